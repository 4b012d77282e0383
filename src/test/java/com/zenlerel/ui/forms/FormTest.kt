package com.zenlerel.ui.forms

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import backend.BackendServer
import com.zenlerel.PresenceApp
import com.zenlerel.R
import com.zenlerel.ui.main.MainActivity
import com.zenlerel.ui.main.Screens.idle
import com.zenlerel.ui.main.Screens.signIn
import com.zenlerel.ui.main.Screens.tap
import com.zenlerel.ui.main.Screens.waitFor
import com.zenlerel.ui.main.Screens.waitForText
import com.zenlerel.ui.ticket.WebAppInterface
import com.zenlerel.ui.toDoList.ToDoListTest.Companion.openToDo
import com.zenlerel.ui.toDoList.ToDoListTest.Companion.selectTab
import com.zenlerel.ui.toDoList.ToDoListTest.Companion.waitHere
import com.zenlerel.domain.service.forms.FormWorker
import com.zenlerel.worker.ScreenshotsUploaderWorker
import com.zenlerel.worker.Workers
import host.WebViewShadow
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A ticket's web form: opened with no connection it says so and closes; opened again, the page
 * (played by the test through the app's JavaScript bridge) sets up and back asks before leaving; the
 * finished form, sent while the stand-in does not answer, waits pending until FormWorker's next run
 * uploads it. Leaving the form queues ScreenshotsUploaderWorker.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WebViewShadow::class])
class FormTest {

    companion object {
        private lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Android's VM name, so Retrofit answers on the main thread as on a device.
            System.setProperty("java.vm.name", "Dalvik")
            server = BackendServer.start(0)
            System.setProperty("presence.server", server.url())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<PresenceApp>()

    @Test
    fun fillsAndSubmitsATicketForm() {
        val main = signIn(employee = false)
        val toDo = openToDo(main)
        selectTab(toDo, 1)
        waitHere("Spill in lobby")

        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val network = (app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        tap(app.getString(R.string.sign_ticket))
        waitFor("the form to close again") { destination(main) == R.id.homeFragment }
        waitForText(app.getString(R.string.error_no_internet))
        connectivity.setActiveNetworkInfo(network)

        tap(app.getString(R.string.sign_ticket))
        waitFor("the ticket's form") { destination(main) == R.id.formFragment }
        val webView = main.findViewById<WebView>(R.id.webView)
        page(webView, """{"code":"APP_READY","message":"1.0"}""")
        page(webView, """{"code":"CLIENT_SETUP_SUCCESS"}""")
        assertEquals(View.VISIBLE, webView.visibility)

        main.onBackPressedDispatcher.onBackPressed()
        waitForText(app.getString(R.string.form_back_confirmation))
        tap(app.getString(R.string.cancel))
        assertEquals(R.id.formFragment, destination(main))

        // The stand-in stops answering: the finished form waits on the submission screen, still pending.
        val port = java.net.URI(server.url()).port
        server.stop()
        page(webView, """{"code":"FORM_SUBMISSION_START"}""")
        page(webView, """{"code":"FORM_SUBMISSION_CREATED","message":"{\"done\":true}"}""")
        page(webView, """{"code":"SUBMISSION_BACKUP","message":"eyJkb25lIjp0cnVlfQ=="}""")
        waitFor("the submission screen") { destination(main) == R.id.formSubmissionFragment }
        waitFor("the pending state") { main.findViewById<View>(R.id.formInfoContainer)?.visibility == View.VISIBLE }
        tap(app.getString(R.string.upload_in_background))
        assertEquals(R.id.homeFragment, destination(main))

        // Back on line, FormWorker's next run (queued for later by the failed one) delivers it.
        server = BackendServer.start(port)
        assertEquals(ListenableWorker.Result.success(), Workers.run(app, FormWorker::class.java))
        val sent = server.submissions().single()
        assertEquals("PSI1", sent.get("proofOfServiceItemId").asString)
        assertEquals("{\"done\":true}", sent.get("submissionData").asString)

        // Leaving the form queues the upload of the screenshots taken meanwhile (none: the config turns them off).
        val queued = WorkManager.getInstance(app).getWorkInfosByTag("ScreenshotsUploaderWorker").get()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), queued.map { it.state })
        assertEquals(ListenableWorker.Result.success(), Workers.run(app, ScreenshotsUploaderWorker::class.java))
    }

    /** What the form page does: a message through the bridge it finds as window.Android, on the bridge's own thread. */
    private fun page(webView: WebView, message: String) {
        val bridge = shadowOf(webView).getJavascriptInterface("Android") as WebAppInterface
        Thread { bridge.formSubmissionMessage(message) }.apply { start(); join() }
        idle()
    }

    private fun destination(main: MainActivity): Int? =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id
}
