/*
 * Forwards a remove-all request to the geofence repository, passing the clean flag through
 * untouched for the repository to interpret.
 */
package com.zenlerel.domain.useCases.geofence

import com.zenlerel.domain.repository.geofence.GeofenceRepository
import javax.inject.Inject

class RemoveAllGeofence @Inject constructor(
    private val geofenceStorage: GeofenceRepository
) {
    operator fun invoke(clean: Boolean) {
        geofenceStorage.removeAll(clean)
    }
}
