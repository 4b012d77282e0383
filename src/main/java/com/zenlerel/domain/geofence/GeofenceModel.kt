/*
 * Immutable description of one geofence: request ID, centre coordinates, radius and
 * dwell-monitoring option, with a zero radius replaced by the 300 m default.
 */
package com.zenlerel.domain.geofence

import com.google.android.gms.maps.model.LatLng

data class GeofenceModel(
    private val id: String,
    private val lat: Double,
    private val lng: Double,
    private var geofenceRadius: Float = DEFAULT_RADIUS,
    private var monitorOption: Int = GeofenceMonitorOption.REQUIRE_DWELL_BOTH
) {
    val monitoringOption: Int
    val radius: Float
    val requestId: String

    init {
        this.requestId = id
        this.monitoringOption = monitorOption
        // A radius of 0 falls back to the default radius
        this.radius = if (geofenceRadius == 0f) DEFAULT_RADIUS else geofenceRadius
        // The constructor property is overwritten too, so equality sees the resolved radius: a
        // model built with 0f equals one built with 300f.
        this.geofenceRadius = this.radius
    }

    val latLng: LatLng
        get() = LatLng(lat, lng)

    companion object {
        private const val DEFAULT_RADIUS = 300f
    }
}
