package com.zenlerel.location

import android.Manifest
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zenlerel.PresenceApp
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
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * A shift clocked in at Northgate Plaza through the app's screens, against the stand-in server the
 * test class starts ([start] in @BeforeClass, [stop] in @AfterClass: the app reads the server's
 * address when it is created). As a rule, it gives each test WorkManager anew, as in a new
 * process. Test classes that let time pass ([pass], [fix]) run with androidx.work instrumented
 * (@Config(instrumentedPackages = ["androidx.work"])), so WorkManager's delays follow Robolectric's
 * clock.
 */
class Shift : ExternalResource() {
    companion object {
        lateinit var server: BackendServer

        /** Starts the stand-in on a copy of its seed, changed first by [tweak]. */
        fun start(tweak: (JsonObject) -> Unit = {}) {
            val seed = JsonParser.parseString(File(BackendServer.DEFAULT_DATA).readText()).asJsonObject.also(tweak)
            server = BackendServer.start(0, File.createTempFile("backend-data", ".json").apply { writeText(seed.toString()) }.path)
            System.setProperty("presence.server", server.url())
        }

        /** The seed tweak for no snapshot at Northgate Plaza. */
        fun noSnapshot(seed: JsonObject) =
            seed.getAsJsonArray("stores")[0].asJsonObject.addProperty("proof_of_service_enabled", false)

        fun stop() = server.stop()
    }

    val server: BackendServer get() = Shift.server
    val app: PresenceApp get() = ApplicationProvider.getApplicationContext()
    val preferences get() = app.appPreferences!!

    /** WorkManager as in a new process (it keeps the previous test's in a static field). */
    override fun before() {
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManager.initialize(app, app.workManagerConfiguration)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /** Signs in as employee 1001 and clocks in at Northgate Plaza, proving the place by its QR. */
    fun clockIn(): ActivityController<MainActivity> {
        launch<LoginActivity>(LoginActivity.newIntent(app))
        tap(app.getString(R.string.login_as_employee))
        shown().filterIsInstance<EditText>().zip(listOf("1001", "1234")).forEach { (field, text) -> field.setText(text) }
        tap(app.getString(R.string.login))
        val main = open(nextStarted())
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

    private fun open(intent: Intent): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { idle() }

    /**
     * A punch is taken once a minute, so the last stored punch and its travel start are moved
     * minutes back, as if that time had passed, and the main screen opens again to read them.
     */
    fun punchedMinutesAgo(main: ActivityController<MainActivity>, minutes: Int): ActivityController<MainActivity> {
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

    /** Clocked in three minutes ago, the user starts travel to Elm Street Office. */
    fun startTravel(): ActivityController<MainActivity> {
        val main = punchedMinutesAgo(clockIn(), 3)
        tap(app.getString(R.string.travel_time))
        waitForText("Elm Street Office")
        tap("Elm Street Office")
        tap(app.getString(R.string.start_travel))
        return main
    }

    /** The titles of the notifications the app has shown. */
    fun titles() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        .map { it.extras.getString(Notification.EXTRA_TITLE) }

    /**
     * The system starts the app's location service as the app asked: each start request the app
     * sent since the last call reaches the running service. Returns their actions.
     */
    fun serviceStarts(): List<String?> {
        idle()
        val service = LocationUpdateServiceHolder.locationUpdatesService!!
        val starts = generateSequence { shadowOf(app).nextStartedService }
            .filter { it.component?.className == LocationUpdatesService::class.java.name }.toList()
        starts.forEach { service.onStartCommand(it, 0, 1) }
        idle()
        return starts.map { it.action }
    }

    /** Waits for the app to ask for its location service to start with the action, and starts it. */
    fun serviceStarted(action: String) {
        val starts = mutableListOf<String?>()
        waitFor("a location service start with $action") { starts += serviceStarts(); action in starts }
    }

    /** The user leaves the app: its screen stops and its process is no longer in the foreground. */
    fun background(main: ActivityController<MainActivity>) {
        main.pause().stop()
        val process = ActivityManager.RunningAppProcessInfo(app.packageName, Process.myPid(), arrayOf(app.packageName))
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(process))
        idle()
    }

    /** The device's next fix, one update interval of the app's location requests (15 s) after the last. */
    fun fix(latitude: Double, longitude: Double) {
        pass(Duration.ofSeconds(15))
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

    fun works(tag: String): List<WorkInfo> = WorkManager.getInstance(app).getWorkInfosByTag(tag).get()

    /**
     * Lets the time pass on Robolectric's clock, running what falls due, once the work running now
     * has ended: a periodic work times its next run from its end.
     */
    fun pass(time: Duration) {
        waitFor("the running work to end") { WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.RUNNING)).get().isEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(time)
        idle()
    }

    /** The device's network is validated, so work waiting for a connection runs. */
    fun online() {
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
