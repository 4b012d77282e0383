/*
 * Collects a diagnostic snapshot of location and tracking conditions and stores it as JSON in app
 * preferences. It gathers the distance to the store, the accuracy flag, earlier permission, GPS
 * and reboot flags, the location rate since shift start and recent clock history, then derives one
 * reason string from them. Any exception in the whole process is logged as a warning and nothing
 * is saved, so the caller never sees a failure.
 */
package com.zenlerel.domain.useCases.geofence

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.zenlerel.data.model.ResetContextData
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.FeatureFlags
import com.zenlerel.domain.repository.clock.ClockRepository
import com.zenlerel.utils.PresenceDateUtils
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

class SaveResetContextData @Inject constructor(
    private val appPreferences: AppPreferences,
    private val featureFlags: FeatureFlags,
    private val getDistanceBetween: GetDistanceBetween,
    private val clockRepository: ClockRepository
) {

    operator fun invoke(
        storeLatLng: LatLng,
        geofenceRadius: Double,
        location: Location
    ) {
        try {
            // Distance is measured between plain coordinates, so the fix's accuracy does not
            // affect it; accuracy is recorded separately in the snapshot.
            val currentLatLng = LatLng(location.latitude, location.longitude)
            val distanceToStore = getDistanceBetween(currentLatLng, storeLatLng)
            val isAccuracyEnabled = featureFlags.isAccuracyInGeofenceEnabled

            val hadPermissionRevoked = appPreferences.hadLocationPermissionRevoked
            val hadGpsDisabled = appPreferences.hadLocationDisabled

            // Gives the seconds since the last location update, or -1 when the stored timestamp is
            // 0 or less. For example, a stamp from 90,500 ms ago gives 90, since integer division
            // truncates.
            val timeSinceLastLocationSeconds = if (appPreferences.lastLocationUpdateTimestamp > 0) {
                (System.currentTimeMillis() - appPreferences.lastLocationUpdateTimestamp) / 1000
            } else {
                -1L
            }

            val locationCount = appPreferences.getLocationCount()
            // Minutes since shift start use integer division, so a shift under a minute old gives
            // 0, the same as a disabled count check or a missing shift start.
            val minutesSinceCheckIn =
                if (appPreferences.shouldCheckLocationCount() && appPreferences.shiftStartTimestamp > 0) {
                    (System.currentTimeMillis() - appPreferences.shiftStartTimestamp) / 1000 / 60
                } else {
                    0L
                }

            // Twelve locations over 30 minutes give 0.4, below the 0.5 poor-tracking threshold.
            val locationsPerMinute = if (minutesSinceCheckIn > 0) {
                locationCount / minutesSinceCheckIn.toDouble()
            } else {
                // The fallback of 1.0 sits above the 0.5 threshold, so a shift with no elapsed
                // minutes is never classified as poor_tracking.
                1.0
            }

            // Expresses distance in radii: 110 m from a 100 m radius gives 1.1, which is
            // borderline. A non-positive radius yields 0.0, which also falls into
            // borderline_distance unless an earlier case matches.
            val ratioToRadius = if (geofenceRadius > 0) {
                distanceToStore / geofenceRadius
            } else {
                0.0
            }

            val wasDeviceRebooted = appPreferences.wasDeviceRebooted

            val resetReason = classifyResetReason(
                hadPermissionRevoked,
                hadGpsDisabled,
                wasDeviceRebooted,
                locationsPerMinute,
                ratioToRadius
            )

            // Cálculo de reinicios y entradas en las últimas 24h
            val oneDayAgoStr = PresenceDateUtils.getISO8601StringForDate(Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000))
            // Each history query falls back on its own, -1 for counts and false for the last-clock
            // check, so one failing query still lets the snapshot be saved.
            val resetCount24h = try { clockRepository.countResetsSince(oneDayAgoStr) } catch (e: Exception) { -1 }
            val clockInCount24h = try { clockRepository.countClockInsSince(oneDayAgoStr) } catch (e: Exception) { -1 }
            // Si el fichaje anterior fue un reinicio de estado
            val lastClockWasStateReset = try {
                val lastClock = clockRepository.getPreviousClock()
                // A missing previous clock counts as not being a state reset.
                lastClock?.isClockStateReset == true
            } catch (e: Exception) { false }

            // The arguments are positional, so their order must match the ResetContextData
            // constructor.
            val resetData = ResetContextData(
                distanceToStore,
                geofenceRadius,
                ratioToRadius,
                location.accuracy,
                isAccuracyEnabled,
                hadPermissionRevoked,
                hadGpsDisabled,
                timeSinceLastLocationSeconds,
                resetReason,
                resetCount24h,
                clockInCount24h,
                lastClockWasStateReset
            )

            appPreferences.resetContextDataJson = Gson().toJson(resetData)
        } catch (e: Exception) {
            Timber.w(e, "Error saving reset context data")
        }
    }

    /**
     * Cases are tested top to bottom and the first match wins: a permission revocation beats GPS,
     * GPS beats a reboot, then comes a rate under 0.5 per minute, then a ratio under 1.2, and
     * otherwise left_area. With no flags, 0.8 locations per minute and a ratio of 1.5, the result
     * is left_area.
     */
    private fun classifyResetReason(
        hadPermissionRevoked: Boolean,
        hadGpsDisabled: Boolean,
        wasDeviceRebooted: Boolean,
        locationsPerMinute: Double,
        ratioToRadius: Double
    ) = when {
        hadPermissionRevoked -> "permission_revoked"
        hadGpsDisabled && hadPermissionRevoked.not() -> "gps_disabled"
        wasDeviceRebooted && !hadPermissionRevoked && !hadGpsDisabled -> "device_rebooted"
        locationsPerMinute < 0.5 -> "poor_tracking"
        ratioToRadius < 1.2 -> "borderline_distance"
        else -> "left_area"
    }
}
