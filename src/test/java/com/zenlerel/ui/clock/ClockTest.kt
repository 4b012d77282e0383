package com.zenlerel.ui.clock

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.MediaStore
import android.widget.CompoundButton
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import com.google.gson.JsonParser
import com.zenlerel.R
import com.zenlerel.data.model.Store
import com.zenlerel.ui.home.HomeFragment
import com.zenlerel.ui.login.LoginActivity
import com.zenlerel.ui.main.MainActivity
import com.zenlerel.ui.main.Screens.idle
import com.zenlerel.ui.main.Screens.launch
import com.zenlerel.ui.main.Screens.locate
import com.zenlerel.ui.main.Screens.nextStarted
import com.zenlerel.ui.main.Screens.shown
import com.zenlerel.ui.main.Screens.tap
import com.zenlerel.ui.main.Screens.texts
import com.zenlerel.ui.main.Screens.views
import com.zenlerel.ui.main.Screens.waitFor
import com.zenlerel.ui.main.Screens.waitForText
import com.zenlerel.utils.PresenceDateUtils
import java.io.File
import java.util.Date
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The clock jobs from sign-in on, against the backend stand-in: clock in with the QR proof of
 * location, clock out with a proof of completion, travel to another store.
 */
@RunWith(RobolectricTestRunner::class)
class ClockTest {

    companion object {
        private lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The seed with no snapshot at Northgate Plaza.
            val seed = JsonParser.parseString(File("stubs/server/backend-data.json").readText()).asJsonObject
            seed.getAsJsonArray("stores")[0].asJsonObject.addProperty("proof_of_service_enabled", false)
            val data = File.createTempFile("backend-data", ".json").apply { writeText(seed.toString()) }
            server = BackendServer.start(0, data.path)
            System.setProperty("presence.server", server.url())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Each test has a new Application, but WorkManager keeps the previous one in a static field,
     * where the previous test's late callbacks would find it. It starts anew with this test's
     * Application, as in a new process.
     */
    @Before
    fun newProcessWorkManager() {
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManager.initialize(app, (app as Configuration.Provider).workManagerConfiguration)
    }

    @Test
    fun clockInWithQrProof() {
        clockIn()
        val punch = server.punches().last()
        assertEquals("clock-in", punch.get("punchType").asString)
        assertEquals("S100", punch.get("customerId").asString)
        assertEquals("00", punch.getAsJsonObject("punch_job_type").get("job_code").asString)
    }

    @Test
    fun clockOutWithProofOfCompletion() {
        val main = punchedMinutesAgo(clockIn(), 2)
        tap(app.getString(R.string.clock_out))
        waitForText(app.getString(R.string.confirmation_clock_out))
        tap(app.getString(R.string.clock_out))
        waitForText(app.getString(R.string.submit))

        // The device's camera app takes the photo into the file it is given.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } }
        )
        val images = shown().first { it.id == R.id.proofImagesRecycler } as RecyclerView
        views(images.getChildAt(0)).first { it.hasOnClickListeners() }.performClick()
        idle()
        val capture = shadowOf(main.get()).nextStartedActivityForResult
        val output = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        app.contentResolver.openOutputStream(output)!!.use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(main.get()).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
        idle()

        val questions = shown().first { it.id == R.id.proofQuestionsRecycler } as RecyclerView
        views(questions).filterIsInstance<CompoundButton>().forEach { it.performClick() }
        tap(app.getString(R.string.submit))

        // The clock-out and its proof wait on the device until it is online.
        online()
        waitFor("the proof on the server") { server.punches().any { it.getAsJsonArray("proofsOfCompletion").size() > 0 } }
        val clockOut = server.punches().single { it.getAsJsonArray("proofsOfCompletion").size() > 0 }
        assertEquals("clock-out", clockOut.get("punchType").asString)
        val proof = clockOut.getAsJsonArray("proofsOfCompletion")[0].asJsonObject
        assertEquals("true", proof.getAsJsonArray("questions")[0].asJsonObject.get("answer").asString)
        assertEquals(server.images().single().get("url"), proof.getAsJsonArray("images")[0].asJsonObject.get("url"))
    }

    @Test
    fun travelToAnotherStore() {
        var main = punchedMinutesAgo(clockIn(), 3)
        tap(app.getString(R.string.travel_time))
        waitForText("Elm Street Office")
        tap("Elm Street Office")
        tap(app.getString(R.string.start_travel))
        main = punchedMinutesAgo(main, 2)
        waitForText(app.getString(R.string.stop_travel))

        locate(32.78, -96.80)
        waitFor("Elm Street Office near") { nearStores(main).any { it.id == "S200" } }
        tap(app.getString(R.string.stop_travel))
        tap(app.getString(R.string.end_travel))
        online()
        waitFor("the travel clock-out on the server") {
            server.punches().any { it.get("punchReason").asString == "travel_arrived_at_destination" }
        }
        // The clock-in at the destination is offered next.
        waitForText(app.getString(R.string.shift_selection))
        assertTrue("Elm Street Office" in texts())
    }

    /** The stores the clock screen counts as near, worked out in the background from each fix. */
    @Suppress("UNCHECKED_CAST")
    private fun nearStores(main: ActivityController<MainActivity>): List<Store> {
        val home = main.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as HomeFragment
        val clock = home.childFragmentManager.findFragmentById(R.id.inner_nav_home)!!
            .childFragmentManager.primaryNavigationFragment as ClockFragment
        val field = ClockViewModel::class.java.getDeclaredField("nearStores").apply { isAccessible = true }
        return (field.get(clock.clockViewModel) as LiveData<List<Store>>).value.orEmpty()
    }

    private fun open(intent: Intent): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { idle() }

    /** Signs in as employee 1001 and clocks in at Northgate Plaza, proving the place by its QR. */
    private fun clockIn(): ActivityController<MainActivity> {
        launch<LoginActivity>(LoginActivity.newIntent(app))
        tap(app.getString(R.string.login_as_employee))
        shown().filterIsInstance<EditText>().zip(listOf("1001", "1234")).forEach { (field, text) -> field.setText(text) }
        tap(app.getString(R.string.login))
        val main = open(nextStarted())
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        locate(32.7767, -96.7970)
        waitForText("Northgate Plaza")
        // The startup dialogs the server still asks for: news, overtime, phone stipend.
        for (answer in listOf(R.string.ok, R.string.ok, R.string.i_accept).map { app.getString(it) }) {
            if (answer in texts()) tap(answer)
        }

        val punchesBefore = server.punches().size
        tap(app.getString(R.string.clock_in))
        tap(app.getString(R.string.scan_qr))
        // No camera frames arrive here: the scan screen's own match button of non-release builds.
        tap(app.getString(R.string.scan_qr))
        waitForText("Janitorial")
        tap("Janitorial")
        tap(app.getString(R.string.clock_in))
        waitFor("the clock-in on the server") { server.punches().size > punchesBefore }
        waitFor("the clocked-in screen") { texts().any { it.startsWith(app.getString(R.string.clock_out)) } }
        return main
    }

    /**
     * A punch is taken once a minute, so the last stored punch and its travel start are moved
     * minutes back, as if that time had passed, and the main screen opens again to read them.
     */
    private fun punchedMinutesAgo(main: ActivityController<MainActivity>, minutes: Int): ActivityController<MainActivity> {
        val at = PresenceDateUtils.getISO8601StringForDate(Date(System.currentTimeMillis() - minutes * 60_000L))
        SQLiteDatabase.openDatabase(app.getDatabasePath("presence").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("UPDATE Clock SET punchAt = ? WHERE id = (SELECT MAX(id) FROM Clock)", arrayOf(at))
            it.execSQL(
                "UPDATE Clock SET travelInfo_startTravelTimestamp = ? WHERE id = (SELECT MAX(id) FROM Clock) " +
                    "AND travelInfo_startTravelTimestamp IS NOT NULL",
                arrayOf(at)
            )
        }
        main.pause().stop().destroy()
        return open(Intent(app, MainActivity::class.java))
    }

    /** The device's network is validated, so work waiting for a connection runs. */
    private fun online() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val network = cm.activeNetwork!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(network, caps)
        shadowOf(cm).networkCallbacks.forEach { it.onCapabilitiesChanged(network, caps) }
    }
}
