package com.zenlerel.shiftCap

import android.app.AlarmManager
import android.content.Intent
import com.zenlerel.R
import com.zenlerel.location.Shift
import com.zenlerel.travel.TravelNotifications
import com.zenlerel.ui.main.Screens.idle
import com.zenlerel.ui.main.Screens.tap
import com.zenlerel.ui.main.Screens.waitFor
import com.zenlerel.ui.main.Screens.waitForText
import com.zenlerel.utils.PresenceDateUtils
import java.util.Date
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The shift cap of an employee's shift: its alarms (the warnings 30 and 10 minutes before the end
 * and the cap itself, from the config's "shift_caps"), what each alarm shows in the foreground and
 * in the background, and the clock-out at the shift's end.
 *
 * The alarms come from the clock-in's answer, whose time slip names the shift clocked in for, and
 * again from AppUpdatedBroadcastReceiver once an update of the app has dropped them.
 */
@RunWith(RobolectricTestRunner::class)
class ShiftCapTest {

    companion object {
        // No snapshot at Northgate Plaza, so the clock-in announces the shift's duration.
        @JvmStatic @BeforeClass fun startServer() = Shift.start { Shift.noSnapshot(it) }
        @JvmStatic @AfterClass fun stopServer() = Shift.stop()
    }

    @get:Rule val rule = Shift()
    private val app get() = rule.app
    private val server get() = rule.server
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    @Test
    fun clockInSetsTheAlarmsThatWarnThenCapTheShift() {
        val main = rule.clockIn()
        // The clock-in's shift, announced with its duration.
        waitFor("the alarms") { alarms.scheduledAlarms.size == 3 }
        val shift = rule.preferences.getLastShift()!!
        assertEquals(server.punches().last().getAsJsonArray("shift_ids")[0].asLong, shift.id)
        assertEquals(
            listOf(-30, -10, 0).map { shift.finishesAtTime + it * 60_000L }.sorted(),
            alarms.scheduledAlarms.map { it.triggerAtTime }.sorted()
        )
        waitForText(app.getString(R.string.shift_cap_have_a_great_day))
        tap(app.getString(R.string.ok))

        // An update of the app drops its alarms; the system's "package replaced" has them set again.
        alarms.scheduledAlarms.toList().forEach { app.getSystemService(AlarmManager::class.java).cancel(it.operation) }
        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName))
        waitFor("the alarms set again") { alarms.scheduledAlarms.size == 3 }

        // In the foreground the first warning is a dialog.
        fire(shift.finishesAtTime - 30 * 60_000L)
        val endsAt = PresenceDateUtils.formatTimeForDevice(app, Date(shift.finishesAtTime))
        waitForText(app.getString(R.string.shift_cap_shift_ends_at_title, endsAt))
        tap(app.getString(R.string.ok))

        // In the background the second warning is a notification, and so is the clock-out.
        rule.background(main)
        fire(shift.finishesAtTime - 10 * 60_000L)
        waitFor("the 10 minutes warning") { app.getString(R.string.shift_cap_your_shift_ends_in_minutes, "10") in rule.titles() }
        fire(shift.finishesAtTime)
        waitFor("the clock-out notification") { app.getString(R.string.shift_cap_shift_is_over_title) in rule.titles() }

        // The clock-out is dated at the shift's end.
        rule.online()
        waitFor("the clock-out on the server") { server.punches().any { it.get("punchType").asString == "clock-out" } }
        val clockOut = server.punches().last()
        assertEquals("shift_cap", clockOut.get("punchReason").asString)
        assertEquals(shift.finishesAtTime, PresenceDateUtils.getDateFromISO8601String(clockOut.get("punch_at").asString)!!.time)
    }

    @Test
    fun clockOutClearsTheAlarms() {
        val main = rule.clockIn()
        waitFor("the alarms") { alarms.scheduledAlarms.size == 3 }
        tap(app.getString(R.string.ok))

        // A punch is taken once a minute: the clock-in is moved back, as if that time had passed.
        rule.punchedMinutesAgo(main, 2)
        tap(app.getString(R.string.clock_out))
        waitForText(app.getString(R.string.confirmation_clock_out))
        tap(app.getString(R.string.clock_out))
        waitFor("the alarms cleared") { alarms.scheduledAlarms.isEmpty() }
    }

    @Test
    fun aWarningLeavesTheOtherNotifications() {
        val main = rule.clockIn()
        waitFor("the alarms") { alarms.scheduledAlarms.size == 3 }
        tap(app.getString(R.string.ok))
        val shift = rule.preferences.getLastShift()!!

        // A travel notice is still showing when the warning comes.
        rule.background(main)
        val travel = app.getString(R.string.travel_warning_notification_title)
        TravelNotifications.sendNotification(app, travel, null)
        fire(shift.finishesAtTime - 10 * 60_000L)
        waitFor("the 10 minutes warning") { app.getString(R.string.shift_cap_your_shift_ends_in_minutes, "10") in rule.titles() }
        assertTrue(travel in rule.titles())
    }

    /** The system fires the alarm set for that time. */
    private fun fire(at: Long) {
        alarms.fireAlarm(alarms.scheduledAlarms.single { it.triggerAtTime == at })
        idle()
    }
}
