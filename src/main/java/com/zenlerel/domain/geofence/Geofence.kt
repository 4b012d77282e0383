/*
 * String constants, namespaced under the app package, that name geofence transition, auto
 * clock-out and event values.
 */
package com.zenlerel.domain.geofence

object Geofence {
    const val GEOFENCE_TRANSITION_JIS = "com.zenlerel.GEOFENCE_TRANSITION_JIS"
    const val GEOFENCE_AUTO_CLOCK_OUT = "com.zenlerel.GEOFENCE_AUTO_CLOCK_OUT"
    const val GEOFENCE_EVENT_JIS = "com.zenlerel.GEOFENCE_EVENT_JIS"
    const val GEOFENCE_TRANSITION_IDS_JIS = "com.zenlerel.GEOFENCE_TRANSITION_IDS_JIS"
}
