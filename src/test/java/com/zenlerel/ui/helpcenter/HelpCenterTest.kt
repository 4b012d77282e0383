/*
 * Walks the help center screens under Robolectric with one server for the class, whose URL is put
 * in the presence.server system property. The first test starts from the launcher intent and keeps
 * the LoginActivity it reaches in the activity field. current() and back() read that field, so
 * they work only after the assignment. The second test signs in as an employee and reaches the
 * help center from the profile menu in MainActivity. Views come from the Screens helpers' list of
 * shown views; click() and back() run idle() after acting so that posted work finishes before the
 * next check.
 */
package com.zenlerel.ui.helpcenter

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.zenlerel.PresenceApp
import com.zenlerel.R
import com.zenlerel.ui.login.LoginActivity
import com.zenlerel.ui.main.Screens.idle
import com.zenlerel.ui.main.Screens.settle
import com.zenlerel.ui.main.Screens.signIn
import com.zenlerel.ui.main.Screens.launch
import com.zenlerel.ui.main.Screens.nextStarted
import com.zenlerel.ui.main.Screens.shown
import com.zenlerel.ui.main.Screens.tap
import com.zenlerel.ui.main.Screens.texts
import com.zenlerel.ui.main.Screens.waitForText
import com.zenlerel.ui.tips.PayrollContactFragment
import com.zenlerel.ui.tips.TipsDetailActivity
import com.zenlerel.ui.tips.TipsDetailFragment
import com.zenlerel.ui.tips.TipsFragment
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The help center from sign-in (quick tips with search and detail, the payroll contact from the
 * stand-in's config, a report filed after a mistyped email) and from the profile menu (break
 * rules, rule info, a waiver signed and then revoked through the agreements API).
 */
@RunWith(RobolectricTestRunner::class)
class HelpCenterTest {

    companion object {
        private lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Port 0 lets the system choose a free port, and the property is set before any test
            // runs, so presence.server names the running server.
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
     * Only tipsPayrollContactAndReport assigns this, and current() and back() throw if they are
     * called first.
     */
    private lateinit var activity: LoginActivity

    @Test
    fun tipsPayrollContactAndReport() {
        // From the start screen, which stores the stand-in's config.
        launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // The launcher activity starts another activity; nextStarted() takes that intent and
        // launch runs it as the LoginActivity.
        activity = launch(nextStarted())
        tap(app.getString(R.string.login_as_employee))
        tap(app.getString(R.string.help_center))
        assertTrue(current() is HelpCenterFragment)

        tap(app.getString(R.string.quick_tips))
        assertTrue(current() is TipsFragment)
        waitForText("Clocking in")
        // A search that matches nothing empties the list; clearing it brings the tip back.
        val search = shown().filterIsInstance<SearchView>().single()
        // setQuery with submit false still hands the text to the query listener; idle() lets
        // filtering posted to the main looper finish before the check.
        search.setQuery("payroll", false)
        idle()
        assertFalse("Clocking in" in texts())
        search.setQuery("", false)
        idle()
        // Read after the query is cleared; single() requires the list to hold exactly this one
        // tip, which is then passed to TipsDetailActivity.createIntent.
        val tip = (current() as TipsFragment).viewModel.uiState.value.tipsItems.single()
        tap("Clocking in")
        assertTrue(current() is TipsDetailFragment)
        waitForText("Stand inside the store before you clock in.")
        // The same tip in its own screen, as the site list opens it.
        val detail = launch<TipsDetailActivity>(TipsDetailActivity.createIntent(app, tip))
        assertTrue("Scan the store QR code when asked." in texts())
        detail.finish()
        idle()

        // Two backs lead from the tip detail to the tip list and then to the help center, where
        // the payroll entry is.
        back()
        back()
        tap(app.getString(R.string.payroll_help_center_title))
        assertTrue(current() is PayrollContactFragment)
        waitForText("payroll@example.com")

        back()
        tap(app.getString(R.string.file_a_report))
        field(R.id.diagnostic_employee_number).setText("1001")
        // An address with no domain keeps send disabled although the other two fields are filled;
        // only the email changes before the button becomes enabled.
        field(R.id.diagnostic_email).setText("crew@")
        field(R.id.diagnostic_description).setText("My punches are missing")
        idle()
        assertFalse(send().isEnabled)
        field(R.id.diagnostic_email).setText("crew@example.com")
        idle()
        assertTrue(send().isEnabled)
        tap(app.getString(R.string.send))
        waitForText(app.getString(R.string.report_sent))
        // The server's only help request, as text, must contain the description typed above.
        assertTrue("My punches are missing" in server.helpRequests().single().toString())
    }

    @Test
    fun breakRulesAndWaiverSignedThenRevoked() {
        val main = signIn(employee = true)
        // Opens the profile drawer; settle() runs after each menu step before the next tap.
        shadowOf(main).clickMenuItem(R.id.profileMenuFragment)
        settle()
        tap(app.getString(R.string.help_center))
        settle()
        tap(app.getString(R.string.break_rules))
        waitForText("Meal breaks")
        tap("Meal breaks")
        waitForText("Take a 30 minute meal break before the end of your fifth hour.")
        // Back from the rule info returns to the list that also holds the waiver.
        main.onBackPressedDispatcher.onBackPressed()

        waitForText("Meal waiver")
        tap("Meal waiver")
        // Signing without ticking the box sends nothing.
        click(R.id.signWaiverButton)
        assertTrue(app.getString(R.string.waiver_applied_tomorrow_title) !in texts())
        // With the box ticked, signing shows the tomorrow dialog; confirming it leads to the
        // signed state text.
        click(R.id.signCheckImageView)
        click(R.id.signWaiverButton)
        waitForText(app.getString(R.string.waiver_applied_tomorrow_title))
        tap(app.getString(R.string.ok))
        waitForText(app.getString(R.string.break_signed))

        tap("Meal waiver")
        // Revoking needs its own check image ticked before the revoke button is clicked.
        click(R.id.revokeCheckImageView)
        click(R.id.revokeWaiverButton)
        waitForText(app.getString(R.string.break_unsigned))
    }

    /**
     * first throws NoSuchElementException when no shown view has the id, which fails the test at
     * the missing view.
     */
    private fun click(id: Int) {
        shown().first { it.id == id }.performClick()
        idle()
    }

    private fun field(id: Int) = shown().first { it.id == id } as EditText

    /**
     * last picks the final match when several shown TextViews read send.
     */
    private fun send() = shown().last { it is TextView && it.text == app.getString(R.string.send) }

    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /**
     * Returns the fragment on top of the login nav host; !! fails the test if none is primary.
     */
    private fun current(): Fragment {
        val host = activity.supportFragmentManager
            .findFragmentById(R.id.login_nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }
}
