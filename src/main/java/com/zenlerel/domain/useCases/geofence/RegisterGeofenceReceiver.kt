/*
 * Delegates to the geofence receiver to register it; it is the counterpart of
 * UnregisterGeofenceReceiver.
 */
package com.zenlerel.domain.useCases.geofence

import com.zenlerel.domain.service.geofence.GeofenceReceiver
import javax.inject.Inject

class RegisterGeofenceReceiver @Inject constructor(
    private val geofenceReceiver: GeofenceReceiver
) {
    operator fun invoke() {
        geofenceReceiver.registerGeofenceReceiver()
    }
}
