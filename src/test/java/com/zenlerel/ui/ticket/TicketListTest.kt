/*
 * Drives the tickets tab of the to-do screen under Robolectric, against a local backend server
 * that the whole class shares. The companion starts the server and publishes its URL before any
 * test runs. The test then opens to-do, selects the tickets tab and waits for a seeded ticket.
 * pull fakes the swipe gesture and calls the refresh listener by hand, and destination reads the
 * outer navigation's current screen to confirm that the form opened.
 */
package com.zenlerel.ui.ticket

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.zenlerel.PresenceApp
import com.zenlerel.R
import com.zenlerel.ui.main.MainActivity
import com.zenlerel.ui.main.Screens.idle
import com.zenlerel.ui.main.Screens.signIn
import com.zenlerel.ui.main.Screens.tap
import com.zenlerel.ui.main.Screens.waitFor
import com.zenlerel.ui.main.Screens.waitForText
import com.zenlerel.ui.toDoList.ToDoListTest.Companion.openToDo
import com.zenlerel.ui.toDoList.ToDoListTest.Companion.selectTab
import com.zenlerel.ui.toDoList.ToDoListTest.Companion.waitHere
import host.WebViewShadow
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Nearby e-tickets paged in from the stand-in: pull to refresh fetches them again, a ticket away
 * from its site only explains that it is signed at the site, the one at the site opens its form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WebViewShadow::class])
class TicketListTest {

    companion object {
        private lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Port 0 lets the server bind any free port, so its URL has to be read back from it
            // rather than assumed.
            server = BackendServer.start(0)
            // The URL goes into a JVM-wide system property before any test method signs in.
            System.setProperty("presence.server", server.url())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<PresenceApp>()

    @Test
    fun refreshesAndSignsOnlyAtTheSite() {
        val main = signIn(employee = false)
        val toDo = openToDo(main)
        selectTab(toDo, 1)
        waitHere("Spill in lobby")
        val list = toDo.childFragmentManager.findFragmentByTag("f1")!!.requireView()

        // The stored fetch time is read before the pull, so the assertion below proves that the
        // refresh wrote a newer one.
        val fetchedAt = app.appPreferences!!.timestampTickets
        val swipe = list.findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)
        pull(swipe)
        waitFor("the refresh to end") { !swipe.isRefreshing }
        assertTrue(app.appPreferences!!.timestampTickets > fetchedAt)

        val recycler = list.findViewById<RecyclerView>(R.id.ticket_recycler)
        // Scrolls to the last row so that the row holding that ticket is laid out before it is
        // tapped by its text.
        recycler.scrollToPosition(recycler.adapter!!.itemCount - 1)
        idle()
        tap("Parking sweep")
        // A ticket away from the site gets only this dialog, which is dismissed with OK before the
        // next tap.
        waitForText(app.getString(R.string.submit_form_on_site))
        tap(app.getString(R.string.ok))

        // Back at the top, the first row's sign button belongs to the ticket at the site.
        recycler.scrollToPosition(0)
        idle()
        tap(app.getString(R.string.sign_ticket))
        waitFor("the ticket's form") { destination(main) == R.id.formFragment }
        // The form URL carries the form id and the site id, and the WebView shadow records the
        // last URL loaded.
        assertEquals(server.url() + "/forms/embed/501?siteId=S100", shadowOf(main.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    /**
     * A finger dragging the list down from its top. The widget starts refreshing and, once its
     * spinner animation ends, calls its listener; Robolectric runs no view animation, so the test
     * makes that call.
     */
    private fun pull(swipe: SwipeRefreshLayout) {
        val t = SystemClock.uptimeMillis()
        val x = swipe.width / 2f
        // The touch starts 10 px from the top, at the horizontal middle of the layout.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10f, 0))
        // Ten moves follow, 10 ms apart and 80 px down each, so the finger goes from y 90 to 810,
        // far enough for the assertion below to see refreshing start.
        for (i in 1..10) swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 10f + i * 80f, 0))
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, 810f, 0))
        assertTrue(swipe.isRefreshing)
        Thread.sleep(5)
        // mListener is private and the layout offers no getter, so it is read by reflection; if
        // the library renames the field, this lookup throws.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Runs the work the listener posted, so the refresh can finish.
        idle()
    }

    /**
     * Null while the graph has no current destination, which keeps waitFor polling.
     */
    private fun destination(main: MainActivity): Int? =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id
}
