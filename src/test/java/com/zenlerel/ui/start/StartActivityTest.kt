/*
 * Checks where StartActivity goes once its config fetch from the local BackendServer has
 * completed. The start helper builds the activity, runs the main looper until it starts another
 * activity, and requires StartActivity to be finishing. With no token, that activity is sign-in.
 * With a token from the server's vendor login, it is MainActivity, with the launch extras passed
 * along. The last test drives the location-disclosure dialog: fine location is requested first,
 * and background location is requested only after fine is granted.
 */
package com.zenlerel.ui.start

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zenlerel.PresenceApp
import com.zenlerel.R
import com.zenlerel.ui.dialog.message.MessageDialogFragment
import com.zenlerel.ui.dialog.message.MessageDialogType
import com.zenlerel.ui.login.LoginActivity
import com.zenlerel.ui.main.MainActivity
import com.zenlerel.ui.main.Screens
import java.net.HttpURLConnection
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The route StartActivity takes once the config fetch is done: sign-in without a stored token,
 * the main screen with one (the launch extras forwarded under "extras" when an "action" is given);
 * and location asked from a message dialog on a fresh install: fine first, then background.
 */
@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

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

    @Before
    fun grantLocation() {
        // Granted before each test so that only the dialog test, which denies some again, meets
        // missing permissions.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
    }

    @Test
    fun withoutStoredTokenGoesToSignIn() {
        // The app starts with no stored token here, so sign-in is expected.
        val next = start(Intent(app, StartActivity::class.java))
        assertEquals(LoginActivity::class.java.name, next.component?.className)
    }

    @Test
    fun withStoredTokenGoesToMainWithTheExtras() {
        // A token issued by the server makes StartActivity treat the user as signed in.
        app.appPreferences!!.jwtToken = vendorToken()
        // The action extra is given, so the whole launch bundle is expected under "extras".
        val launch = Intent(app, StartActivity::class.java).putExtra("action", "clock")

        val next = start(launch)

        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals("clock", next.getBundleExtra("extras")?.getString("action"))
    }

    @Test
    fun locationDialogAsksBackgroundOnceFineIsAllowed() {
        // Screens.launch grants all three location permissions, so two of them are denied again
        // just after.
        val login = Screens.launch<LoginActivity>(LoginActivity.newIntent(app))
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // The type selects the disclosure variant that the positive button acts on.
        val dialog = MessageDialogFragment.newInstance(MessageDialogType.LOCATION_PERMISSION_DISCLOSURE_30)
        dialog.show(login.supportFragmentManager, MessageDialogFragment.TAG_SETTINGS)
        Screens.idle()
        dialog.requireDialog().findViewById<View>(R.id.positiveButton).performClick()

        // The user allows fine location in the system's dialog.
        val fine = shadowOf(login).nextStartedActivityForResult
        val names = fine.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), names.toList())
        // Granting before delivering the result makes later permission checks see fine location as
        // allowed.
        shadowOf(app).grantPermissions(*names)
        // Delivers the reply the system dialog would send, with each name matched to its grant
        // result.
        shadowOf(login).receiveResult(fine.intent, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(PackageManager.PERMISSION_GRANTED)))
        Screens.idle()

        // Only after fine location is granted is a second request expected, for background alone.
        val background = shadowOf(login).nextStartedActivityForResult
        assertEquals(listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
            background?.intent?.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)?.toList())
        // The dialog has dismissed itself by this point.
        assertFalse(dialog.isAdded)
    }

    /** Launches StartActivity and waits for the activity it starts once its config fetch is done. */
    private fun start(intent: Intent): Intent {
        // setup() takes the activity through create, start and resume.
        val start = Robolectric.buildActivity(StartActivity::class.java, intent).setup()
        var next: Intent? = null
        val until = System.currentTimeMillis() + 10_000
        // Polls every 50 ms for up to 10 s, running the main looper each time so the fetch's
        // callbacks can start the next activity.
        while (next == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(app).nextStartedActivity
            if (next == null) Thread.sleep(50)
        }
        assertNotNull("StartActivity started nothing", next)
        // StartActivity must close itself after handing over.
        assertTrue(start.get().isFinishing)
        return next!!
    }

    private fun vendorToken(): String {
        // Logs in with the vendor pair V100 / CREW1 that signIn uses, and returns the token from
        // the server's JSON reply.
        val http = URL(server.url() + "/auth/jwt/login").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        val body = JsonObject().apply {
            addProperty("vendorId", "V100")
            addProperty("crewId", "CREW1")
        }
        http.outputStream.use { it.write(body.toString().toByteArray()) }
        return http.inputStream.bufferedReader().use { JsonParser.parseReader(it).asJsonObject }
            .get("token").asString
    }
}
