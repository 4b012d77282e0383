/*
 * Checks the activity history screen against Clock rows written directly into the app's Room
 * database after sign-in. punch writes one row per clock event, with a UTC timestamp and store
 * fields built from the site name. Shifts are then expected per day and site, each showing its own
 * duration. The tests narrow the list with the site field and the date picker, and they check that
 * a day picked while the time zone is east of UTC keeps its label. The last test checks that a
 * shift with no clock-out shows its own store's address.
 */
package com.zenlerel.ui.punchhistory

import android.widget.EditText
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.zenlerel.PresenceApp
import com.zenlerel.R
import com.zenlerel.data.local.AppDatabase
import com.zenlerel.data.model.Clock
import com.zenlerel.ui.main.MainActivity
import com.zenlerel.ui.main.Screens.settle
import com.zenlerel.ui.main.Screens.shown
import com.zenlerel.ui.main.Screens.signIn
import com.zenlerel.ui.main.Screens.tap
import com.zenlerel.ui.main.Screens.texts
import com.zenlerel.ui.main.Screens.waitFor
import com.zenlerel.ui.main.Screens.waitForText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Activity history: shifts grouped by day and site, narrowed by site and by dates. */
@RunWith(RobolectricTestRunner::class)
class ActivityHistoryTest {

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
    fun shiftsFilteredBySiteAndDates() {
        // Signs in as employee 1001, the number punch writes into each row.
        val main = signIn(employee = true)
        // Two shifts: one today at Northgate Plaza, one three days ago at Elm Street.
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "presence").allowMainThreadQueries().build()
        val now = System.currentTimeMillis()
        val hour = 3_600_000L
        // 72 h and 70 h before now give a 2-hour shift three days back, hence the "2h" expected
        // below.
        punch(db, Clock.CLOCK_IN, "S200", "Elm Street Office", now - 72 * hour)
        punch(db, Clock.CLOCK_OUT, "S200", "Elm Street Office", now - 70 * hour)
        // Today's starts within today also just after midnight.
        val midnight = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0) }.timeInMillis
        // Example: at 01:30 the time two hours back falls on yesterday, so 00:01 is taken instead,
        // and the clock-out lands at 01:01, still today.
        val today = maxOf(now - 2 * hour, midnight + 60_000)
        punch(db, Clock.CLOCK_IN, "S100", "Northgate Plaza", today)
        punch(db, Clock.CLOCK_OUT, "S100", "Northgate Plaza", today + hour)

        openHistory(main)
        waitForText("Northgate Plaza")
        waitForText("Elm Street Office")
        // Each clock-in is paired with its own clock-out.
        assertTrue("1h" in texts() && "2h" in texts())

        // A site nobody worked at leaves nothing; the right one leaves its shift only.
        val site = shown().first { it.id == R.id.storeEditText } as EditText
        // "Harbor" matches neither site, so the empty-results text should appear.
        site.setText("Harbor")
        settle()
        waitForText(app.getString(R.string.no_results_activity_history))
        site.setText("Northgate")
        settle()
        waitFor("only Northgate Plaza") { "Elm Street Office" !in texts() && "Northgate Plaza" in texts() }
        // Clearing the field brings both shifts back.
        site.setText("")
        settle()
        waitForText("Elm Street Office")

        // Today only, from the date picker.
        tap(app.getString(R.string.search_date))
        // tap() takes the last shown TextView with this exact text, so the day number alone picks
        // today's cell.
        val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
        // Tapping the same day twice picks it as both ends of a one-day range.
        tap(day)
        tap(day)
        tap(app.getString(R.string.select))
        waitFor("only today's shift") { "Elm Street Office" !in texts() && "Northgate Plaza" in texts() }
    }

    @Test
    fun pickedDayShownAsPickedEastOfUtc() {
        val zone = TimeZone.getDefault()
        // Tokyo is ahead of UTC, so local midnight falls on the previous UTC date. The picked day
        // must still read as the day that was picked.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        try {
            openHistory(signIn(employee = true))
            tap(app.getString(R.string.search_date))
            // The last shown view with the id edit is clicked directly, because tap() finds views
            // only by their text.
            shown().last { it.id == R.id.edit }.performClick()
            val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
            tap(app.getString(R.string.start_date))
            tap(day)
            tap(app.getString(R.string.end_date))
            tap(day)
            // Formatted in the current default zone and locale, which is how the picker's label is
            // expected to read.
            val today = SimpleDateFormat("MMM dd", Locale.getDefault()).format(Date())
            assertTrue(today in texts())
            tap(app.getString(R.string.select))
            // The label must survive Select unchanged.
            assertTrue(today in texts())
        } finally {
            // Restores the zone so that later tests in the same JVM are not run in Tokyo time.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun shiftShowsItsOwnStoreAddress() {
        val main = signIn(employee = true)
        // A shift three days ago at Elm Street with no clock-out, then one today at Northgate Plaza.
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "presence").allowMainThreadQueries().build()
        val now = System.currentTimeMillis()
        val hour = 3_600_000L
        punch(db, Clock.CLOCK_IN, "S200", "Elm Street Office", now - 72 * hour)
        // The Elm Street clock-in is never closed; the Northgate shift after it is a complete
        // one-hour shift.
        punch(db, Clock.CLOCK_IN, "S100", "Northgate Plaza", now - 2 * hour)
        punch(db, Clock.CLOCK_OUT, "S100", "Northgate Plaza", now - hour)

        openHistory(main)
        waitForText("Elm Street Office")
        // The missing text marks the shift that has no clock-out.
        tap(app.getString(R.string.missing))
        // punch sets storeAddress to the name plus " address", and the code S200 comes from
        // customerId. The note must therefore name Elm Street, not the later Northgate store.
        waitFor("the Elm Street shift's note") { texts().any { "Elm Street Office address (S200)" in it } }
    }

    private fun openHistory(main: MainActivity) {
        shadowOf(main).clickMenuItem(R.id.profileMenuFragment)
        settle()
        tap(app.getString(R.string.view_activity_history))
        settle()
    }

    private fun punch(db: AppDatabase, type: String, store: String, name: String, at: Long) {
        // Punch times are stored as UTC ISO-8601 text with a literal Z.
        val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        db.clockDao().insert(Clock().apply {
            punchType = type
            punchAt = iso.format(Date(at))
            customerId = store
            storeName = name
            storeAddress = "$name address"
            employeeNumber = "1001"
            // The row is marked as already sent.
            sent = true
        })
    }
}
