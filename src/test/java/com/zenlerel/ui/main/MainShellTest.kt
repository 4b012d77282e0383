/*
 * Tests MainActivity after sign-in under Robolectric, with one server shared by the class. The
 * first test reaches the screens inside nested nav hosts, where the activity's host shows
 * HomeFragment and its inner host shows the tab screens, and drives the bottom tabs and the
 * toolbar menu. The second passes signIn a block that inserts an old clock row into the Room
 * database. The third raises the server's minimum version code so the next sync shows the update
 * dialog, and puts the old value back in a finally.
 */
package com.zenlerel.ui.main

import android.content.Intent
import android.view.View
import androidx.core.view.GravityCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenlerel.PresenceApp
import com.zenlerel.R
import com.zenlerel.data.local.AppDatabase
import com.zenlerel.data.model.Clock
import com.zenlerel.ui.home.HomeFragment
import com.zenlerel.ui.main.Screens.idle
import com.zenlerel.ui.main.Screens.locate
import com.zenlerel.ui.main.Screens.nextStarted
import com.zenlerel.ui.main.Screens.settle
import com.zenlerel.ui.main.Screens.signIn
import com.zenlerel.ui.main.Screens.storesLoadedAnHourAgo
import com.zenlerel.ui.main.Screens.tap
import com.zenlerel.ui.main.Screens.waitForText
import com.zenlerel.utils.PresenceDateUtils
import java.util.Date
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen after sign-in: home's tabs, the toolbar menu, the update-required dialog. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {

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
    fun homeTabsAndToolbarMenu() {
        val main = signIn(employee = true)
        val outer = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val home = outer.childFragmentManager.primaryNavigationFragment as HomeFragment
        // The inner host holds the tab screens; each tab selection changes its destination, and it
        // starts on the clock screen.
        val inner = (home.childFragmentManager
            .findFragmentById(R.id.inner_nav_home) as NavHostFragment).navController
        val tabs = home.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertEquals(R.id.clockFragment, inner.currentDestination?.id)

        tabs.selectedItemId = R.id.to_do_list
        idle()
        assertEquals(R.id.toDoListFragment, inner.currentDestination?.id)

        // The time card waits behind the PIN dialog.
        tabs.selectedItemId = R.id.time_card
        idle()
        assertEquals(View.VISIBLE, home.requireView().findViewById<View>(R.id.time_card_pin_dialog).visibility)
        // The destination stays on the to-do list while the PIN dialog is visible, so choosing the
        // time card does not navigate by itself.
        assertEquals(R.id.toDoListFragment, inner.currentDestination?.id)

        shadowOf(main).clickMenuItem(R.id.profileMenuFragment)
        settle()
        // The profile item opens the drawer on the end side without navigating; settle() waits for
        // the drawer to finish opening.
        assertTrue(main.drawerLayout!!.isDrawerOpen(GravityCompat.END))

        shadowOf(main).clickMenuItem(R.id.settingsFragment)
        idle()
        // Settings is a destination of the outer host, not the inner one.
        assertEquals(R.id.settingsFragment, outer.navController.currentDestination?.id)
    }

    @Test
    fun oldUnsentClockIsPointedOut() {
        // A clock-out of two days ago that the device never sent.
        signIn(employee = true) {
            // Opens the database file name the app uses and allows main-thread queries, so the
            // insert runs at once on the test thread.
            val db = Room.databaseBuilder(app, AppDatabase::class.java, "presence").allowMainThreadQueries().build()
            db.clockDao().insert(Clock().apply {
                punchType = Clock.CLOCK_OUT
                // 48 × 3,600,000 ms is two days back, formatted as an ISO 8601 string for punchAt.
                punchAt = PresenceDateUtils.getISO8601StringForDate(Date(System.currentTimeMillis() - 48 * 3_600_000L))
            })
        }
        waitForText(app.getString(R.string.not_sent_clocks))
    }

    @Test
    fun updateRequiredOpensTheStore() {
        val main = signIn(employee = false)
        locate(32.7767, -96.7970)
        storesLoadedAnHourAgo("Northgate Plaza")
        shadowOf(main).clickMenuItem(R.id.settingsFragment)
        // Int.MAX_VALUE is above any version code, so every client falls below the minimum; the
        // finally puts 0 back for later tests that use the same server.
        server.setMinVersionCode(Int.MAX_VALUE)
        try {
            tap(app.getString(R.string.sync_locations))
            waitForText(app.getString(R.string.update_required))
            tap(app.getString(R.string.open_google_play))
            val store = nextStarted()
            // The update button must start a VIEW intent aimed at the com.android.vending package.
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertEquals("com.android.vending", store.`package`)
        } finally {
            server.setMinVersionCode(0)
        }
    }
}
