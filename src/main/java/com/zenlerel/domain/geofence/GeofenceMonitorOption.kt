/*
 * Integer codes for which dwell side is monitored; BOTH (3) passes both checks below, while 1 and
 * 2 each pass only one.
 */
package com.zenlerel.domain.geofence

object GeofenceMonitorOption {
    const val REQUIRE_DWELL_INSIDE = 1
    const val REQUIRE_DWELL_OUTSIDE = 2
    const val REQUIRE_DWELL_BOTH = 3

    fun requireDwellInside(option: Int): Boolean {
        return option == REQUIRE_DWELL_INSIDE || option == REQUIRE_DWELL_BOTH
    }

    fun requireDwellOutside(option: Int): Boolean {
        return option == REQUIRE_DWELL_OUTSIDE || option == REQUIRE_DWELL_BOTH
    }
}
