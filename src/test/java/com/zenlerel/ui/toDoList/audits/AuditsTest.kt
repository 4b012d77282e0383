package com.zenlerel.ui.toDoList.audits

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.zenlerel.PresenceApp
import com.zenlerel.R
import com.zenlerel.ui.forms.FormTest.Companion.page
import com.zenlerel.ui.main.MainActivity
import com.zenlerel.ui.main.Screens.idle
import com.zenlerel.ui.main.Screens.shown
import com.zenlerel.ui.main.Screens.signIn
import com.zenlerel.ui.main.Screens.tap
import com.zenlerel.ui.main.Screens.texts
import com.zenlerel.ui.main.Screens.waitFor
import com.zenlerel.ui.main.Screens.waitForText
import com.zenlerel.ui.toDoList.ToDoListTest.Companion.openToDo
import com.zenlerel.ui.toDoList.ToDoListTest.Companion.selectTab
import com.zenlerel.ui.toDoList.ToDoListTest.Companion.waitHere
import host.WebViewShadow
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Audits at Northgate Plaza: the due one, a search that finds nothing, the optional ones of the
 * only nearby site, sorting them, and starting one, which opens its form with the page's score.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WebViewShadow::class])
class AuditsTest {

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
        fun stopServer() = server.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<PresenceApp>()

    @Test
    fun searchesSortsAndStartsAnAudit() {
        val main = signIn(employee = false)
        val toDo = openToDo(main)
        selectTab(toDo, 2)
        waitHere("Site inspection")
        waitForText(app.getString(R.string.start_audit))

        search("Parking")
        waitForText(app.getString(R.string.no_results))
        search("")
        waitForText(app.getString(R.string.start_audit))

        tap(app.getString(R.string.optional))
        waitHere(app.getString(R.string.start_optional_audit))
        val audits = ViewModelProvider(main)[AuditsViewModel::class.java]
        // The only site in reach is picked by itself.
        assertEquals("S100", audits.selectedSiteId)
        tap(app.getString(R.string.sort))
        tap(app.getString(R.string.descending))
        waitHere(app.getString(R.string.start_optional_audit))
        assertEquals(SortTypes.DESCENDING, audits.sortFilters.single { it.filter.isSelected }.filter.type)

        tap(app.getString(R.string.start_optional_audit))
        waitFor("the audit's form") { destination(main) == R.id.formFragment }
        val webView = main.findViewById<WebView>(R.id.webView)
        assertEquals(server.url() + "/forms/embed/502?siteId=S100", shadowOf(webView).lastLoadedUrl)

        // This form shows its score, as the page reports it.
        page(webView, """{"code":"APP_READY","message":"1.0"}""")
        page(webView, """{"code":"SCORE_UPDATED","message":"{\"score\":87.5,\"color\":\"success\"}"}""")
        assertEquals("87.5", main.findViewById<TextView>(R.id.score_textview).text.toString())
    }

    @Test
    fun recreatedScreenShowsOneList() {
        val main = signIn(employee = false)
        selectTab(openToDo(main), 2)
        waitHere("Site inspection")
        // As on a rotation: the activity is built anew, its fragments restored from saved state.
        main.recreate()
        idle()
        waitHere("Site inspection")
        assertEquals(1, shown().count { it.id == R.id.search_field })
    }

    @Test
    fun recreatedSortSheetCloses() {
        val main = signIn(employee = false)
        selectTab(openToDo(main), 2)
        waitHere("Site inspection")
        tap(app.getString(R.string.sort))
        waitForText(app.getString(R.string.sort_by))
        // A sheet rebuilt from saved state has neither its options nor its listener: it closes.
        main.recreate()
        idle()
        waitHere("Site inspection")
        assertFalse(app.getString(R.string.sort_by) in texts())
    }

    @Test
    fun sortsAfterTheSelectedSiteFallsOutOfReach() {
        val main = signIn(employee = false)
        selectTab(openToDo(main), 2)
        waitHere("Site inspection")
        tap(app.getString(R.string.optional))
        waitHere(app.getString(R.string.start_optional_audit))
        val audits = ViewModelProvider(main)[AuditsViewModel::class.java]
        // The next fix, 15 s on, is in Austin, where no site is in reach; the due list's pull to
        // refresh reloads the sites for here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 30.2672
            longitude = -97.7431
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        audits.refreshDueAudits()
        waitFor("the sites for Austin") { audits.availableSites.isEmpty() }
        tap(app.getString(R.string.sort))
        tap(app.getString(R.string.descending))
        assertNull(audits.selectedSiteId)
    }

    /** Types into the search field of the list on screen and pauses, as the field waits for typing to stop. */
    private fun search(text: String) {
        shown().filterIsInstance<EditText>().single { it.id == R.id.search_field }.setText(text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun destination(main: MainActivity): Int? =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id
}
