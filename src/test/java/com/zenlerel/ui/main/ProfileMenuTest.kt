/*
 * Exercises the profile menu in the drawer under Robolectric, against a local BackendServer that
 * is started once for the class. Each test signs in as a vendor through Screens.signIn, opens the
 * menu by clicking its drawer item, and then drives it by tapping visible text. The logout tests
 * first put a Clock row in the app's Room database named "presence", so the menu has a last clock
 * to judge by. openMenu waits until the view model has loaded that clock, because a tap made
 * earlier would be judged without it.
 */
package com.zenlerel.ui.main

import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.zenlerel.PresenceApp
import com.zenlerel.R
import com.zenlerel.data.local.AppDatabase
import com.zenlerel.data.model.Clock
import com.zenlerel.ui.login.LoginActivity
import com.zenlerel.ui.profileMenu.ProfileMenuViewModel
import com.zenlerel.ui.main.Screens.nextStarted
import com.zenlerel.ui.main.Screens.settle
import com.zenlerel.ui.main.Screens.shown
import com.zenlerel.ui.main.Screens.signIn
import com.zenlerel.ui.main.Screens.tap
import com.zenlerel.ui.main.Screens.texts
import com.zenlerel.ui.main.Screens.waitFor
import com.zenlerel.ui.main.Screens.waitForText
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profile menu in the drawer: crew ID, activity history, logout (refused while clocked in). */
@RunWith(RobolectricTestRunner::class)
class ProfileMenuTest {

    companion object {
        /**
         * Shared by every test in the class; set in startServer and stopped in stopServer.
         */
        private lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Passing 0 and reading url() back keeps the tests free of a fixed port.
            server = BackendServer.start(0)
            // The app reads the backend address from this property, so it must be set before any
            // sign-in runs.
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
    fun changesCrewIdOpensHistoryAndLogsOut() {
        // Signs in with the vendor pair V100 / CREW1 and returns the resumed MainActivity.
        val main = signIn(employee = false)
        shadowOf(main).clickMenuItem(R.id.profileMenuFragment)
        settle()

        tap(app.getString(R.string.prompt_crew_id))
        waitForText(app.getString(R.string.update_crew_id))
        // The crew-ID prompt's field is expected to be the last EditText that shown() lists.
        shown().filterIsInstance<EditText>().last().setText("CREW7")
        tap(app.getString(R.string.save_changes))
        waitForText(app.getString(R.string.crew_id_updated))
        // The saved crew ID must reach the stored user, not only the screen.
        assertEquals("CREW7", app.appPreferences!!.simpleUser!!.crewId)

        tap(app.getString(R.string.view_activity_history))
        // History opens in the activity's outer nav host, so its current destination is checked
        // there.
        val outer = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.punchHistoryFragment, outer.navController.currentDestination?.id)
        // Going back leaves history so that the drawer item can be clicked again.
        main.onBackPressed()
        shadowOf(main).clickMenuItem(R.id.profileMenuFragment)
        settle()

        tap(app.getString(R.string.log_out))
        // nextStarted polls for up to 10 s for the next activity started through the application.
        assertEquals(LoginActivity::class.java.name, nextStarted().component?.className)
        // Logging out must clear the stored token as well as leave for sign-in.
        assertNull(app.appPreferences!!.jwtToken)
    }

    @Test
    fun logoutIsRefusedWhileClockedIn() {
        val main = signIn(employee = false)
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "presence").allowMainThreadQueries().build()
        // A CLOCK_IN as the last row means the user is on shift.
        db.clockDao().insert(Clock().apply { punchType = Clock.CLOCK_IN })
        openMenu(main)

        tap(app.getString(R.string.log_out))
        waitForText(app.getString(R.string.logout_forbidden))
        // signIn already took MainActivity's intent from the queue, so null here means the refused
        // logout started nothing.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun logoutWithAnUnsentClockAsksFirst() {
        // A clock-out the device has not sent yet is stored when the main screen opens.
        val main = signIn(employee = false) {
            // Runs inside signIn after the sign-in screens finish and before MainActivity is
            // launched, so the row is already there when the main screen opens.
            val db = Room.databaseBuilder(app, AppDatabase::class.java, "presence").allowMainThreadQueries().build()
            db.clockDao().insert(Clock().apply { punchType = Clock.CLOCK_OUT })
        }
        openMenu(main)

        // The clock-out not sent yet is lost on logout, so the user confirms first.
        tap(app.getString(R.string.log_out))
        // The prompt may show either of these two strings; both count.
        val asks = listOf(R.string.logout_with_pending, R.string.log_out_with_unsent_items).map { app.getString(it) }
        waitFor("the logout confirmation") { texts().any { it in asks } }
        assertNull(shadowOf(app).nextStartedActivity)
        // The token is still stored while the confirmation waits for an answer.
        assertNotNull(app.appPreferences!!.jwtToken)
    }

    private fun openMenu(main: MainActivity) {
        shadowOf(main).clickMenuItem(R.id.profileMenuFragment)
        settle()
        // The menu loads the last clock in the background as it opens; the user taps once it has.
        val menu = ViewModelProvider(main)[ProfileMenuViewModel::class.java]
        // Reads the view model's private field by reflection, so renaming mCurrentClock breaks
        // this helper.
        val clock = ProfileMenuViewModel::class.java.getDeclaredField("mCurrentClock").apply { isAccessible = true }
        // Gives up after 10 s if the field stays null.
        waitFor("the last clock loaded") { clock.get(menu) != null }
    }
}
