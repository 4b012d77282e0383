/*
 * Tests the to-do screen's tabs against a local backend server, and holds helpers that the ticket
 * and audit tests import. openToDo fixes the device location, switches home's bottom bar to to-do
 * and digs the to-do fragment out of two nested navigation hosts. selectTab picks a tab and idles,
 * and waitHere polls for a text while it keeps reporting the same location. A second class starts
 * its server from a copy of the default data with the to-do flag off and checks the tab count.
 */
package com.zenlerel.ui.toDoList

import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.gson.JsonParser
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.zenlerel.PresenceApp
import com.zenlerel.R
import com.zenlerel.ui.home.HomeFragment
import com.zenlerel.ui.main.MainActivity
import com.zenlerel.ui.main.Screens.idle
import com.zenlerel.ui.main.Screens.locate
import com.zenlerel.ui.main.Screens.signIn
import com.zenlerel.ui.main.Screens.texts
import com.zenlerel.ui.main.Screens.waitForText
import com.zenlerel.ui.ticket.TicketListFragment
import com.zenlerel.ui.toDoList.audits.AuditsFragment
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The to-do tab: Snapshots, Tickets with the stand-in's ticket count, and Audits, each opening its list. */
@RunWith(RobolectricTestRunner::class)
class ToDoListTest {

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

        /** Opens the to-do tab of home, at Northgate Plaza. */
        fun openToDo(main: MainActivity): ToDoListFragment {
            // The location is set before the tab opens, so the first site lookup already has a
            // fix.
            locate(32.7767, -96.7970)
            val outer = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val home = outer.childFragmentManager.primaryNavigationFragment as HomeFragment
            home.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.to_do_list
            idle()
            // The to-do screen lives in home's own nav host, one level below the activity's.
            val inner = home.childFragmentManager.findFragmentById(R.id.inner_nav_home) as NavHostFragment
            // primaryNavigationFragment is the host's current screen, and the cast fails if to-do
            // is not the one shown.
            return inner.childFragmentManager.primaryNavigationFragment as ToDoListFragment
        }

        fun selectTab(toDo: ToDoListFragment, position: Int) {
            // getTabAt returns null past the last tab, and the !! turns that into an exception.
            toDo.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(position)!!.select()
            idle()
        }

        /** Waits for the text while the device stays at Northgate Plaza, its position reported anew now and then. */
        fun waitHere(text: String) {
            // Gives up after ten seconds of wall-clock time and lists the screen's texts in the
            // error.
            val until = System.currentTimeMillis() + 10_000
            while (text !in texts()) {
                if (System.currentTimeMillis() > until) throw AssertionError("No \"$text\" on screen: ${texts()}")
                // The same position is reported again each 50 ms round, so fresh fixes keep coming
                // while the list loads.
                locate(32.7767, -96.7970)
                Thread.sleep(50)
            }
        }
    }

    private val app = ApplicationProvider.getApplicationContext<PresenceApp>()

    @Test
    fun tabsShowTheirCountsAndLists() {
        val toDo = openToDo(signIn(employee = false))
        val tabs = toDo.requireView().findViewById<TabLayout>(R.id.tab_layout)
        // The tickets tab shows the count 3 in its title only once the tickets have loaded.
        waitForText(app.getString(R.string.ticket_count, 3))
        // The tabs use custom views, so each title is read from the tab's TextView.
        val titles = (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.customView as android.widget.TextView).text }
        assertEquals(listOf(app.getString(R.string.snapshots), app.getString(R.string.ticket_count, 3), app.getString(R.string.audits)), titles)
        // The first tab, snapshots, shows its empty message.
        waitForText(app.getString(R.string.no_snapshots_text))

        selectTab(toDo, 1)
        waitHere("Spill in lobby")
        // The page tagged "f1" must be the ticket list, and the one tagged "f2" below must be the
        // audit list.
        assertEquals(TicketListFragment::class.java, toDo.childFragmentManager.findFragmentByTag("f1")!!.javaClass)

        selectTab(toDo, 2)
        waitHere("Site inspection")
        assertEquals(AuditsFragment::class.java, toDo.childFragmentManager.findFragmentByTag("f2")!!.javaClass)
    }
}

/** With the config's to-do flag off, the to-do tab has no Audits tab. */
@RunWith(RobolectricTestRunner::class)
class ToDoListWithoutAuditsTest {

    companion object {
        private lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The default data is parsed as JSON so that one feature flag can be changed in a
            // copy.
            val data = JsonParser.parseString(File(BackendServer.DEFAULT_DATA).readText()).asJsonObject
            data.getAsJsonObject("config").getAsJsonObject("featureFlags").addProperty("isToDoListEnabled", false)
            // The changed copy goes to a temp file, deleted when the JVM exits, and the default
            // data file stays unchanged.
            val file = File.createTempFile("backend-data", ".json").apply { writeText(data.toString()); deleteOnExit() }
            // The second argument points the server at that file instead of the default data.
            server = BackendServer.start(0, file.path)
            System.setProperty("presence.server", server.url())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun noAuditsTab() {
        val toDo = ToDoListTest.openToDo(signIn(employee = false))
        assertEquals(2, toDo.requireView().findViewById<TabLayout>(R.id.tab_layout).tabCount)
    }
}
