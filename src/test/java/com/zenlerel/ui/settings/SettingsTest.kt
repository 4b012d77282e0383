/*
 * Drives the settings screen: a store sync that moves the last-update label forward, ten taps on
 * the version text, and the debug screen that this unlocks, where the radius is changed. A second
 * test clocks in through the Shift rule and checks that a sync then leaves the stored store
 * timestamp untouched. Both tests backdate the last store load first, so that a refusal can only
 * come from the rule under test.
 */
package com.zenlerel.ui.settings

import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.zenlerel.PresenceApp
import com.zenlerel.R
import com.zenlerel.location.Shift
import com.zenlerel.ui.main.Screens.idle
import com.zenlerel.ui.main.Screens.locate
import com.zenlerel.ui.main.Screens.settle
import com.zenlerel.ui.main.Screens.shown
import com.zenlerel.ui.main.Screens.signIn
import com.zenlerel.ui.main.Screens.storesLoadedAnHourAgo
import com.zenlerel.ui.main.Screens.tap
import com.zenlerel.ui.main.Screens.texts
import com.zenlerel.ui.main.Screens.waitFor
import com.zenlerel.ui.main.Screens.waitForText
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Settings: store sync with its last-sync time, refused while clocked in; ten taps on the version
 * unlock the debug options.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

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

    /**
     * Shift is used as a JUnit rule; the second test gives it the server and takes its clockIn()
     * result as the main activity.
     */
    @get:Rule val shift = Shift()

    @Test
    fun syncsStoresAndUnlocksDebugOptions() {
        val main = signIn(employee = false)
        // Sets a GPS fix and runs the main looper so the app sees a position before stores load.
        locate(32.7767, -96.7970)
        // Backdates the last store load by an hour once Northgate Plaza shows, so the sync tap is
        // not throttled.
        storesLoadedAnHourAgo("Northgate Plaza")
        shadowOf(main).clickMenuItem(R.id.settingsFragment)
        idle()
        // Formatting the template with an empty string gives its fixed prefix, which matches the
        // label whatever time follows it.
        val lastUpdate = app.getString(R.string.last_update_template, "")
        waitFor("the last update") { texts().any { it.startsWith(lastUpdate) } }
        val before = texts().first { it.startsWith(lastUpdate) }

        tap(app.getString(R.string.sync_locations))
        // Passes only when the label text differs from the one read before the tap.
        waitFor("a new last update") { texts().any { it.startsWith(lastUpdate) && it != before } }
        assertFalse(app.appPreferences!!.timestampStores == 0L)

        val version = texts().first { it.contains("(Build: ") }
        // tap() runs the main looper before and after each tap, so all ten taps register
        // separately.
        repeat(10) { tap(version) }
        assertEquals(app.getString(R.string.debug_options_enabled), ShadowToast.getTextOfLatestToast())

        // Back home, the profile menu now offers the debug options.
        main.onBackPressed()
        // The profile menu only offers the debug options once they are unlocked.
        shadowOf(main).clickMenuItem(R.id.profileMenuFragment)
        settle()
        tap(app.getString(R.string.debug_options))
        val outer = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.debugFragment, outer.navController.currentDestination?.id)

        tap(app.getString(R.string.prompt_max_allowable_radius))
        // The radius prompt's field is expected to be the last EditText shown.
        shown().filterIsInstance<EditText>().last().setText("500")
        tap(app.getString(R.string.accept))
        waitForText(app.getString(R.string.max_radius_updated))
        waitForText("500")
    }

    @Test
    fun syncIsRefusedWhileClockedIn() {
        // Shift reads the server from this shared field, so it is set before clockIn().
        Shift.server = server
        val main = shift.clockIn().get()
        storesLoadedAnHourAgo("Northgate Plaza")
        // Remembers the backdated timestamp so that any sync would show as a change.
        val loaded = app.appPreferences!!.timestampStores
        shadowOf(main).clickMenuItem(R.id.settingsFragment)
        idle()
        val lastUpdate = app.getString(R.string.last_update_template, "")
        waitFor("the last update") { texts().any { it.startsWith(lastUpdate) } }

        tap(app.getString(R.string.sync_locations))
        val outer = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The view model is taken from the settings fragment shown in the outer nav host.
        val settings = ViewModelProvider(outer.childFragmentManager.primaryNavigationFragment!!)[SettingsViewModel::class.java]
        // No store load is in progress right after the tap.
        assertEquals(false, settings.getIsLoadingStores().value)
        // Waits 500 ms so that a sync, if one had started, could finish and update the timestamp.
        Thread.sleep(500)
        idle()
        assertEquals(loaded, app.appPreferences!!.timestampStores)
    }
}
