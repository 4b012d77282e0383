/*
 * Holds what ServiceOrderSelectorView.setData shows: the orders to list, an optional message, the
 * confirm button's title and icon, and an optional cancel title.
 */
package com.zenlerel.ui.shifts.selector

import android.graphics.drawable.Drawable
import com.zenlerel.data.model.ServiceOrderResponse

data class ServiceOrderSelectorData(
    val serviceOrders: List<ServiceOrderResponse>,
    val message: String? = null,
    val positiveButtonTitle: String,
    val positiveButtonIcon: Drawable? = null,
    val neutralButtonTitle: String? = null,
)
