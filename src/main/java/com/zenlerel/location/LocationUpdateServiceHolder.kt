/*
 * Holds one shared, nullable LocationUpdatesService reference.
 */
package com.zenlerel.location

object LocationUpdateServiceHolder {

    var locationUpdatesService: LocationUpdatesService? = null
}
