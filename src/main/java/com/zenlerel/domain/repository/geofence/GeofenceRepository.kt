package com.zenlerel.domain.repository.geofence

import com.zenlerel.domain.geofence.GeofenceModel

/**
 * Holds at most one geofence model, and updateGeofenceAdded accepts null.
 */
interface GeofenceRepository {

    val geofenceModel: GeofenceModel?

    fun updateGeofenceAdded(geofenceModel: GeofenceModel?)

    fun removeAll(clean: Boolean)
}
