package com.zenlerel.ui.clock

import android.view.ViewTreeObserver
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment

/**
 * Calls the listener's onMapReady only once the map is ready and the map view has been laid out,
 * so camera moves that need the view size can run from it.
 */
class OnMapAndViewReadyListener(
    private val mapFragment: SupportMapFragment,
    private val listener: OnGlobalLayoutAndMapReadyListener
) : ViewTreeObserver.OnGlobalLayoutListener, OnMapReadyCallback {

    private var isViewReady = false
    private var map: GoogleMap? = null

    init {
        val mapView = mapFragment.view
        // A view with a size is already laid out; a missing view is created with the map.
        if (mapView == null || (mapView.width != 0 && mapView.height != 0)) {
            isViewReady = true
        } else {
            mapView.viewTreeObserver.addOnGlobalLayoutListener(this)
        }
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        fireCallbackIfReady()
    }

    override fun onGlobalLayout() {
        mapFragment.view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        isViewReady = true
        fireCallbackIfReady()
    }

    private fun fireCallbackIfReady() {
        val readyMap = map
        if (isViewReady && readyMap != null) {
            listener.onMapReady(readyMap)
        }
    }
}
