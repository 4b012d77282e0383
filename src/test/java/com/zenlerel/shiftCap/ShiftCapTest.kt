package com.zenlerel.shiftCap

import android.Manifest
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Process
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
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
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The shift cap of an employee's shift: its alarms (the warnings 30 and 10 minutes before the end
 * and the cap itself, from the config's "shift_caps"), what each alarm shows in the foreground and
 * in the background, and the clock-out at the shift's end.
 *
 * The alarms come from the clock-in's answer, whose time slip names the shift clocked in for, and
 * again from AppUpdatedBroadcastReceiver once an update of the app has dropped them.
 */
@RunWith(RobolectricTestRunner::class)
class ShiftCapTest {

    companion object {
        private lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // No snapshot at Northgate Plaza, so the clock-in announces the shift's duration.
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

    private val app = ApplicationProvider.getApplicationContext<PresenceApp>()
    private lateinit var main: ActivityController<MainActivity>
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    @Before
    fun newProcessWorkManager() {
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManager.initialize(app, app.workManagerConfiguration)
    }

    @Test
    fun clockInSetsTheAlarmsThatWarnThenCapTheShift() {
        clockIn()
        // The clock-in's shift, announced with its duration.
        waitFor("the alarms") { alarms.scheduledAlarms.size == 3 }
        val shift = app.appPreferences!!.getLastShift()!!
        assertEquals(server.punches().last().getAsJsonArray("shift_ids")[0].asLong, shift.id)
        assertEquals(
            listOf(-30, -10, 0).map { shift.finishesAtTime + it * 60_000L }.sorted(),
            alarms.scheduledAlarms.map { it.triggerAtTime }.sorted()
        )
        waitForText(app.getString(R.string.shift_cap_have_a_great_day))
        tap(app.getString(R.string.ok))

        // An update of the app drops its alarms; the system's "package replaced" has them set again.
        alarms.scheduledAlarms.toList().forEach { app.getSystemService(AlarmManager::class.java).cancel(it.operation) }
        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName))
        waitFor("the alarms set again") { alarms.scheduledAlarms.size == 3 }

        // In the foreground the first warning is a dialog.
        fire(shift.finishesAtTime - 30 * 60_000L)
        val endsAt = PresenceDateUtils.formatTimeForDevice(app, Date(shift.finishesAtTime))
        waitForText(app.getString(R.string.shift_cap_shift_ends_at_title, endsAt))
        tap(app.getString(R.string.ok))

        // In the background the second warning is a notification, and so is the clock-out.
        main.pause().stop()
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
            ActivityManager.RunningAppProcessInfo(app.packageName, Process.myPid(), null).apply {
                importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
            }
        ))
        fire(shift.finishesAtTime - 10 * 60_000L)
        waitFor("the 10 minutes warning") { app.getString(R.string.shift_cap_your_shift_ends_in_minutes, "10") in titles() }
        fire(shift.finishesAtTime)
        waitFor("the clock-out notification") { app.getString(R.string.shift_cap_shift_is_over_title) in titles() }

        // The clock-out is dated at the shift's end.
        online()
        waitFor("the clock-out on the server") { server.punches().any { it.get("punchType").asString == "clock-out" } }
        val clockOut = server.punches().last()
        assertEquals("shift_cap", clockOut.get("punchReason").asString)
        assertEquals(shift.finishesAtTime, PresenceDateUtils.getDateFromISO8601String(clockOut.get("punch_at").asString)!!.time)
    }

    @Test
    fun clockOutClearsTheAlarms() {
        clockIn()
        waitFor("the alarms") { alarms.scheduledAlarms.size == 3 }
        tap(app.getString(R.string.ok))

        // A punch is taken once a minute: the clock-in is moved back, as if that time had passed.
        punchedMinutesAgo(2)
        tap(app.getString(R.string.clock_out))
        waitForText(app.getString(R.string.confirmation_clock_out))
        tap(app.getString(R.string.clock_out))
        waitFor("the alarms cleared") { alarms.scheduledAlarms.isEmpty() }
    }

    /** The last punch is moved minutes back, and the main screen opens again to read it. */
    private fun punchedMinutesAgo(minutes: Int) {
        val at = PresenceDateUtils.getISO8601StringForDate(Date(System.currentTimeMillis() - minutes * 60_000L))
        SQLiteDatabase.openDatabase(app.getDatabasePath("presence").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("UPDATE Clock SET punchAt = ? WHERE id = (SELECT MAX(id) FROM Clock)", arrayOf(at))
        }
        main.pause().stop().destroy()
        main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        idle()
    }

    /** The system fires the alarm set for that time. */
    private fun fire(at: Long) {
        alarms.fireAlarm(alarms.scheduledAlarms.single { it.triggerAtTime == at })
        idle()
    }

    private fun titles() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        .map { it.extras.getString(Notification.EXTRA_TITLE) }

    /** Signs in as employee 1001 and clocks in at Northgate Plaza, proving the place by its QR. */
    private fun clockIn() {
        launch<LoginActivity>(LoginActivity.newIntent(app))
        tap(app.getString(R.string.login_as_employee))
        shown().filterIsInstance<EditText>().zip(listOf("1001", "1234")).forEach { (field, text) -> field.setText(text) }
        tap(app.getString(R.string.login))
        main = Robolectric.buildActivity(MainActivity::class.java, nextStarted()).setup()
        idle()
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
