package com.zenlerel.domain.uptime

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zenlerel.data.model.ShiftUptimeMetrics
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.time.TrustedTimeProvider
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.AppUtils
import com.zenlerel.utils.PresenceDateUtils
import com.zenlerel.worker.GpsStateCheckWorkerManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.round

/**
 * Service to track shift uptime and downtime periods
 *
 * This class handles tracking GPS and device status during a shift
 * to calculate uptime/downtime metrics
 */


@Singleton
class ShiftUptimeTracker @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appPreferences: AppPreferences,
    private val trustedTimeProvider: TrustedTimeProvider,
    private val appAnalytics: AppAnalytics
) {

    companion object {
        /**
         * Local broadcast action sent when GPS comes back on while the app is in the foreground.
         */
        const val GPS_ENABLED_WHEN_IN_FOREGROUND_ACTION = "com.zenlerel.GPS_ENABLED_WHEN_IN_FOREGROUND"
    }

    /**
     * Start tracking shift uptime
     */
    fun startShiftUptimeTracking() {
        // Every timestamp comes from the same provider, so the durations subtract on one clock.
        val currentTimestamp = trustedTimeProvider.getCurrentTime()

        // A nonzero start timestamp marks a shift as active. The fields below reset both
        // accumulated and in-progress downtime.
        appPreferences.setShiftStartTimestamp(currentTimestamp)
        appPreferences.totalGpsOffTimeInShift = 0L
        appPreferences.totalDeviceOffTimeInShift = 0L
        appPreferences.isGpsCurrentlyDisabled = false
        appPreferences.wasDeviceRebooted = false
        appPreferences.lastGpsDisabledTimestamp = 0L
        appPreferences.lastDeviceRebootTimestamp = 0L

        // Clear any previous reset flags when starting a new shift
        appPreferences.clearShiftResetFlags()

        // GPS state checks stay scheduled only while a shift is tracked, and
        // clearShiftUptimeTracking cancels them.
        GpsStateCheckWorkerManager.scheduleGpsStateCheck(context = context)
    }

    /**
     * Initialize shift tracking if not already started
     */
    fun initializeShiftUptimeTrackingIfNeeded() {
        // Zero means there is no shift. A running shift is left untouched so that its accumulated
        // downtime is kept.
        if (appPreferences.shiftStartTimestamp == 0L) {
            startShiftUptimeTracking()
        }
    }

    /**
     * Track GPS disabled state
     */
    fun onGpsDisabled() {
        val currentTimestamp = trustedTimeProvider.getCurrentTime()

        // Only the first disable records a start, so repeated calls never move the start of the
        // off period later.
        if (!appPreferences.isGpsCurrentlyDisabled) {
            appPreferences.isGpsCurrentlyDisabled = true
            appPreferences.lastGpsDisabledTimestamp = currentTimestamp
            appPreferences.hadLocationDisabled = true
        }
    }

    /**
     * Track device reboot during an active shift
     */
    fun onDeviceRebooted() {
        val currentTimestamp = trustedTimeProvider.getCurrentTime()

        // Reboots outside a shift are not recorded.
        if (appPreferences.shiftStartTimestamp > 0) {

            // The system reports the boot once the device is up again, so the downtime ends here. It
            // is counted from the boot, as far as the shift goes; when the device went off before
            // the boot is not known. For example, a boot 40 s ago adds 40 s, and what follows is
            // uptime.
            val rebootDuration = minOf(SystemClock.elapsedRealtime(), currentTimestamp - appPreferences.shiftStartTimestamp)
            appPreferences.totalDeviceOffTimeInShift =
                appPreferences.totalDeviceOffTimeInShift + rebootDuration

            // The time of the last reboot, and that one happened in this shift
            appPreferences.lastDeviceRebootTimestamp = currentTimestamp
            appPreferences.wasDeviceRebooted = true
        }
    }

    /**
     * Check GPS state and track analytics if clocked in (shared logic)
     * This method handles both GPS state checking and analytics tracking
     *
     * @return true if GPS state changed, false otherwise
     */
    fun checkGpsStateIfClockedInWithAnalytics(): Boolean {
        // When not clocked in, neither the GPS state nor the analytics are touched.
        if (appPreferences.shiftStartTimestamp <= 0) return false // Not clocked in

        val locationManager = context.getSystemService(android.content.Context.LOCATION_SERVICE) as android.location.LocationManager
        val isGpsEnabled = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
        val currentTimestamp = trustedTimeProvider.getCurrentTime()

        // Returns true only when the GPS state differs from the last stored state.
        val stateChanged = checkAndUpdateGpsState(isGpsEnabled, currentTimestamp)

        // Track analytics only if state actually changed
        if (stateChanged) {
            if (isGpsEnabled) {
                appAnalytics.trackLocationEnabled()
                notifyGpsEnabledWhenInForeground()
            } else {
                appAnalytics.trackLocationDisabled()
            }
        }

        return stateChanged
    }

    /**
     * Track location disabled with analytics while a shift is active
     */
    fun trackLocationDisabledWithAnalytics() {
        // Unlike the periodic check, this path does not update the last known GPS state.
        if (isShiftActive()) {
            onGpsDisabled()
            appAnalytics.trackLocationDisabled()
        }
    }

    /**
     * Track device reboot with analytics
     */
    fun trackDeviceRebootedWithAnalytics() {
        // The analytics event is sent even without an active shift, but downtime is recorded only
        // during one.
        onDeviceRebooted()
        appAnalytics.trackDeviceRebooted()
    }

    /**
     * Private method to check and update GPS state
     *
     * @return true if state changed, false otherwise
     */
    private fun checkAndUpdateGpsState(currentGpsState: Boolean, currentTimestamp: Long): Boolean {
        val previousGpsState = appPreferences.lastKnownGpsState

        // The state is stored before comparing, so each change is reported only once.
        appPreferences.lastKnownGpsState = currentGpsState

        if (previousGpsState != currentGpsState) {
            if (currentGpsState) {
                onGpsEnabled(currentTimestamp)
            } else {
                onGpsDisabled(currentTimestamp)
            }
            return true
        }
        return false
    }

    /**
     * Private method to track GPS disabled with timestamp
     */
    private fun onGpsDisabled(currentTimestamp: Long) {
        if (!appPreferences.isGpsCurrentlyDisabled) {
            appPreferences.isGpsCurrentlyDisabled = true
            appPreferences.lastGpsDisabledTimestamp = currentTimestamp
            appPreferences.hadLocationDisabled = true
        }
    }

    /**
     * Private method to track GPS enabled with timestamp
     */
    private fun onGpsEnabled(currentTimestamp: Long) {
        // An enable with no recorded disable start adds nothing, which avoids counting an interval
        // measured from zero.
        if (!appPreferences.isGpsCurrentlyDisabled || appPreferences.lastGpsDisabledTimestamp <= 0) return

        // For example, a disable at 1,000 ms and an enable at 61,000 ms adds 60,000 ms.
        val disabledDuration = currentTimestamp - appPreferences.lastGpsDisabledTimestamp
        appPreferences.totalGpsOffTimeInShift =
            appPreferences.totalGpsOffTimeInShift + disabledDuration

        appPreferences.isGpsCurrentlyDisabled = false
        appPreferences.lastGpsDisabledTimestamp = 0L
    }

    private fun notifyGpsEnabledWhenInForeground() {
        if (AppUtils.isAppOnForeground(context = context)) {
            // Broadcast after a small delay
            val handler = Handler(Looper.getMainLooper())
            // The broadcast is delivered on the main thread 500 ms after the change.
            handler.postDelayed({
                val intent = Intent(GPS_ENABLED_WHEN_IN_FOREGROUND_ACTION)
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            }, 500) // 500ms delay
        }
    }

    /**
     * Calculate final shift uptime metrics
     *
     * @return ShiftUptimeMetrics object containing uptime data or null if shift wasn't tracked
     */
    fun calculateShiftUptimeMetrics(clockInServerTime: String? = null, clockOutServerTime: String? = null, isGeofenceClockOut: Boolean): ShiftUptimeMetrics? {
        // If shift wasn't tracked, return null
        if (appPreferences.shiftStartTimestamp == 0L) {
            return null
        }

        val currentTimestamp = trustedTimeProvider.getCurrentTime()
        // A geofence clock-out removes two minutes, so 8h05m of elapsed time is reported as 8h03m.
        val geofenceExitDelayMs = if (isGeofenceClockOut) 2 * 60 * 1000L else 0L // 2 minutes in ms for the geofence exit delay
        val totalShiftTimeMs = currentTimestamp - appPreferences.shiftStartTimestamp - geofenceExitDelayMs

        // If total shift time is not positive, return null
        if (totalShiftTimeMs <= 0) {
            return null
        }

        // Start with accumulated values
        var totalGpsDownTimeMs = appPreferences.totalGpsOffTimeInShift
        val totalDeviceDownTimeMs = appPreferences.totalDeviceOffTimeInShift

        // Add current GPS off time if GPS is still disabled
        if (appPreferences.isGpsCurrentlyDisabled && appPreferences.lastGpsDisabledTimestamp > 0) {
            totalGpsDownTimeMs += (currentTimestamp - appPreferences.lastGpsDisabledTimestamp)
        }

        // Calculate total downtime period
        val totalDowntimeMs = totalGpsDownTimeMs + totalDeviceDownTimeMs

        // Make sure downtime never exceeds total shift time
        val actualUptimeMs = maxOf(0L, totalShiftTimeMs - totalDowntimeMs)

        // Calculate percentage
        val uptimePercentage = (actualUptimeMs.toDouble() / totalShiftTimeMs.toDouble() * 100.0)
        // Rounds to two decimals. For example, 2 hours of uptime in 3 hours gives 66.666… and
        // becomes 66.67.
        val roundedPercentage = round(uptimePercentage * 100) / 100

        // Calculate actual shift duration from server timestamps in seconds
        val actualShiftDurationSeconds = if (clockInServerTime != null && clockOutServerTime != null) {
            val clockInDate: Date? = PresenceDateUtils.getDateFromISO8601String(clockInServerTime)
            val clockOutDate: Date? = PresenceDateUtils.getDateFromISO8601String(clockOutServerTime)

            if (clockInDate != null && clockOutDate != null) {
                // Calculate difference in milliseconds, then convert to seconds
                val diffMillis = clockOutDate.time - clockInDate.time
                diffMillis / 1000 // Convert to seconds
            } else {
                null // If dates can't be parsed, return null
            }
        } else {
            null // If server timestamps aren't available, we can't calculate actual shift duration
        }

        // Create ShiftUptimeMetrics object with all calculated values in seconds
        return ShiftUptimeMetrics(
            totalShiftDurationSeconds = totalShiftTimeMs / 1000,
            gpsOffTimeSeconds = totalGpsDownTimeMs / 1000,
            deviceOffTimeSeconds = totalDeviceDownTimeMs / 1000,
            totalOfflineTimeSeconds = totalDowntimeMs / 1000,
            onlineTimeSeconds = actualUptimeMs / 1000,
            onlinePercentage = roundedPercentage,
            serverShiftDurationSeconds = actualShiftDurationSeconds
        )
    }

    /**
     * Clear all shift uptime tracking data
     */
    fun clearShiftUptimeTracking() {
        // A zero start timestamp ends the shift for isShiftActive and for every guard that checks
        // it. The location-disabled flag and the last known GPS state are not reset.
        appPreferences.setShiftStartTimestamp(0L)
        appPreferences.totalGpsOffTimeInShift = 0L
        appPreferences.totalDeviceOffTimeInShift = 0L
        appPreferences.isGpsCurrentlyDisabled = false
        appPreferences.wasDeviceRebooted = false
        appPreferences.lastGpsDisabledTimestamp = 0L
        appPreferences.lastDeviceRebootTimestamp = 0L

        GpsStateCheckWorkerManager.cancelGpsStateCheck(context = context)
    }

    /**
     * Check if shift tracking is active
     *
     * @return true if shift tracking is currently active
     */
    fun isShiftActive(): Boolean {
        return appPreferences.shiftStartTimestamp > 0
    }
}
