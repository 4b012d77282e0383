/*
 * Contract for starting and stopping geofence broadcast delivery and choosing who receives it.
 */
package com.zenlerel.domain.service.geofence

import com.zenlerel.domain.geofence.GeofenceCallback

interface GeofenceReceiver {

    fun registerGeofenceReceiver()

    fun unregisterGeofenceReceiver()

    fun setCallbackSource(callbackSource: GeofenceCallback?)
}
