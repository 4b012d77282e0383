/*
 * Reads the geofence exit location kept in app preferences. It returns null when nothing is
 * stored.
 */
package com.zenlerel.domain.useCases.geofence

import com.zenlerel.data.model.DeviceLocation
import com.zenlerel.data.preference.AppPreferences
import javax.inject.Inject

class GetGeofenceExitLocation @Inject constructor(
    private val appPreferences: AppPreferences
) {
    operator fun invoke(): DeviceLocation? = appPreferences.geofenceExitLocation
}
