/*
 * Turns each DialogConfig variant into a dialog shown on a DialogHost. Alert, Confirmation,
 * ClockError and Permission configs are mapped into ConfirmDialogArgs and shown as a
 * ConfirmDialogFragment through the host's FragmentManager. Custom configs instead build
 * ConfirmationDialogData and show the older ConfirmationDialogFragment directly from the host's
 * context. Before each fragment is shown, DialogUtils is asked to remove a previous dialog under
 * the same derived tag. A companion helper copies clock error text to the clipboard and reports it
 * with a snackbar.
 */
package com.zenlerel.ui.dialog.manager

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import com.zenlerel.R
import com.zenlerel.data.model.SnackbarMessage
import com.zenlerel.ui.dialog.DialogUtils
import com.zenlerel.ui.dialog.confirmation.ConfirmDialogArgs
import com.zenlerel.ui.dialog.confirmation.ConfirmDialogFragment
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogData
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogFragment
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogListener
import com.zenlerel.ui.dialog.confirmation.CustomViewType
import com.zenlerel.utils.AppUtils
import com.zenlerel.utils.SnackbarUtils
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Centralized manager for showing app dialogs from Activities or Fragments.
 */
@Singleton
class DialogManager @Inject constructor() {

    /**
     * Shows a dialog based on the provided configuration.
     *
     * @param host The host (Activity or Fragment) that will show the dialog
     * @param config The dialog configuration
     * @param onAccept Callback for positive button click (used by Custom dialogs)
     * @param onReject Callback for negative button click (used by Custom dialogs)
     * @param onDismiss Callback when dialog is dismissed (used by Custom dialogs)
     */
    fun show(
        host: DialogHost,
        config: DialogConfig,
        onAccept: () -> Unit = {},
        onReject: () -> Unit = {},
        onDismiss: () -> Unit = {}
    ) {
        val context = host.dialogContext
        // For a host that is neither a Fragment nor a FragmentActivity and does not override this
        // property, DialogHost's default getter throws IllegalStateException here, before any
        // dialog is built.
        val fragmentManager = host.dialogFragmentManager

        // onAccept, onReject and onDismiss are only forwarded in the Custom branch; the
        // fragment-based branches receive no callbacks from this method.
        when (config) {
            is DialogConfig.Alert -> showAlert(fragmentManager, context, config)
            is DialogConfig.Confirmation -> showConfirmation(fragmentManager, config)
            is DialogConfig.ClockError -> showClockError(fragmentManager, context, config)
            is DialogConfig.Permission -> showPermission(fragmentManager, config)
            is DialogConfig.Custom -> showCustomLegacy(context, config, onAccept, onReject, onDismiss)
        }
    }

    private fun showAlert(fragmentManager: FragmentManager, context: Context, config: DialogConfig.Alert) {
        val args = ConfirmDialogArgs(
            tag = config.tag,
            title = config.title,
            subTitle = config.message,
            descriptionHeader = config.descriptionHeader,
            disclaimerDangerAfter = config.disclaimerDangerAfter,
            disclaimerWarningAfter = config.disclaimerWarningAfter,
            bottomMessage = config.finalMessage,
            neutralButtonTitle = if (config.showButton) {
                // A null buttonText falls back to the R.string.ok label, so showButton alone is
                // enough to get a labelled button.
                config.buttonText ?: context.getString(R.string.ok)
            } else {
                // With showButton false, the neutral title is left null, and Alert sets no
                // positive title either.
                null
            },
            useMarkdown = config.useMarkdown,
            isCancelable = config.isCancelable,
            dismissOnAccept = config.dismissOnAccept,
            titleIconRes = config.iconRes,
            titleColor = config.titleColor
        )
        showDialogFragment(fragmentManager, args)
    }

    private fun showConfirmation(fragmentManager: FragmentManager, config: DialogConfig.Confirmation) {
        // Unlike Alert, this mapping passes no descriptionHeader and adds the before-danger, info
        // and risk-confirm fields.
        val args = ConfirmDialogArgs(
            tag = config.tag,
            title = config.title,
            subTitle = config.message,
            disclaimerDangerAfter = config.disclaimerDangerAfter,
            disclaimerDangerBefore = config.disclaimerDangerBefore,
            disclaimerWarningAfter = config.disclaimerWarningAfter,
            disclaimerInfoAfter = config.disclaimerInfoAfter,
            bottomMessage = config.finalMessage,
            positiveButtonTitle = config.positiveButton,
            neutralButtonTitle = config.negativeButton,
            useMarkdown = config.useMarkdown,
            isCancelable = config.isCancelable,
            dismissOnAccept = config.dismissOnAccept,
            titleIconRes = config.iconRes,
            titleColor = config.titleColor,
            isRiskConfirm = config.isRiskConfirm
        )
        showDialogFragment(fragmentManager, args)
    }

    private fun showClockError(fragmentManager: FragmentManager, context: Context, config: DialogConfig.ClockError) {
        // A null iconRes in the config defaults to the error drawable.
        val iconRes = config.iconRes ?: R.drawable.ic_error
        // No subtitle is set; the reason and content reach the CLOCK_IN_OUT_ERROR custom view only
        // through the bundle. The neutral button is labelled copy_info with a copy icon, matching
        // copyClockErrorToClipboard below.
        val args = ConfirmDialogArgs(
            tag = config.tag,
            title = config.title,
            neutralButtonTitle = context.getString(R.string.copy_info),
            titleIconRes = iconRes,
            neutralButtonIconRes = R.drawable.ic_copy,
            customViewType = CustomViewType.CLOCK_IN_OUT_ERROR,
            customViewData = CustomViewType.bundleForClockInOutError(
                config.errorData.reason,
                config.errorData.content
            ),
            showSpacerView = false
        )
        showDialogFragment(fragmentManager, args)
    }

    private fun showPermission(fragmentManager: FragmentManager, config: DialogConfig.Permission) {
        // Message and info are passed as resource ids inside the bundle rather than as text, and
        // only a positive button title is given.
        val args = ConfirmDialogArgs(
            tag = config.tag,
            title = config.title,
            titleColor = config.titleColor,
            customViewType = CustomViewType.PERMISSION_MESSAGE,
            customViewData = CustomViewType.bundleForPermissionMessage(
                config.messageResId,
                config.infoResId
            ),
            positiveButtonTitle = config.positiveButton,
            isCancelable = config.isCancelable,
            showSpacerView = true
        )
        showDialogFragment(fragmentManager, args)
    }

    private fun showCustomLegacy(
        context: Context,
        config: DialogConfig.Custom,
        onAccept: () -> Unit,
        onReject: () -> Unit,
        onDismiss: () -> Unit
    ) {
        // Legacy custom dialogs use the older ConfirmationDialogFragment
        val dialogData = ConfirmationDialogData(
            title = config.title,
            subTitle = config.subTitle,
            disclaimerDangerBefore = config.disclaimerDangerBefore,
            disclaimerDangerAfter = config.disclaimerDangerAfter,
            disclaimerWarningAfter = config.disclaimerWarningAfter,
            disclaimerInfoAfter = config.disclaimerInfoAfter,
            positiveButtonTitle = config.positiveButton,
            neutralButtonTitle = config.negativeButton,
            isRiskConfirm = config.isRiskConfirm,
            customView = config.customView,
            showSpacerView = config.showSpacerView,
            isCancelable = config.isCancelable,
            titleIconRes = config.iconRes,
            titleColor = config.titleColor
        )

        // Adapts the lambdas to ConfirmationDialogListener; onDismiss is not part of that
        // interface and is attached separately below.
        val listener = object : ConfirmationDialogListener {
            override fun onAccept() = onAccept.invoke()
            override fun onReject() = onReject.invoke()
        }

        @Suppress("DEPRECATION")
        val dialog = ConfirmationDialogFragment(context, dialogData, listener)
        // The dismiss listener is registered before show() so the dismissal of this dialog is
        // reported to the caller.
        dialog.setOnDismissListener(onDismiss)
        dialog.show()
    }

    private fun showDialogFragment(fragmentManager: FragmentManager, args: ConfirmDialogArgs) {
        // The same derived tag is used for removal and for showing, so a second show with an equal
        // config.tag finds the first dialog.
        val tag = ConfirmDialogFragment.dialogTag(args.tag)
        // Removal runs before the new instance is added, keeping repeated calls with one tag from
        // stacking dialogs.
        DialogUtils.removePreviousDialog(fragmentManager, tag)
        ConfirmDialogFragment.newInstance(args).showAllowingStateLoss(fragmentManager, tag)
    }

    companion object {
        /**
         * Copies clock in/out error information to clipboard.
         * Helper method for use in dialog callbacks.
         */
        fun copyClockErrorToClipboard(
            context: Context,
            title: String,
            reason: String,
            content: String,
            rootView: View?
        ) {
            // The three values are joined one per line; for example title "Clock in failed",
            // reason "R" and content "C" give "Clock in failed\nR\nC".
            AppUtils.setClipboard(context, "$title\n$reason\n$content")
            // rootView may be null and is passed through as is to SnackbarUtils.
            SnackbarUtils.showSnackbar(rootView, SnackbarMessage(context.getString(R.string.info_copied)))
        }
    }
}
