package com.zenlerel.domain.useCases.geofence

import com.google.android.gms.maps.model.LatLng
import com.zenlerel.domain.service.geofence.GeofenceLocation
import javax.inject.Inject

/**
 * Distance in meters between two points, as the geofence checks measure it.
 */
class GetDistanceBetween @Inject constructor(
    private val geofenceLocation: GeofenceLocation
) {
    operator fun invoke(from: LatLng, to: LatLng): Double =
        geofenceLocation.getDistanceBetween(from, to)
}
