package com.zenlerel.domain.repository.geofence

import com.zenlerel.domain.geofence.GeofenceModel

/**
 * Holds at most one geofence model.
 */
interface GeofenceRepository {

    fun getGeofenceModel(): GeofenceModel?

    fun updateGeofenceAdded(geofenceModel: GeofenceModel)

    fun removeAll(clean: Boolean)
}
