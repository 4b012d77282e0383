/*
 * Tests a device location against a circular geofence. It measures the great-circle distance from
 * the device to the centre and compares it with the radius, which can be widened by the reported
 * accuracy. Distances come from SphericalUtil, so they are in meters. When accuracy is used, the
 * result also flags whether the fix is better than a threshold read from app preferences.
 */
package com.zenlerel.domain.service.geofence

import android.location.Location

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.zenlerel.data.model.DeviceLocation
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.model.GeofenceLocationData

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GeofenceLocationService @Inject constructor(
    private val appPreferences: AppPreferences
) : GeofenceLocation {

    override fun isLocationInsideGeofence(
        geofenceLocation: LatLng,
        geofenceRadius: Float,
        currentLocation: Location,
        useAccuracy: Boolean
    ): GeofenceLocationData? {

        val currentDeviceLocation = DeviceLocation.build(currentLocation)

        val currentLocationLatLng =
            LatLng(
                currentDeviceLocation.latLng.latitude,
                currentDeviceLocation.latLng.longitude
            )

        val distanceBetween =
            getDistanceBetween(
                currentLocationLatLng,
                LatLng(
                    geofenceLocation.latitude,
                    geofenceLocation.longitude
                )
            )

        //  Use the location accuracy as an extra margin to determine if the user is inside the geofence
        return if (useAccuracy) {
            // Example: with radius 100, accuracy 20 and distance 115, the device is inside, since
            // 115 <= 120; the same fix without accuracy is outside.
            val isInsideGeofence = distanceBetween <= currentDeviceLocation.accuracy + geofenceRadius
            if (hasGoodAccuracy(currentLocation)) {
                GeofenceLocationData(isInsideGeofence, distanceBetween, true)
            } else {
                GeofenceLocationData(isInsideGeofence, distanceBetween, false)
            }

        } else {
            val isInsideGeofence = distanceBetween <= geofenceRadius
            // Null in the third field marks that accuracy was not taken into account.
            GeofenceLocationData(isInsideGeofence, distanceBetween, null)
        }

    }

    override fun getDistanceBetween(
        from: LatLng,
        to: LatLng
    ): Double {
        return SphericalUtil.computeDistanceBetween(from, to)
    }

    /**
     * The check is strictly less than the preference value, so a fix equal to the threshold counts
     * as bad.
     */
    private fun hasGoodAccuracy(location: Location): Boolean {
        return location.accuracy < appPreferences.geofenceTooBadAccuracy
    }
}
