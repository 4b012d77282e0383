/*
 * Logs each location settings change and then stores the settings in AppPreferences. The log entry
 * is written even when identical settings are saved again.
 */
package com.zenlerel.domain.useCases.location

import com.zenlerel.data.logger.AppLogger
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.location.LocationSettings

import javax.inject.Inject

class SaveCurrentLocationSettings @Inject constructor(
        private val appLogger: AppLogger,
        private val appPreferences: AppPreferences
) {

    operator fun invoke(locationSettings: LocationSettings) {
        appLogger.logInfo("Location Settings Changed", locationSettings)
        appPreferences.currentLocationSettings = locationSettings
    }
}
