/*
 * Holds the current position relative to a geofence plus the number of location readings taken
 * since the last change of position.
 */
package com.zenlerel.domain.geofence

class GeofenceStatus {
    private var geofencePositionStatus = UNDEFINED
    var locationCount: Int = 0

    /**
     * Any assignment, even one that repeats the same status, resets the reading count to 0.
     */
    var positionStatus: Int
        get() = geofencePositionStatus
        set(status) {
            geofencePositionStatus = status
            locationCount = 0
        }

    fun incrementLocationCount() {
        locationCount++
    }

    /**
     * UNDEFINED counts as neither inside nor outside, so both checks are false until a first
     * status is set.
     */
    val isPositionInside: Boolean
        get() = geofencePositionStatus == INSIDE || geofencePositionStatus == DWELL_INSIDE

    val isPositionOutside: Boolean
        get() = geofencePositionStatus == OUTSIDE || geofencePositionStatus == DWELL_OUTSIDE

    companion object {
        const val UNDEFINED: Int = 0
        const val INSIDE: Int = 1
        const val DWELL_INSIDE: Int = 2
        const val OUTSIDE: Int = 3
        const val DWELL_OUTSIDE: Int = 4
    }
}
