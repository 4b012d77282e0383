/*
 * Describes four kinds of selector dialog as variants of one sealed type, so a receiver can handle
 * them with an exhaustive when; each variant carries a title, the entries to choose from, the
 * positive button's label and an optional icon that is null by default.
 */
package com.zenlerel.ui.shifts.selector

import android.graphics.drawable.Drawable

import com.zenlerel.data.model.Option
import com.zenlerel.data.model.ServiceOrderResponse
import com.zenlerel.data.model.ServicePerformance

sealed class SelectorDialogEvent {

    data class ExteriorServiceType(
        val title: String,
        val options: List<Option>,
        val positiveButtonTitle: String,
        val positiveButtonIcon: Drawable? = null
    ) : SelectorDialogEvent()

    /**
     * Along with ServiceOrder, this variant also allows an optional message, which is null unless
     * given.
     */
    data class ProjectType(
        val title: String,
        val options: List<Option>,
        val message: String? = null,
        val positiveButtonTitle: String,
        val positiveButtonIcon: Drawable? = null
    ) : SelectorDialogEvent()

    data class ServicePerformanceSelection(
        val title: String,
        val servicePerformances: List<ServicePerformance>,
        val positiveButtonTitle: String,
        val positiveButtonIcon: Drawable? = null
    ) : SelectorDialogEvent()

    data class ServiceOrder(
        val title: String,
        val serviceOrders: List<ServiceOrderResponse>,
        val message: String? = null,
        val positiveButtonTitle: String,
        val positiveButtonIcon: Drawable? = null
    ) : SelectorDialogEvent()
}
