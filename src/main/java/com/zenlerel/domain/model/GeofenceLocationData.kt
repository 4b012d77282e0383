/*
 * Holds a geofence check: inside or not, distance, and an accuracy flag that may be null.
 */
package com.zenlerel.domain.model

data class GeofenceLocationData(
    val isInside: Boolean,
    val distance: Double,
    val hasGoodAccuracy: Boolean?
)
