/*
 * Turns a raw geofence check into a status for the caller. It reads the accuracy flag once, passes
 * it to the location service's inside-geofence test, and copies the distance through unchanged.
 * When the flag is on, a position counts as inside only if the result also reports good accuracy.
 * Otherwise position alone decides.
 */
package com.zenlerel.domain.useCases.geofence

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.zenlerel.domain.FeatureFlags
import com.zenlerel.domain.model.GeofenceStatusResult
import com.zenlerel.domain.service.geofence.GeofenceLocation
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetGeofenceStatus @Inject constructor(
    private val geofenceLocation: GeofenceLocation,
    private val featureFlags: FeatureFlags
) {
    operator fun invoke(
        storeLocation: LatLng,
        storeRadius: Float,
        currentLocation: Location
    ): GeofenceStatusResult {
        // The flag is read once into a local, so the service call and the branch below always see
        // the same value.
        val isAccuracyFeatureEnabled = featureFlags.isAccuracyInGeofenceEnabled
        val result = geofenceLocation.isLocationInsideGeofence(
            storeLocation, storeRadius, currentLocation, isAccuracyFeatureEnabled
        )!!

        return if (isAccuracyFeatureEnabled) {
            // Inside only when the location also has good accuracy
            GeofenceStatusResult(
                distance = result.distance,
                isInside = result.isInside && result.hasGoodAccuracy == true
            )
        } else {
            // Position only
            GeofenceStatusResult(
                distance = result.distance,
                isInside = result.isInside
            )
        }
    }
}
