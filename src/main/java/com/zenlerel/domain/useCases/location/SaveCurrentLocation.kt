/*
 * Stores a new device location and, when an earlier location exists, decides from distances which
 * cached values in AppPreferences to reset. The old location is read before the new one overwrites
 * it. The move from the old location is checked against the user's store-refresh radius. The
 * distance from each stored tickets request location is checked against a fixed threshold. The
 * callback fires only after these checks, or at once when no earlier location was stored.
 */
package com.zenlerel.domain.useCases.location

import android.location.Location

import com.google.android.gms.maps.model.LatLng
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.SaveDataCallback
import com.zenlerel.data.logger.AppLogger
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.DeviceLocation
import com.zenlerel.data.model.User
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.repository.UserRepository
import com.zenlerel.domain.service.geofence.GeofenceLocation
import com.zenlerel.utils.AppAnalytics

import javax.inject.Inject

import timber.log.Timber

class SaveCurrentLocation @Inject constructor(
    private val appPreferences: AppPreferences,
    private val appLogger: AppLogger,
    private val appAnalytics: AppAnalytics,
    private val geofenceLocation: GeofenceLocation,
    private val userRepository: UserRepository
) {

    operator fun invoke(location: Location?, saveDataCallback: SaveDataCallback<DeviceLocation>?) {
        // A null location throws NullPointerException at the !! before DeviceLocation.build is
        // called.
        saveCurrentLocation(DeviceLocation.build(location!!), saveDataCallback)
    }

    private fun saveCurrentLocation(locationUpdate: DeviceLocation?, saveDataCallback: SaveDataCallback<DeviceLocation>?) {
        if (locationUpdate == null) {
            appLogger.logInfo(ONLY_LOG_LOCATION_UPDATE_NOT_AVAILABLE)
            return
        }
        // Captures the previous value before it is overwritten below. A repeat at the same place
        // is logged only through Timber, while a changed location goes through appLogger.
        val oldLocation = appPreferences.currentLocation.also {
            if (it != null && it.isSameLocation(locationUpdate)) {
                Timber.i("Location Update %s", locationUpdate.toString())
            } else {
                appLogger.logInfo("Location Update", locationUpdate)
            }
        }
        appPreferences.setCurrentLocation(locationUpdate)
        // With no earlier location there is nothing to compare against, so the else branch calls
        // onDataSaved directly without loading the user.
        if (oldLocation != null) {
            val newArea = LatLng(locationUpdate.latitude, locationUpdate.longitude)
            val oldArea = LatLng(oldLocation.latitude, oldLocation.longitude)
            // Computed once from the old location and reused inside the callback, since the
            // preferences already hold the new location by then.
            val distance = geofenceLocation.getDistanceBetween(newArea, oldArea)
            userRepository.getUser(object : LoadDataCallback<User> {
                override fun onDataLoaded(user: User) {
                    // The comparison is strict. With a radius of 200, a move of 300 clears the
                    // timestamp stores, while a move of exactly 200 does not.
                    if (distance > user.refreshStoresRadiusInMeters) {
                        Timber.i("Clearing CurrentTimestampStores")
                        appAnalytics.trackResetCurrentTimeStampStores(appPreferences.timestampStores, CLEAR_CURRENT_TIMESTAMP_STORES_ERROR)
                        appPreferences.resetCurrentTimestampStores()
                    }
                    // Reset the cached tickets count once the device moved far enough from where it was requested
                    var updated = false
                    val ticketsRequestLocation = appPreferences.ticketsRequestLocation
                    if (ticketsRequestLocation != null) {
                        val currentLocation = LatLng(ticketsRequestLocation.latitude, ticketsRequestLocation.longitude)
                        if (geofenceLocation.getDistanceBetween(newArea, currentLocation) > CHANGED_LOCATION_DISTANCE) {
                            // Set even for non-employees, where nothing is reset. It only skips
                            // the second check, which requires an employee anyway.
                            updated = true
                            if (user.isEmployee) {
                                appPreferences.resetCurrentTimestampTicketsCount()
                            }
                        }
                    }
                    val ticketsCountRequestLocation = appPreferences.ticketsCountRequestLocation
                    // Consulted only when the first check did not already pass the threshold, so
                    // the tickets count is reset at most once per update.
                    if (ticketsCountRequestLocation != null && user.isEmployee && !updated) {
                        val currentLocation = LatLng(ticketsCountRequestLocation.latitude, ticketsCountRequestLocation.longitude)
                        if (geofenceLocation.getDistanceBetween(newArea, currentLocation) > CHANGED_LOCATION_DISTANCE) {
                            appPreferences.resetCurrentTimestampTicketsCount()
                        }
                    }
                    // Reached whether or not anything was reset, so callers learn the location was
                    // saved after the resets are done.
                    saveDataCallback?.onDataSaved(locationUpdate)
                }

                // A failed user load is ignored. No reset happens and saveDataCallback is never
                // called, although the new location is already stored.
                override fun onDataNotAvailable(dataError: DataError?) {}
            })
        } else saveDataCallback?.onDataSaved(locationUpdate)
    }

    companion object {

        private const val ONLY_LOG_LOCATION_UPDATE_NOT_AVAILABLE = "Location Update is null, no locations are available"
        private const val CLEAR_CURRENT_TIMESTAMP_STORES_ERROR = "get_user_error_2"
        /**
         * Fixed threshold for both tickets checks, in the same units that getDistanceBetween
         * returns for the radius comparison.
         */
        private const val CHANGED_LOCATION_DISTANCE = 50.0
    }
}
