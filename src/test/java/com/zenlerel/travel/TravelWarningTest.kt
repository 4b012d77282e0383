package com.zenlerel.travel

import com.zenlerel.R
import com.zenlerel.location.Shift
import com.zenlerel.ui.main.Screens.tap
import com.zenlerel.ui.main.Screens.texts
import com.zenlerel.ui.main.Screens.waitFor
import com.zenlerel.ui.main.Screens.waitForText
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Travel from its start: the warnings WorkManager brings during the travel, the arrival message,
 * and the end of a travel that lasts too long. androidx.work is instrumented, so its delays follow
 * Robolectric's clock.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["androidx.work"])
class TravelWarningTest {

    companion object {
        @JvmStatic @BeforeClass fun startServer() = Shift.start {
            it.getAsJsonObject("config").getAsJsonObject("featureFlags").addProperty("isTravelEnabled", true)
            Shift.noSnapshot(it)
        }
        @JvmStatic @AfterClass fun stopServer() = Shift.stop()
    }

    @get:Rule val shift = Shift()
    private val app get() = shift.app

    @Test
    fun warningsThenTravelEnds() {
        val main = shift.startTravel()
        waitForText(app.getString(R.string.stop_travel))

        // On the way, then inside the destination's geofence for a few fixes: the arrival is
        // offered, and the travel goes on.
        for (fix in listOf(32.79 to -96.81) + List(4) { 32.78 to -96.80 }) shift.fix(fix.first, fix.second)
        waitForText(app.getString(R.string.user_detected_inside_destination_title))
        tap(app.getString(R.string.continue_traveling))

        // In this (debug) build the warnings come 1 and 3 minutes into the travel, its end at 5
        // (AppPreferences). In the foreground the first warning is a dialog.
        passUntil("the first warning") { app.getString(R.string.travel_warning_notification_title) in texts() }
        tap(app.getString(R.string.ok))

        // In the background the second is a notification, and so is the end of the travel.
        shift.background(main)
        passUntil("the second warning") { app.getString(R.string.travel_warning_notification_title) in shift.titles() }
        passUntil("the end of the travel") { app.getString(R.string.travel_end_notification_title) in shift.titles() }

        // The travel ended in a clock-out: not arrived.
        shift.online()
        waitFor("the travel clock-out on the server") { shift.server.punches().any { it.get("punchType").asString == "clock-out" } }
        val clockOut = shift.server.punches().last()
        assertEquals("travel_not_arrived", clockOut.get("punchReason").asString)
    }

    /** Lets the time pass on Robolectric's clock, half a minute at a time, until the condition holds. */
    private fun passUntil(what: String, condition: () -> Boolean) = waitFor(what) {
        shift.pass(Duration.ofSeconds(30))
        condition()
    }
}
