package com.zenlerel.ui.timeCards

import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.zenlerel.PresenceApp
import com.zenlerel.R
import com.zenlerel.ui.home.HomeFragment
import com.zenlerel.ui.main.Screens.idle
import com.zenlerel.ui.main.Screens.shown
import com.zenlerel.ui.main.Screens.signIn
import com.zenlerel.ui.main.Screens.tap
import com.zenlerel.ui.main.Screens.texts
import com.zenlerel.ui.main.Screens.waitFor
import com.zenlerel.ui.main.Screens.waitForText
import java.net.HttpURLConnection
import java.net.URL
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Time card: the PIN check, pay periods with the work & pay banner, a period's shifts. */
@RunWith(RobolectricTestRunner::class)
class TimeCardsTest {

    companion object {
        private lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BackendServer.start(0)
            System.setProperty("presence.server", server.url())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
        }
    }

    private val app = ApplicationProvider.getApplicationContext<PresenceApp>()

    @Test
    fun pinThenPeriodsThenShifts() {
        val main = signIn(employee = true)
        // A shift the stand-in already holds for this employee, worked earlier today.
        val start = Instant.now().minus(3, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS)
        punch("clock-in", start)
        punch("clock-out", start.plus(2, ChronoUnit.HOURS))

        val outer = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val home = outer.childFragmentManager.primaryNavigationFragment as HomeFragment
        home.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.time_card
        idle()
        waitForText(app.getString(R.string.time_card_pin_user_validation_title))
        val pin = shown().first { it.id == R.id.pinEditText } as EditText
        pin.setText("0000")
        tap(app.getString(R.string.time_card_pin_user_validation_validate))
        waitForText(app.getString(R.string.time_card_pin_user_validation_invalid_number))
        pin.setText("1234")
        tap(app.getString(R.string.time_card_pin_user_validation_validate))

        // The first visit opens the work & pay banner with the payroll contact.
        waitForText("payroll@example.com")
        val periods = shown().first { it.id == R.id.periods_recycler_view } as RecyclerView
        waitFor("pay periods") { (periods.adapter?.itemCount ?: 0) > 0 }
        assertEquals(5, periods.adapter!!.itemCount)
        shown().first { it.id == R.id.close }.performClick()
        idle()
        assertFalse("payroll@example.com" in texts())
        periods.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        waitForText(app.getString(R.string.shift_worked, 1))
    }

    private fun punch(type: String, at: Instant) {
        val body = JsonObject().apply {
            addProperty("punchType", type)
            addProperty("punch_at", at.toString())
            addProperty("customerId", "S100")
        }
        val http = URL(server.url() + "/api/clock").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.setRequestProperty("Authorization", "Bearer " + app.appPreferences!!.jwtToken)
        http.outputStream.use { it.write(body.toString().toByteArray()) }
        assertEquals(200, http.responseCode)
    }
}
