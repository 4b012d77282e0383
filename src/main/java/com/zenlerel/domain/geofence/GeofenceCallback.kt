/*
 * Listener contract for a geofence transition code or an automatic clock-out.
 */
package com.zenlerel.domain.geofence

interface GeofenceCallback {
    fun onTransition(transition: Int)
    fun onAutoClockOut()
}
