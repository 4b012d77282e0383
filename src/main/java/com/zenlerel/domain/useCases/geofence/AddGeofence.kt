/*
 * Turns a store, or the geofence model already saved in the repository, into a GeofenceModel and
 * activates it. The store path saves the model to the repository before any check runs, so it
 * stays stored even when activation stops early. Activation needs location services on and
 * fine-location permission granted. It then resets the geofence status, records an analytics event
 * and clears the saved location-check attempts.
 */
package com.zenlerel.domain.useCases.geofence

import android.content.Context
import com.zenlerel.data.model.Store
import com.zenlerel.data.model.User
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.geofence.GeofenceModel
import com.zenlerel.domain.geofence.GeofenceStatusManager
import com.zenlerel.domain.repository.geofence.GeofenceRepository
import com.zenlerel.location.LocationUtils
import com.zenlerel.utils.AppAnalytics
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import timber.log.Timber

/**
 * This class is responsible for adding the user's store geofence, converting [Store] in
 * [GeofenceModel]. If Location Services or Location Permission is disabled,
 * it doesn't add the store.
 */
class AddGeofence @Inject constructor(
    @ApplicationContext private val context: Context,
    private val geofenceStorage: GeofenceRepository,
    private val appAnalytics: AppAnalytics,
    private val appPreferences: AppPreferences,
    private val geofenceStatusManager: GeofenceStatusManager,
) {

    operator fun invoke(
        store: Store,
        user: User?,
        monitoringOption: Int
    ) {
        if (user != null) {
            // A null user skips everything, including saving the model. The radius comes from the
            // store and user and is converted to Float for the model.
            addGeofence(store, store.getAvailableRadiusInMeters(appPreferences, user).toFloat(), monitoringOption)
        }
    }

    operator fun invoke() {
        // Re-activates the saved model without saving it again; returns quietly when nothing is
        // stored.
        val geofence = geofenceStorage.getGeofenceModel() ?: return
        addGeofence(geofenceModel = geofence)
        // Set even when addGeofence stopped early because location was off or permission was
        // missing.
        appPreferences.checkInitDistance = true
    }

    private fun addGeofence(
        store: Store,
        radiusInMeters: Float,
        monitoringOption: Int
    ) {
        val requestId = store.id
        val latitude = store.latitude
        val longitude = store.longitude
        // The store id becomes the geofence requestId. The store's coordinates are widened to
        // Double.
        addGeofence(requestId, latitude.toDouble(), longitude.toDouble(), radiusInMeters, monitoringOption)
    }

    private fun addGeofence(
        requestId: String,
        latitude: Double,
        longitude: Double,
        radiusInMeters: Float,
        monitoringOption: Int
    ) {
        val geofenceModel = GeofenceModel(requestId, latitude, longitude, radiusInMeters, monitoringOption)

        // Save it to know that there is support geofence added
        geofenceStorage.updateGeofenceAdded(geofenceModel)

        addGeofence(geofenceModel)
    }

    fun addGeofence(
        geofenceModel: GeofenceModel?
    ) {
        if (geofenceModel == null) {
            Timber.e("Geofence model is null.")
            return
        }

        // Each failed check logs an error and returns before the status reset, so the previous
        // status and attempt count are kept.
        if (!LocationUtils.isLocationEnabled(context)) {
            Timber.e("Location Disabled!")
            return
        }

        if (!LocationUtils.hasAccessFineLocationPermission(context)) {
            Timber.e("No Location Permission Granted!")
            return
        }

        // Reset the geofence status on each add
        geofenceStatusManager.resetCurrentStatus()

        // The attempt counter is cleared only after the status reset, on a successful add.
        appAnalytics.trackGeofenceAdded(geofenceModel)
        appPreferences.clearAttemptsLocationCheckAfterReturnWindow()
    }

}
