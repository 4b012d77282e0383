/*
 * Single-method contract through which a caller receives the ready GoogleMap.
 */
package com.zenlerel.ui.clock

import com.google.android.gms.maps.GoogleMap

interface OnGlobalLayoutAndMapReadyListener {
    fun onMapReady(googleMap: GoogleMap)
}
