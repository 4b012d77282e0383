/*
 * Returns true when the current location lies outside the store geofence. It uses the same service
 * call and the same once-read accuracy flag as GetGeofenceStatus.
 */
package com.zenlerel.domain.useCases.geofence

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.zenlerel.domain.FeatureFlags
import com.zenlerel.domain.service.geofence.GeofenceLocation
import javax.inject.Inject

class ShouldResetClockState @Inject constructor(
    private val geofenceLocation: GeofenceLocation,
    private val featureFlags: FeatureFlags
) {
    operator fun invoke(
        storeLocation: LatLng,
        storeRadius: Float,
        currentLocation: Location
    ): Boolean {
        val isAccuracyFeatureEnabled = featureFlags.isAccuracyInGeofenceEnabled
        val result = geofenceLocation.isLocationInsideGeofence(
            storeLocation, storeRadius, currentLocation, isAccuracyFeatureEnabled
        )!!

        return if (isAccuracyFeatureEnabled) {
            // With the flag on, being outside counts only when accuracy is good. A null
            // hasGoodAccuracy returns false, so a poor fix never yields true.
            !result.isInside && result.hasGoodAccuracy == true
        } else {
            !result.isInside
        }
    }
}
