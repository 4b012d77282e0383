package com.zenlerel.ui.dialog.confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * What a [ConfirmDialogFragment] shows, carried in its arguments. The tag names the dialog and its
 * result key. The custom view is rebuilt from customViewType and customViewData.
 */
@Parcelize
data class ConfirmDialogArgs(
    val tag: String,
    val title: String? = null,
    val subTitle: String? = null,
    val descriptionHeader: String? = null,
    val disclaimerDangerBefore: String? = null,
    val disclaimerDangerAfter: String? = null,
    val disclaimerWarningAfter: String? = null,
    val disclaimerInfoAfter: String? = null,
    val bottomMessage: String? = null,
    val positiveButtonTitle: String? = null,
    val neutralButtonTitle: String? = null,
    val isRiskConfirm: Boolean = false,
    val showSpacerView: Boolean = false,
    val isCancelable: Boolean = true,
    val useMarkdown: Boolean = false,
    val dismissOnAccept: Boolean = true,
    @DrawableRes val titleIconRes: Int? = null,
    @DrawableRes val neutralButtonIconRes: Int? = null,
    val titleColor: Int? = null,
    val subtitleColor: Int? = null,
    val positiveButtonColor: Int? = null,
    val negativeButtonColor: Int? = null,
    val customViewType: CustomViewType? = null,
    val customViewData: Bundle? = null,
) : Parcelable
