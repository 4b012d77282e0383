package com.zenlerel.travel

import android.Manifest
import android.app.ActivityManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.os.Process
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import com.google.gson.JsonParser
import com.zenlerel.R
import com.zenlerel.ui.login.LoginActivity
import com.zenlerel.ui.main.MainActivity
import com.zenlerel.ui.main.Screens.idle
import com.zenlerel.ui.main.Screens.launch
import com.zenlerel.ui.main.Screens.locate
import com.zenlerel.ui.main.Screens.nextStarted
import com.zenlerel.ui.main.Screens.shown
import com.zenlerel.ui.main.Screens.tap
import com.zenlerel.ui.main.Screens.texts
import com.zenlerel.ui.main.Screens.waitFor
import com.zenlerel.ui.main.Screens.waitForText
import com.zenlerel.utils.PresenceDateUtils
import java.io.File
import java.time.Duration
import java.util.Date
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Travel from its start: the warnings WorkManager brings during the travel, the arrival message,
 * and the end of a travel that lasts too long. androidx.work is instrumented, so its delays follow
 * Robolectric's clock.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["androidx.work"])
class TravelWarningTest {

    companion object {
        private lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            val seed = JsonParser.parseString(File("stubs/server/backend-data.json").readText()).asJsonObject
            seed.getAsJsonObject("config").getAsJsonObject("featureFlags").addProperty("isTravelEnabled", true)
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

    @Before
    fun newProcessWorkManager() {
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManager.initialize(app, (app as Configuration.Provider).workManagerConfiguration)
    }

    @Test
    fun warningsThenTravelEnds() {
        val main = punchedMinutesAgo(clockIn(), 3)
        tap(app.getString(R.string.travel_time))
        waitForText("Elm Street Office")
        tap("Elm Street Office")
        tap(app.getString(R.string.start_travel))
        waitForText(app.getString(R.string.stop_travel))

        // On the way, then inside the destination's geofence for a few fixes: the arrival is
        // offered, and the travel goes on.
        for (fix in listOf(32.79 to -96.81) + List(4) { 32.78 to -96.80 }) {
            pass(Duration.ofSeconds(15))
            fix(fix.first, fix.second)
        }
        waitForText(app.getString(R.string.user_detected_inside_destination_title))
        tap(app.getString(R.string.continue_traveling))

        // In this (debug) build the warnings come 1 and 3 minutes into the travel, its end at 5
        // (AppPreferences). In the foreground the first warning is a dialog.
        passUntil("the first warning") { app.getString(R.string.travel_warning_notification_title) in texts() }
        tap(app.getString(R.string.ok))

        // In the background the second is a notification, and so is the end of the travel.
        main.pause().stop()
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
            ActivityManager.RunningAppProcessInfo(app.packageName, Process.myPid(), null).apply {
                importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
            }
        ))
        passUntil("the second warning") { app.getString(R.string.travel_warning_notification_title) in titles() }
        passUntil("the end of the travel") { app.getString(R.string.travel_end_notification_title) in titles() }

        // The travel ended in a clock-out: not arrived.
        online()
        waitFor("the travel clock-out on the server") { server.punches().any { it.get("punchType").asString == "clock-out" } }
        val clockOut = server.punches().last()
        assertEquals("travel_not_arrived", clockOut.get("punchReason").asString)
    }

    private fun titles() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        .map { it.extras.getString(Notification.EXTRA_TITLE) }

    /** A fix of the device's position, dated on Robolectric's clock as the system dates it. */
    private fun fix(latitude: Double, longitude: Double) {
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 5f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        idle()
    }

    /** Lets the time pass on Robolectric's clock, half a minute at a time, until the condition holds. */
    private fun passUntil(what: String, condition: () -> Boolean) = waitFor(what) {
        pass(Duration.ofSeconds(30))
        condition()
    }

    private fun pass(time: Duration) {
        shadowOf(Looper.getMainLooper()).idleFor(time)
        idle()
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
        for (answer in listOf(R.string.ok, R.string.ok, R.string.i_accept).map { app.getString(it) }) {
            if (answer in texts()) tap(answer)
        }
        tap(app.getString(R.string.clock_in))
        tap(app.getString(R.string.scan_qr))
        tap(app.getString(R.string.scan_qr))
        waitForText("Janitorial")
        tap("Janitorial")
        tap(app.getString(R.string.clock_in))
        waitFor("the clock-in on the server") { server.punches().isNotEmpty() }
        waitFor("the clocked-in screen") { texts().any { it.startsWith(app.getString(R.string.clock_out)) } }
        return main
    }

    /** The clock-in is moved minutes back, as if that time had passed, and the main screen opens again. */
    private fun punchedMinutesAgo(main: ActivityController<MainActivity>, minutes: Int): ActivityController<MainActivity> {
        val at = PresenceDateUtils.getISO8601StringForDate(Date(System.currentTimeMillis() - minutes * 60_000L))
        SQLiteDatabase.openDatabase(app.getDatabasePath("presence").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("UPDATE Clock SET punchAt = ? WHERE id = (SELECT MAX(id) FROM Clock)", arrayOf(at))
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
