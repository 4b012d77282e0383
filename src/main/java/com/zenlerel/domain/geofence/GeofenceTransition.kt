/*
 * Transition codes for entering (1) and exiting (2) a geofence.
 */
package com.zenlerel.domain.geofence

object GeofenceTransition {
    const val ENTER = 1
    const val EXIT = 2
}
