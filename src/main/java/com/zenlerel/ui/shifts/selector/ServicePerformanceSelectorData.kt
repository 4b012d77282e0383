/*
 * Bundles the service performances to list with the confirm button's title, an optional icon and
 * an optional cancel title.
 */
package com.zenlerel.ui.shifts.selector

import android.graphics.drawable.Drawable
import com.zenlerel.data.model.ServicePerformance

data class ServicePerformanceSelectorData(
    val servicePerformances: List<ServicePerformance>,
    val positiveButtonTitle: String,
    val positiveButtonIcon: Drawable? = null,
    val neutralButtonTitle: String? = null,
)
