/*
 * Tracks where the device is relative to one geofence across successive location fixes, moving a
 * persisted position state between inside and outside states and their dwell variants.
 * computeNewGeofenceStatus asks the injected GeofenceLocation whether each fix lies inside the
 * fence with good accuracy, then advances the state. When the monitoring option requires dwell,
 * the state reaches a dwell state only after several good fixes on the same side. The state and
 * its fix counter live in one GeofenceStatus object, restored from SharedPreferences as JSON at
 * construction and saved after each accepted fix.
 */
package com.zenlerel.domain.geofence

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import com.google.gson.Gson
import com.zenlerel.domain.service.geofence.GeofenceLocation
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GeofenceStatusManager @Inject constructor(
    @ApplicationContext context: Context,
    private val geofenceLocationService: GeofenceLocation
) {

    companion object {
        private const val TAG = "GeofenceStatusManager"
        private const val GEOFENCE_STATUS = "geofence_status"
        /**
         * Compared against Location.accuracy, which is in meters. A fix whose accuracy is larger
         * than this bound is ignored for state changes.
         */
        const val DEFAULT_TOO_BAD_ACCURACY = 100
        /**
         * Good fixes needed to promote INSIDE to DWELL_INSIDE, or OUTSIDE to DWELL_OUTSIDE.
         */
        private const val DWELL_LOCATION_COUNT_REQUIRED = 3
    }

    /**
     * The file name resolves to "presence-GeofenceStatusManager".
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences(String.format("%s-%s", "presence", TAG), Context.MODE_PRIVATE)
    private lateinit var geofenceStatus: GeofenceStatus // Current Geofence Status

    /**
     * Must run before any other member is used, because geofenceStatus is lateinit and only
     * assigned here or in resetCurrentStatus.
     */
    init {
        restoreCurrentStatus()
    }

    // Position states: 0 = not yet determined, 1 = entering, 2 = inside, 3 = exiting, 4 = outside
    fun computeNewGeofenceStatus(
        geofenceModel: GeofenceModel,
        location: Location,
        tooBadAccuracy: Int
    ): Int {
        val isInsideGeofence = isLocationInsideGeofence(geofenceModel, location)
        // The first fix sets the starting side directly from the fence test, even when that fix is
        // inaccurate. With dwell required, this still starts from a non-dwell state that must
        // collect fixes.
        if (geofenceStatus.positionStatus == GeofenceStatus.UNDEFINED) {
            val insideState = if (GeofenceMonitorOption.requireDwellInside(geofenceModel.monitoringOption)) GeofenceStatus.INSIDE else GeofenceStatus.DWELL_INSIDE
            val outsideState = if (GeofenceMonitorOption.requireDwellOutside(geofenceModel.monitoringOption)) GeofenceStatus.OUTSIDE else GeofenceStatus.DWELL_OUTSIDE
            geofenceStatus.positionStatus = if (isInsideGeofence) insideState else outsideState
        }
        // A poor fix sets the counter back to 0, so dwell needs a fresh run of good fixes. The
        // state is returned unchanged.
        if (location.accuracy > tooBadAccuracy) {
            geofenceStatus.locationCount = 0
            return geofenceStatus.positionStatus
        }
        if (isInsideGeofence) {
            // Crossing to the other side switches state at once. The counter is not cleared on
            // this path.
            if (geofenceStatus.isPositionOutside) {
                if (GeofenceMonitorOption.requireDwellInside(geofenceModel.monitoringOption)) {
                    geofenceStatus.positionStatus = GeofenceStatus.INSIDE
                } else {
                    // No Dwell time ... we are directly changing the state to INSIDE
                    geofenceStatus.positionStatus = GeofenceStatus.DWELL_INSIDE
                }
            } else if (geofenceStatus.isPositionInside) {
                // Example: starting from INSIDE with count 0, three good inside fixes raise the
                // count to 3, and the third one promotes the state to DWELL_INSIDE.
                geofenceStatus.incrementLocationCount()
                if (geofenceStatus.positionStatus == GeofenceStatus.INSIDE) {
                    if (geofenceStatus.locationCount >= DWELL_LOCATION_COUNT_REQUIRED) {
                        geofenceStatus.positionStatus = GeofenceStatus.DWELL_INSIDE
                    }
                }
            }
        } else {
            if (geofenceStatus.isPositionInside) {
                if (GeofenceMonitorOption.requireDwellOutside(geofenceModel.monitoringOption)) {
                    geofenceStatus.positionStatus = GeofenceStatus.OUTSIDE
                } else {
                    // No Dwell time ... we are directly changing the state to OUTSIDE
                    geofenceStatus.positionStatus = GeofenceStatus.DWELL_OUTSIDE
                }
            } else if (geofenceStatus.isPositionOutside) {
                geofenceStatus.incrementLocationCount()
                if (geofenceStatus.positionStatus == GeofenceStatus.OUTSIDE) {
                    if (geofenceStatus.locationCount >= DWELL_LOCATION_COUNT_REQUIRED) {
                        geofenceStatus.positionStatus = GeofenceStatus.DWELL_OUTSIDE
                    }
                }
            }
        }
        saveCurrentStatus()
        return geofenceStatus.positionStatus
    }

    /**
     * The fix counts as inside only if the service reports it inside and also reports good
     * accuracy. A null hasGoodAccuracy counts as outside. The !! throws if the service returns
     * null.
     */
    private fun isLocationInsideGeofence(geofenceModel: GeofenceModel, location: Location): Boolean {
        val insideResult = geofenceLocationService.isLocationInsideGeofence(
            geofenceModel.latLng,
            geofenceModel.radius,
            location,
            true
        )!!
        return insideResult.isInside && insideResult.hasGoodAccuracy == true
    }

    val currentStatus: Int
        get() = geofenceStatus.positionStatus

    /**
     * Clears both the stored JSON and the in-memory state, so a later restart does not bring back
     * the old position.
     */
    fun resetCurrentStatus() {
        preferences
            .edit()
            .putString(GEOFENCE_STATUS, null)
            .apply()
        geofenceStatus = GeofenceStatus()
    }

    private fun saveCurrentStatus() {
        val gson = Gson()
        val json = gson.toJson(geofenceStatus)
        preferences.edit().putString(GEOFENCE_STATUS, json).apply()
    }

    /**
     * If nothing is stored under the key, the state starts from a fresh GeofenceStatus.
     */
    private fun restoreCurrentStatus() {
        val json = preferences.getString(GEOFENCE_STATUS, null)
        geofenceStatus = if (null == json) {
            GeofenceStatus()
        } else {
            val gson = Gson()
            gson.fromJson(json, GeofenceStatus::class.java)
        }
    }
}
