package com.zenlerel.location

import android.content.Intent
import android.location.LocationManager
import androidx.work.WorkInfo
import com.zenlerel.R
import com.zenlerel.domain.uptime.ShiftUptimeTrackerInterface
import com.zenlerel.ui.main.Screens.waitFor
import dagger.hilt.android.EntryPointAccessors
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Location tracking during a shift, from the clock-in on: the location service's fixes, the
 * store's geofence and the automatic clock-out, what keeps tracking going in the background, and
 * the downtime a reboot adds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["androidx.work"])
class LocationTest {
    companion object {
        @JvmStatic @BeforeClass fun startServer() = Shift.start()
        @JvmStatic @AfterClass fun stopServer() = Shift.stop()

        private const val START_FOREGROUND = "com.zenlerel.location.START_FOREGROUND"
        private const val STORE_LATITUDE = 32.7767
        private const val LONGITUDE = -96.7970
        // 300 m north of Northgate Plaza: outside its 200 m geofence.
        private const val AWAY_LATITUDE = 32.7794
        private const val FARTHER_LATITUDE = 32.7803
    }

    @get:Rule val shift = Shift()

    private fun geofenceWork() = shift.works("GeofenceWorkerManager")

    private fun clockInThenBackground() {
        val main = shift.clockIn()
        // The user switches to another app and back: the main screen, bound to the location
        // service again, brings it to the foreground, and it asks for fixes.
        main.pause().stop().start().resume()
        shift.serviceStarted(LocationUpdatesService.ACTION_FOREGROUND_SERVICE)
        shift.background(main)
    }

    @Test
    fun leavingTheStoreClocksOutAutomatically() {
        clockInThenBackground()

        // Each fix is saved; four outside in a row are an exit.
        shift.fix(STORE_LATITUDE, LONGITUDE)
        shift.fix(AWAY_LATITUDE, LONGITUDE)
        assertEquals(AWAY_LATITUDE, shift.preferences.currentLocation!!.latitude, 0.0)
        repeat(3) { shift.fix(AWAY_LATITUDE, LONGITUDE) }
        waitFor("the clock-out window to start") { geofenceWork().any { it.state == WorkInfo.State.ENQUEUED } }
        waitFor("the left-job-site notice") { shift.app.getString(R.string.left_jobsite_title) in shift.titles() }

        // Back within the window: the clock-out is called off.
        shift.fix(STORE_LATITUDE, LONGITUDE)
        waitFor("the clock-out window to end") { geofenceWork().all { it.state == WorkInfo.State.CANCELLED } }

        repeat(4) { shift.fix(AWAY_LATITUDE, LONGITUDE) }
        waitFor("the clock-out window to start again") { geofenceWork().any { it.state == WorkInfo.State.ENQUEUED } }
        shift.pass(Duration.ofSeconds(120))
        shift.online()
        waitFor("the clock-out on the server") { shift.server.punches().last().get("punchType").asString == "clock-out" }
        val clockOut = shift.server.punches().last()
        assertEquals("clock-out", clockOut.get("punchType").asString)
        assertEquals("geofence", clockOut.get("punchReason").asString)
        assertEquals(AWAY_LATITUDE, clockOut.getAsJsonObject("device_location").get("lat").asDouble, 0.0)
        waitFor("the auto clock-out notice") { shift.app.getString(R.string.auto_clock_out_title) in shift.titles() }
        // The shift's background checks end with it.
        assertTrue((shift.works("ServiceRunningWorker") + shift.works("GpsStateCheckWorker")).all { it.state == WorkInfo.State.CANCELLED })
    }

    @Test
    fun eachFixCountsOnce() {
        // The service, started at the clock-in, asks for fixes; brought to the foreground when the
        // user came back, it asks again.
        clockInThenBackground()

        // The fourth fix outside in a row is the exit.
        shift.fix(STORE_LATITUDE, LONGITUDE)
        repeat(3) { shift.fix(AWAY_LATITUDE, LONGITUDE) }
        shift.fix(FARTHER_LATITUDE, LONGITUDE)
        waitFor("the clock-out window to start") { geofenceWork().any { it.state == WorkInfo.State.ENQUEUED } }
        assertEquals(FARTHER_LATITUDE, shift.preferences.geofenceExitLocation!!.latitude, 0.0)
    }

    @Test
    fun gpsTurnedOffInTheBackground() {
        val main = shift.clockIn()
        val geofenceState = shift.app.getSharedPreferences("presence-GeofenceStatusManager", 0)
        shift.fix(STORE_LATITUDE, LONGITUDE)
        waitFor("the store's geofence entered") { geofenceState.contains("geofence_status") }
        shift.serviceStarts()
        shift.background(main)
        val gps = shadowOf(shift.app.getSystemService(LocationManager::class.java))

        // The platform announces the change; the app's receiver registers the shift's geofence
        // anew and, as the system lists no location service running, starts it in the foreground.
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        waitFor("the geofence registered anew") { !geofenceState.contains("geofence_status") }
        shift.serviceStarted(START_FOREGROUND)

        // The GPS check, every 15 minutes, records the GPS as off.
        shift.pass(Duration.ofMinutes(15))
        waitFor("the GPS off recorded") { shift.preferences.hadLocationDisabled }
        assertTrue(shift.preferences.isGpsCurrentlyDisabled)

        // The service check, every 30 minutes, starts the service again.
        shift.serviceStarts()
        shift.pass(Duration.ofMinutes(15))
        shift.serviceStarted(START_FOREGROUND)

        // Back on, the off time is added to the shift's.
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // A minute to spare: each check runs 15 minutes after the previous one ran.
        shift.pass(Duration.ofMinutes(16))
        waitFor("the GPS on recorded") { !shift.preferences.isGpsCurrentlyDisabled }
        assertTrue(shift.preferences.totalGpsOffTimeInShift > 0)
    }

    @Test
    fun aRebootIsDowntimeOnlyUntilTheDeviceIsUp() {
        shift.clockIn()
        // The device restarts during the shift; the system tells the app once it is up again.
        shift.app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        waitFor("the reboot recorded") { shift.preferences.wasDeviceRebooted }
        val tracker = EntryPointAccessors.fromApplication(shift.app, ShiftUptimeTrackerInterface::class.java).shiftUptimeTracker
        val offAtBoot = tracker.calculateShiftUptimeMetrics(isGeofenceClockOut = false)!!.deviceOffTimeSeconds

        // The shift goes on with the device up: its downtime stays as it was.
        Thread.sleep(1_100)
        assertEquals(offAtBoot, tracker.calculateShiftUptimeMetrics(isGeofenceClockOut = false)!!.deviceOffTimeSeconds)
    }
}
