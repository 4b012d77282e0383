package com.zenlerel.ui.shifts.selector

import android.graphics.drawable.Drawable
import com.zenlerel.data.model.Option

/**
 * Data model for option selector component
 */
internal data class OptionSelectorData(
    val options: List<Option>,
    val message: String? = null,
    val positiveButtonTitle: String,
    val positiveButtonIcon: Drawable? = null,
    val neutralButtonTitle: String? = null
)
