/*
 * Keeps at most one geofence model, stored as Gson JSON in a private SharedPreferences file, and
 * clears geofence state on request. updateGeofenceAdded writes the model under the "geofence" key
 * and overwrites any earlier one. getGeofenceModel reads that key back and returns null when
 * nothing is stored. removeAll reads the stored model for analytics before deleting it, then
 * clears the location-check attempts, resets the status manager and cancels scheduled work only
 * when clean is true.
 */
package com.zenlerel.data.geofence

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.geofence.GeofenceModel
import com.zenlerel.domain.geofence.GeofenceStatusManager
import com.zenlerel.domain.geofence.GeofenceWorkerManager
import com.zenlerel.domain.repository.geofence.GeofenceRepository
import com.zenlerel.utils.AppAnalytics

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class GeofenceDataRepository @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val appAnalytics: AppAnalytics,
    private val appPreferences: AppPreferences,
    private val geofenceStatusManager: GeofenceStatusManager,
    private val geofenceWorkerManager: GeofenceWorkerManager
) : GeofenceRepository {

    private val gson: Gson = Gson()
    /**
     * The file name is built from TAG and comes out as "presence-GeofenceDataRepository".
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(
            String.format("%s-%s", "presence", TAG),
            Context.MODE_PRIVATE
        )

    override fun updateGeofenceAdded(geofenceModel: GeofenceModel) {
        val geofenceModelJson = gson.toJson(geofenceModel)
        preferences.edit()
            .putString("geofence", geofenceModelJson)
            .apply()
    }

    override fun getGeofenceModel(): GeofenceModel? {
        val geofenceModel = preferences.getString("geofence", null)
        return if (geofenceModel != null) {
            gson.fromJson(geofenceModel, GeofenceModel::class.java)
        } else {
            null
        }
    }

    /**
     * With clean = false, the stored model, the attempt counter and the current status are still
     * reset, but work scheduled through geofenceWorkerManager keeps running.
     */
    override fun removeAll(clean: Boolean) {
        Timber.i("Attempting to remove all geofences.")
        // Track the geofence removal attempt
        getGeofenceModel()?.let {
            appAnalytics.trackGeofenceRemoved(it)
        }
        appPreferences.clearAttemptsLocationCheckAfterReturnWindow()
        removeGeofenceAdded()
        geofenceStatusManager.resetCurrentStatus()
        if (clean) {
            geofenceWorkerManager.cancelWork()
        }
    }

    private fun removeGeofenceAdded() {
        preferences.edit()
            .remove("geofence")
            .apply()
    }

    companion object {
        private const val TAG = "GeofenceDataRepository"
        private const val GEOFENCE = "geofence"
    }
}
