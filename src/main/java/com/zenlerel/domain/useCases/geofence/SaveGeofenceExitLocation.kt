/*
 * Converts a device location into a DeviceLocation and stores it as the geofence exit location in
 * app preferences. When the conversion yields null, it logs a message instead of writing.
 */
package com.zenlerel.domain.useCases.geofence

import android.location.Location
import com.zenlerel.data.logger.AppLogger
import com.zenlerel.data.model.DeviceLocation
import com.zenlerel.data.preference.AppPreferences
import javax.inject.Inject

class SaveGeofenceExitLocation @Inject constructor(
    private val appPreferences: AppPreferences,
    private val appLogger: AppLogger
) {
    operator fun invoke(location: Location?) {
        saveGeofenceExitLocation(DeviceLocation.build(location!!))
    }

    private fun saveGeofenceExitLocation(deviceLocation: DeviceLocation?) {
        // A null result leaves whatever exit location was stored before in place.
        if(deviceLocation != null){
            appPreferences.geofenceExitLocation = deviceLocation
        } else {
            appLogger.logInfo("Geofence's Exit Location Update is null, no locations are available")
        }
    }
}
