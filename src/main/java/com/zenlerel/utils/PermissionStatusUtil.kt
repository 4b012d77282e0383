/*
 * Checks, once the last clock loads, whether the user is clocked in while location is off or
 * unknown. If so, it records this in analytics and, when preferences were given, sets a revoked
 * flag. The check runs inside the callback, so it happens whenever GetLastClock answers.
 */
package com.zenlerel.utils

import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.DataError
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.useCases.clock.GetLastClock
import com.zenlerel.location.LocationSettingsManager

class PermissionStatusUtil(
    var appAnalytics: AppAnalytics,
    var locationSettingsManager: LocationSettingsManager,
    private val getLastClock: GetLastClock,
    private val appPreferences: AppPreferences? = null
) {

    fun checkPermissionsStatus() {
        getLastClock.getLastClock(object : LoadDataCallback<Clock?> {
            override fun onDataLoaded(data: Clock?) {
                val locationSettings = locationSettingsManager.getLocationSettings()

                // User is clocked in while location is unavailable
                if (data != null && data.isClockIn && (locationSettings == null || !locationSettings.isLocationEnabled)) {
                    appAnalytics.trackLocationPermissionsRevoked()
                    // Skipped when no AppPreferences was passed, which the default allows.
                    appPreferences?.hadLocationPermissionRevoked = true
                }
            }

            // When no last clock is available, nothing is reported.
            override fun onDataNotAvailable(dataError: DataError?) {
            }
        })
    }
}
