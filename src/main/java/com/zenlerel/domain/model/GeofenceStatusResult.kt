/*
 * Holds a geofence check's distance and inside flag, with no accuracy flag.
 */
package com.zenlerel.domain.model

data class GeofenceStatusResult(
    val distance: Double,
    val isInside: Boolean
)
