/*
 * Exercises the time card tab while signed in as an employee, against a local backend server
 * shared by the class, and also the Room constraints on stored periods and labors. openTimeCard
 * signs in, switches home's bottom bar to the time card and waits for the PIN prompt. Each UI test
 * then enters a PIN, closes the banner and opens one pay period row. The database test builds its
 * own in-memory AppDatabase, so it needs neither the server nor a sign-in.
 */
package com.zenlerel.ui.timeCards

import android.database.sqlite.SQLiteConstraintException
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenlerel.PresenceApp
import com.zenlerel.R
import com.zenlerel.data.local.AppDatabase
import com.zenlerel.data.model.labor.entities.LaborEntity
import com.zenlerel.data.model.labor.entities.PeriodEntity
import com.zenlerel.ui.home.HomeFragment
import com.zenlerel.ui.main.Screens.idle
import com.zenlerel.ui.main.Screens.shown
import com.zenlerel.ui.main.Screens.signIn
import com.zenlerel.ui.main.Screens.tap
import com.zenlerel.ui.main.Screens.texts
import com.zenlerel.ui.main.Screens.waitFor
import com.zenlerel.ui.main.Screens.waitForText
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Time card: the PIN check, pay periods with the work & pay banner, a period's shifts, the stored rows. */
@RunWith(RobolectricTestRunner::class)
class TimeCardsTest {

    companion object {
        private lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Port 0 takes any free port, and the URL read back from the server is published
            // before the tests run.
            server = BackendServer.start(0)
            System.setProperty("presence.server", server.url())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // Runs once after all tests of the class.
            server.stop()
        }
    }

    private val app = ApplicationProvider.getApplicationContext<PresenceApp>()

    @Test
    fun pinThenPeriodsThenShifts() {
        openTimeCard()
        // The PIN field is picked by id from the views on screen; first throws if the prompt is
        // not shown.
        val pin = shown().first { it.id == R.id.pinEditText } as EditText
        pin.setText("0000")
        tap(app.getString(R.string.time_card_pin_user_validation_validate))
        // A wrong PIN must show the invalid-number message and leave the prompt open for a retry.
        waitForText(app.getString(R.string.time_card_pin_user_validation_invalid_number))
        // This PIN is accepted, and the other UI test enters the same one.
        pin.setText("1234")
        tap(app.getString(R.string.time_card_pin_user_validation_validate))

        // The first visit opens the work & pay banner with the payroll contact.
        waitForText("payroll@example.com")
        // The banner opens over the periods list, so the list is already on screen here.
        val periods = shown().first { it.id == R.id.periods_recycler_view } as RecyclerView
        waitFor("pay periods") { (periods.adapter?.itemCount ?: 0) > 0 }
        // The seeded data gives exactly five pay periods.
        assertEquals(5, periods.adapter!!.itemCount)
        // Closing the banner must remove its text; idle lets the close run before the check.
        shown().first { it.id == R.id.close }.performClick()
        idle()
        assertFalse("payroll@example.com" in texts())
        // Last week's period: the shift the stand-in's seed holds for this employee.
        periods.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        // A shift count of 1 and the 8.00 h total together confirm one eight-hour shift.
        waitForText(app.getString(R.string.shift_worked, 1))
        assertTrue("8.00 h" in texts())
    }

    @Test
    fun periodWithoutShiftsShowsOnlyItsMessage() {
        openTimeCard()
        (shown().first { it.id == R.id.pinEditText } as EditText).setText("1234")
        tap(app.getString(R.string.time_card_pin_user_validation_validate))
        waitForText("payroll@example.com")
        val periods = shown().first { it.id == R.id.periods_recycler_view } as RecyclerView
        // The adapter may be null or empty until the periods load, so the count falls back to 0
        // while polling.
        waitFor("pay periods") { (periods.adapter?.itemCount ?: 0) > 0 }
        shown().first { it.id == R.id.close }.performClick()
        idle()
        // Two weeks back: the stand-in's seed holds no shift there.
        periods.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()
        waitForText(app.getString(R.string.time_card_not_available))
        // Once the message shows, the loading indicator must be gone as well.
        assertFalse(shown().any { it.id == R.id.loading })
    }

    /** Periods and labors keep their stored row when the same id is saved again. */
    @Test
    fun savingAStoredIdAgainFailsAndKeepsTheStoredRow() = runBlocking {
        // The in-memory database starts empty on each run and is closed at the end.
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val period = PeriodEntity("p1", "2026-03-01", "2026-03-07", "weekly")
        db.periodDao().insertAll(listOf(period))
        // Saving the same id again must throw rather than replace the row. The inner runBlocking
        // is needed because assertThrows takes a plain block and insertAll suspends.
        assertThrows(SQLiteConstraintException::class.java) {
            runBlocking { db.periodDao().insertAll(listOf(period.copy(periodEnd = "2026-03-14"))) }
        }
        // Only the first row remains, still with its original end date.
        assertEquals(listOf(period), db.periodDao().getAll())
        val labor = LaborEntity("l1", "key", "t1", "S100", "Northgate Plaza", null, null, false,
            "JAN", "Janitorial", "8.00", "REGULAR", "America/Chicago")
        db.laborDao().insertAll(listOf(labor))
        // The labor with the same id but 4.00 hours must be refused in the same way.
        assertThrows(SQLiteConstraintException::class.java) {
            runBlocking { db.laborDao().insertAll(listOf(labor.copy(hours = "4.00"))) }
        }
        // The labor is read back by the key it was saved with and still shows 8.00 hours.
        assertEquals(listOf(labor), db.laborDao().getForKey("key"))
        db.close()
    }

    /** The employee signs in and opens the time card tab, which asks for the PIN. */
    private fun openTimeCard() {
        val main = signIn(employee = true)
        val outer = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val home = outer.childFragmentManager.primaryNavigationFragment as HomeFragment
        // Setting selectedItemId switches the tab as a tap on the bar would, and its listener
        // fires.
        home.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.time_card
        idle()
        waitForText(app.getString(R.string.time_card_pin_user_validation_title))
    }
}
