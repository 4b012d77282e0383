/*
 * Mutable display settings for one map marker: tag, title, position, selection state, z-order,
 * icon resource and hue.
 */
package com.zenlerel.data.model

import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import com.google.android.gms.maps.model.LatLng
import com.zenlerel.R

class MarkerInfo {

    var tag: String? = null
    var isSelected = false
    var title: String? = null
    var latLng: LatLng? = null
    var zIndex = 0f
    @DrawableRes
    var resId: Int = R.drawable.ic_marker_far

    /**
     * The annotation limits the hue to 0–360 degrees. It defaults to the violet constant, 233.
     */
    @FloatRange(from = 0.0, to = 360.0)
    var hueColor = HUE_VIOLET

    companion object {
        const val HUE_RED = 0f
        const val HUE_GREEN = 120f
        const val HUE_VIOLET = 233f
        const val HUE_LIGHT_RED = 20f
    }
}
