/*
 * Passes the given geofence callback to the receiver through setCallbackSource; how it is used
 * from there is up to the receiver.
 */
package com.zenlerel.domain.useCases.geofence

import com.zenlerel.domain.geofence.GeofenceCallback
import com.zenlerel.domain.service.geofence.GeofenceReceiver
import javax.inject.Inject

class SetGeofenceCallbackSource @Inject constructor(
    private val geofenceReceiver: GeofenceReceiver
) {
    operator fun invoke(callbackSource: GeofenceCallback) {
        geofenceReceiver.setCallbackSource(callbackSource)
    }
}
