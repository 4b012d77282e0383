/*
 * Checks that Help in the profile menu leads to the report form when the backend's feature flags
 * turn the help center off. The server is started from a copy of its default data with that flag
 * changed. The test then fills in the form and confirms that the server recorded exactly one help
 * request.
 */
package com.zenlerel.ui.main

import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.gson.JsonParser
import com.zenlerel.PresenceApp
import com.zenlerel.R
import com.zenlerel.ui.main.Screens.settle
import com.zenlerel.ui.main.Screens.shown
import com.zenlerel.ui.main.Screens.signIn
import com.zenlerel.ui.main.Screens.tap
import com.zenlerel.ui.main.Screens.waitForText
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** With the help center off, Help in the profile menu files a report from the main screen. */
@RunWith(RobolectricTestRunner::class)
class ReportTest {

    companion object {
        private lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Parses the default data as JSON so that one flag can be changed before the server
            // starts.
            val data = JsonParser.parseString(File(BackendServer.DEFAULT_DATA).readText()).asJsonObject
            data.getAsJsonObject("config").getAsJsonObject("featureFlags")
                .addProperty("isHelpCenterEnabled", false)
            // The edited copy goes to a temporary file that is deleted when the JVM exits.
            val file = File.createTempFile("backend-data", ".json")
            file.deleteOnExit()
            file.writeText(data.toString())
            // The second argument makes the server load the edited data instead of its default.
            server = BackendServer.start(0, file.path)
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
    fun filesAReport() {
        val main = signIn(employee = false)
        shadowOf(main).clickMenuItem(R.id.profileMenuFragment)
        settle()
        // With the help center off, this tap is expected to show the report form.
        tap(app.getString(R.string.help))
        waitForText(app.getString(R.string.file_a_report))

        (shown().first { it.id == R.id.diagnostic_email } as EditText).setText("crew@example.com")
        (shown().first { it.id == R.id.diagnostic_description } as EditText).setText("The map does not load")
        tap(app.getString(R.string.send))
        waitForText(app.getString(R.string.report_sent))
        // Counts the help requests the backend received; a second send would make this 2.
        assertEquals(1, server.helpRequests().size)
    }
}
