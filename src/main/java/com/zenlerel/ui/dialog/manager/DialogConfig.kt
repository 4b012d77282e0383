/*
 * Describes, as immutable data, the kinds of dialog a caller can request: a permission prompt, a
 * two-button confirmation, a single-button alert, a clock-in/out error and a free-form custom
 * dialog that can hold a View. Every variant carries a tag string. Because the class is sealed, a
 * when over DialogConfig can cover all five variants without an else branch. Each variant is a
 * data class, so equality and copy come from its fields, and most fields have defaults so callers
 * set only what differs.
 */
package com.zenlerel.ui.dialog.manager

import android.view.View
import com.zenlerel.ui.clock.ClockInOutErrorData

sealed class DialogConfig {
    /**
     * Each variant must supply a tag, and only Custom gives it a default.
     */
    abstract val tag: String

    companion object {
        /**
         * Default tag for Custom, so two Custom configs built without a tag share this same value.
         */
        const val TAG_CUSTOM = "custom"
    }

    /**
     * Message and info text are resource IDs rather than strings, and this is the only variant
     * whose isCancelable defaults to false.
     */
    data class Permission(
        override val tag: String,
        val title: String,
        val messageResId: Int,
        val infoResId: Int? = null,
        val positiveButton: String,
        val titleColor: Int? = null,
        val isCancelable: Boolean = false,
    ) : DialogConfig()

    /**
     * Both button labels are required here, whereas Custom leaves them optional.
     */
    data class Confirmation(
        override val tag: String,
        val title: String,
        val message: String,
        val positiveButton: String,
        val negativeButton: String,
        val iconRes: Int? = null,
        val titleColor: Int? = null,
        val disclaimerDangerBefore: String? = null,
        val disclaimerDangerAfter: String? = null,
        val disclaimerWarningAfter: String? = null,
        val disclaimerInfoAfter: String? = null,
        val finalMessage: String? = null,
        val isRiskConfirm: Boolean = false,
        val isCancelable: Boolean = true,
        val useMarkdown: Boolean = false,
        val dismissOnAccept: Boolean = true,
    ) : DialogConfig()

    /**
     * The single button label is optional, and showButton can switch the button off.
     */
    data class Alert(
        override val tag: String,
        val title: String,
        val message: String,
        val descriptionHeader: String? = null,
        val buttonText: String? = null,
        val iconRes: Int? = null,
        val titleColor: Int? = null,
        val disclaimerDangerAfter: String? = null,
        val disclaimerWarningAfter: String? = null,
        val finalMessage: String? = null,
        val showButton: Boolean = true,
        val isCancelable: Boolean = true,
        val useMarkdown: Boolean = false,
        val dismissOnAccept: Boolean = true,
    ) : DialogConfig()

    /**
     * Carries structured error data instead of a message string, and has no cancelable or colour
     * options.
     */
    data class ClockError(
        override val tag: String,
        val title: String,
        val errorData: ClockInOutErrorData,
        val iconRes: Int? = null,
    ) : DialogConfig()

    /**
     * Every field has a default, so Custom() with no arguments is valid, and because it holds a
     * View, equality and hashing also compare that View.
     */
    data class Custom(
        override val tag: String = TAG_CUSTOM,
        val title: String? = null,
        val iconRes: Int? = null,
        val titleColor: Int? = null,
        val subTitle: String? = null,
        val customView: View? = null,
        val positiveButton: String? = null,
        val negativeButton: String? = null,
        val disclaimerDangerBefore: String? = null,
        val disclaimerDangerAfter: String? = null,
        val disclaimerWarningAfter: String? = null,
        val disclaimerInfoAfter: String? = null,
        val isRiskConfirm: Boolean = false,
        val isCancelable: Boolean = true,
        val showSpacerView: Boolean = false,
    ) : DialogConfig()
}
