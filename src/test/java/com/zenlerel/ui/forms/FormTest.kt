package com.zenlerel.ui.forms

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.FileProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import backend.BackendServer
import com.zenlerel.PresenceApp
import com.zenlerel.R
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.forms.FormLanguage
import com.zenlerel.domain.service.forms.FormWorker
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
import com.zenlerel.worker.ScreenshotsUploaderWorker
import com.zenlerel.worker.Workers
import host.WebViewShadow
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.FutureTask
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
 * finished form with a picture, sent while the stand-in does not answer, waits pending until
 * FormWorker's next run uploads the picture to S3 and then the submission naming it. Leaving the form queues ScreenshotsUploaderWorker. The page's file input gets the
 * camera's picture once the camera permission is granted, and the language menu switches the page.
 * A form finished with no location known is saved too. The form's JSON reaches the page whole. An
 * image sent with no bucket named goes to the AWS config's bucket.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WebViewShadow::class])
class FormTest {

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

        /** What the form page does: a message through the bridge it finds as window.Android, on the bridge's own thread. */
        fun page(webView: WebView, message: String) {
            val bridge = shadowOf(webView).getJavascriptInterface("Android") as WebAppInterface
            Thread { bridge.formSubmissionMessage(message) }.apply { start(); join() }
            idle()
        }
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

        // The stand-in stops answering: the finished form, with a picture, waits on the submission screen, still pending.
        val port = java.net.URI(server.url()).port
        server.stop()
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        val picture = Base64.encodeToString(jpeg, Base64.NO_WRAP)
        page(webView, """{"code":"SUBMISSION_IMAGE_CHANGED","key":"photo","message":"[{\"name\":\"spill.jpg\",\"originalName\":\"spill.jpg\",\"url\":\"$picture\",\"hash\":\"h1\"}]"}""")
        page(webView, """{"code":"FORM_SUBMISSION_START"}""")
        page(webView, """{"code":"FORM_SUBMISSION_CREATED","message":"{\"done\":true}"}""")
        page(webView, """{"code":"SUBMISSION_BACKUP","message":"eyJkb25lIjp0cnVlfQ=="}""")
        waitFor("the submission screen") { destination(main) == R.id.formSubmissionFragment }
        waitFor("the pending state") { main.findViewById<View>(R.id.formInfoContainer)?.visibility == View.VISIBLE }
        tap(app.getString(R.string.upload_in_background))
        assertEquals(R.id.homeFragment, destination(main))

        // Back on line, FormWorker's next run (queued for later by the failed one) delivers it. It runs
        // on its own thread, as under WorkManager: the S3 upload reports back on the main looper.
        server = BackendServer.start(port)
        val worker = FutureTask { Workers.run(app, FormWorker::class.java) }.also { Thread(it).start() }
        waitFor("FormWorker") { worker.isDone }
        assertEquals(ListenableWorker.Result.success(), worker.get())
        val image = server.images().single()
        assertEquals(jpeg.size, image.get("size").asInt)
        val sent = server.submissions().single()
        assertEquals("PSI1", sent.get("proofOfServiceItemId").asString)
        assertEquals("{\"done\":true}", sent.get("submissionData").asString)
        assertEquals(image.get("url"), sent.getAsJsonArray("submissionImages")[0].asJsonObject.get("url"))

        // Leaving the form queues the upload of the screenshots taken meanwhile (none: the config turns them off).
        val queued = WorkManager.getInstance(app).getWorkInfosByTag("ScreenshotsUploaderWorker").get()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), queued.map { it.state })
        assertEquals(ListenableWorker.Result.success(), Workers.run(app, ScreenshotsUploaderWorker::class.java))
    }

    @Test
    fun cameraAnswersTheFileChooserAndTheLanguageChanges() {
        // FileProvider keeps its roots for the process; Robolectric gives each test a new data dir.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        val main = signIn(employee = false)
        val webView = openTicketForm(main)
        val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        shadowOf(app.packageManager).addResolveInfoForIntent(camera, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "Camera" }
        })

        // The page's file input asks for a picture; the camera permission is asked for first.
        var picked: Array<Uri>? = null
        shadowOf(webView).webChromeClient.onShowFileChooser(webView, { picked = it }, chooserParams())
        idle()
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).lastRequestedPermission.requestedPermissions.single())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val fragment = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        fragment.onRequestPermissionsResult(1001, arrayOf(Manifest.permission.CAMERA), intArrayOf(0))
        idle()

        val capture = shadowOf(main).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        val photo = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
        idle()
        assertEquals(listOf(photo), picked?.toList())
        assertEquals("com.zenlerel.fileprovider", photo.authority)

        // This form offers translation: the menu switches the page to Spanish, and the choice is kept.
        page(webView, """{"code":"APP_READY","message":"1.0"}""")
        shadowOf(main).clickMenuItem(R.id.change_language)
        tap(FormLanguage.SPANISH.displayName)
        assertEquals("window.changeLanguage('es')", shadowOf(webView).lastEvaluatedJavascript)
        assertEquals("es", app.appPreferences!!.formLanguage)
    }

    @Test
    fun aFormFinishedWithNoLocationIsSaved() {
        val main = signIn(employee = false)
        val webView = openTicketForm(main)
        page(webView, """{"code":"APP_READY","message":"1.0"}""")

        // The device has no location when the page finishes the form: it is saved all the same.
        app.getSharedPreferences("presence", Context.MODE_PRIVATE).edit().remove("currentLocation").commit()
        page(webView, """{"code":"FORM_SUBMISSION_START"}""")
        page(webView, """{"code":"FORM_SUBMISSION_CREATED","message":"{\"done\":true}"}""")
        page(webView, """{"code":"SUBMISSION_BACKUP","message":"eyJkb25lIjp0cnVlfQ=="}""")
        waitFor("the submission screen") { destination(main) == R.id.formSubmissionFragment }
    }

    @Test
    fun anImageSentWithNoBucketGoesToTheAwsConfigsOwn() {
        signIn(employee = false)
        waitFor("the S3 uploader") { app.imageUploaderFactory!!.isAwsInitialized() }
        val picture = File(app.cacheDir, "spill.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        var result: String? = null
        val callback = object : LoadDataCallback<String> {
            override fun onDataLoaded(data: String) { result = data }
            override fun onDataNotAvailable(dataError: DataError?) { result = "failed" }
        }
        app.imageUploaderFactory!!.getImageUploader().addImage(path = "forms/spill.jpg", file = picture, callback = callback)
        waitFor("the upload") { result != null }
        assertEquals("https://form-screenshots.s3.us-east-1.amazonaws.com/forms/spill.jpg", result)
    }

    @Test
    fun formJsonWithQuotesAndLineBreaksReachesThePageWhole() {
        // A label with quotes and a line break, as the form's JSON text carries it.
        val form = """{"label":"Mop the \"wet\" floor\nthen dry it"}"""
        assertEquals(
            """window.clientSetup(`{ "clientSetup": {"id":1}, "form": {"label":"Mop the \\"wet\\" floor\\nthen dry it"}, "submission": {} }`);""",
            FormFragment().clientSetupCommand("""{"id":1}""", form),
        )
    }

    private fun chooserParams() = object : WebChromeClient.FileChooserParams() {
        override fun getMode() = MODE_OPEN
        override fun getAcceptTypes() = arrayOf("image/*")
        override fun isCaptureEnabled() = true
        override fun getTitle(): CharSequence? = null
        override fun getFilenameHint(): String? = null
        override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
    }

    private fun openTicketForm(main: MainActivity): WebView {
        val toDo = openToDo(main)
        selectTab(toDo, 1)
        waitHere("Spill in lobby")
        tap(app.getString(R.string.sign_ticket))
        waitFor("the ticket's form") { destination(main) == R.id.formFragment }
        return main.findViewById(R.id.webView)
    }

    private fun destination(main: MainActivity): Int? =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id
}
