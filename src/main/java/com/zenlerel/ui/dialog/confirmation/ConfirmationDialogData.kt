/*
 * Holds what a confirmation dialog displays and how it behaves: titles, disclaimers, messages,
 * button titles, icons, colors and flags, each with a default.
 */
package com.zenlerel.ui.dialog.confirmation

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * Four fields are var and can change after construction: isRiskConfirm, customView, showSpacerView
 * and isCancelable. The generated equals and copy include customView, so two instances match only
 * when they hold equal views.
 */
data class ConfirmationDialogData(
    val title: String? = null,
    val subTitle: String? = null,
    val disclaimerDangerBefore: String? = null,
    val disclaimerDangerAfter: String? = null,
    val disclaimerWarningAfter: String? = null,
    val disclaimerInfoAfter: String? = null,
    val bottomMessage: String? = null,
    val positiveButtonTitle: String?= null,
    val neutralButtonTitle: String? = null,
    var isRiskConfirm: Boolean = false,
    var customView: View? = null,
    var showSpacerView: Boolean = false,
    var isCancelable: Boolean = true,
    @DrawableRes val titleIconRes: Int? = null,
    @DrawableRes val neutralButtonIconRes: Int? = null,
    @ColorInt val titleColor: Int? = null,
    @ColorInt val subtitleColor: Int? = null,
    @ColorInt val positiveButtonColor: Int? = null,
    @ColorInt val negativeButtonColor: Int? = null,
)
