/*
 * Contract for geofence checks: decides whether a device location lies within a circle around a
 * point, and measures the distance between two coordinates.
 */
package com.zenlerel.domain.service.geofence

import android.location.Location

import com.google.android.gms.maps.model.LatLng
import com.zenlerel.domain.model.GeofenceLocationData

interface GeofenceLocation {

    fun isLocationInsideGeofence(
        geofenceLocation: LatLng,
        geofenceRadius: Float,
        currentLocation: Location,
        useAccuracy: Boolean
    ): GeofenceLocationData?

    fun getDistanceBetween(
        from: LatLng,
        to: LatLng
    ): Double
}
