/*
 * Delegates to the geofence receiver to unregister it; it is the counterpart of
 * RegisterGeofenceReceiver.
 */
package com.zenlerel.domain.useCases.geofence

import com.zenlerel.domain.service.geofence.GeofenceReceiver
import javax.inject.Inject

class UnregisterGeofenceReceiver @Inject constructor(
    private val geofenceReceiver: GeofenceReceiver
) {
    operator fun invoke() {
        geofenceReceiver.unregisterGeofenceReceiver()
    }
}
