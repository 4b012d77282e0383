/*
 * Tests the login screens under Robolectric against one server for the class, with each test
 * starting from a LoginActivity launched while the test instance is built. current() reads the
 * fragment on top of the login nav host. The two text fields of that fragment's view are
 * destructured from editTexts in order. A successful login is recognised by the next started
 * intent naming MainActivity and by what preferences store afterwards.
 */
package com.zenlerel.ui.login

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.zenlerel.PresenceApp
import com.zenlerel.R
import com.zenlerel.ui.helpcenter.HelpCenterFragment
import com.zenlerel.ui.main.MainActivity
import com.zenlerel.ui.main.Screens.editTexts
import com.zenlerel.ui.main.Screens.idle
import com.zenlerel.ui.main.Screens.launch
import com.zenlerel.ui.main.Screens.nextStarted
import com.zenlerel.ui.main.Screens.tap
import com.zenlerel.ui.main.Screens.views
import com.zenlerel.ui.main.Screens.waitForText
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Sign-in from the start screen: an employee (help and back, empty number, wrong PIN, then the
 * right one), an HSS employee through the company switch, and a vendor after the news; success
 * opens MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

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
     * Set when the instance is built, and JUnit builds a new instance for each test, so every test
     * gets a fresh LoginActivity before its body runs.
     */
    private val activity = launch<LoginActivity>(LoginActivity.newIntent(app))

    @Test
    fun employeeSignsInAfterMistakes() {
        tap(app.getString(R.string.login_as_employee))
        assertTrue(current() is LoginEmployeeFragment)
        tap(app.getString(R.string.help_center))
        assertTrue(current() is HelpCenterFragment)
        // Back from the help center returns to the employee form; idle() lets the pop finish
        // before its fields are read.
        activity.onBackPressed()
        idle()
        // The first two EditTexts found are used as the number and the PIN.
        val (number, pin) = editTexts(current().requireView())

        // With both fields empty, submitting shows the required-number error.
        tap(app.getString(R.string.login))
        waitForText(app.getString(R.string.error_required_employee_number))

        // A known number with a wrong PIN gives the invalid-credentials error; the fields keep
        // their text for the next try.
        number.setText("1001")
        pin.setText("0000")
        tap(app.getString(R.string.login))
        waitForText(app.getString(R.string.error_invalid_credentials))

        pin.setText("1234")
        tap(app.getString(R.string.login))
        // The intent started last must name MainActivity, and the stored user's number shows the
        // login was saved.
        assertEquals(MainActivity::class.java.name, nextStarted().component?.className)
        assertEquals("1001", app.appPreferences!!.simpleUser!!.employeeNumber)
    }

    @Test
    fun hssEmployeeSignsInWithThePrefix() {
        tap(app.getString(R.string.login_as_employee))
        tap(app.getString(R.string.select_company))
        val sheet = current().parentFragmentManager.findFragmentByTag("SelectCompanyBottomSheet")!!
        // The HSS label may not be clickable itself, so the loop climbs parents until one has a
        // click listener; if none does, the cast of a parent that is not a View fails.
        var item = views(sheet.requireView()).first { it is TextView && it.text == "HSS" }
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
        idle()
        val (number, pin) = editTexts(current().requireView())
        // Typed after the "HSS " prefix the field shows for HSS.
        number.append("2001")
        idle()
        // append keeps the prefix already in the field, giving HSS 2001, where setText would
        // replace it.
        assertEquals("HSS 2001", number.text.toString())
        pin.setText("5678")
        tap(app.getString(R.string.login))
        assertEquals(MainActivity::class.java.name, nextStarted().component?.className)
        assertEquals("HSS", app.appPreferences!!.company)
    }

    @Test
    fun notAnEmployeeSignsInAsVendor() {
        // The stand-in's one news item greets the user first.
        waitForText("Welcome")
        tap(app.getString(R.string.ok))
        tap(app.getString(R.string.login_as_employee))
        tap(app.getString(R.string.not_an_employee))
        assertTrue(current() is LoginVendorFragment)
        // The vendor form's two fields are the vendor id and then the crew id.
        val (vendorId, crewId) = editTexts(current().requireView())
        vendorId.setText("V100")
        crewId.setText("CREW1")
        tap(app.getString(R.string.login))
        assertEquals(MainActivity::class.java.name, nextStarted().component?.className)
    }

    private fun current(): Fragment {
        val host = activity.supportFragmentManager
            .findFragmentById(R.id.login_nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }
}
