/*
 * Builds an AlertDialog from a ConfirmationDialogData and reports the user's choice to a
 * ConfirmationDialogListener. Construction inflates the binding and creates the dialog, then the
 * init block fills visibility, text, colours and click handlers from the data. Callers then call
 * show. Accept and reject actions call the listener and then dismiss the dialog. An optional
 * callback set through setOnDismissListener runs on every dismissal.
 */
package com.zenlerel.ui.dialog.confirmation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.zenlerel.R
import com.zenlerel.databinding.ConfirmationDialogFragmentV2Binding

class ConfirmationDialogFragmentV2(
    context: Context,
    dialogData: ConfirmationDialogData,
    private val listener: ConfirmationDialogListener
) {
    companion object {
        val TAG = ConfirmationDialogFragmentV2::class.java.simpleName

    }

    private val dialogBinding = ConfirmationDialogFragmentV2Binding.inflate(LayoutInflater.from(context))

    /**
     * Because the dialog is cancelable, a back press can close it without calling onAccept or
     * onReject, so only the dismiss callback fires.
     */
    private val alertDialog = AlertDialog.Builder(context, R.style.ClockOutDialogStyle)
        .setView(dialogBinding.root)
        .setCancelable(true)
        .create()

    /**
     * The binding and dialog properties above are initialised before this block, so setListeners
     * can attach to alertDialog here. The onDismissListener field below is initialised after this
     * block, which works only because nothing here assigns it.
     */
    init {
        setVisibility(dialogData)
        setContent(dialogData)
        setColors(dialogData)
        setListeners(dialogData)
    }

    fun show() {
        alertDialog.show()
    }

    fun dismiss() {
        alertDialog.dismiss()
    }

    private fun setVisibility(dialogData: ConfirmationDialogData) {
        dialogBinding.apply {
            // Each view is GONE when its value is null or blank, so a title of only spaces hides
            // the view instead of showing empty text.
            titleIcon.visibility = if (dialogData.titleIconRes != null) View.VISIBLE else View.GONE
            title.visibility = if (!dialogData.title.isNullOrBlank()) View.VISIBLE else View.GONE
            subTitle.visibility = if (!dialogData.subTitle.isNullOrBlank()) View.VISIBLE else View.GONE
            disclaimerDangerBefore.visibility = if (!dialogData.disclaimerDangerBefore.isNullOrBlank()) View.VISIBLE else View.GONE
            disclaimerDangerAfter.visibility = if (!dialogData.disclaimerDangerAfter.isNullOrBlank()) View.VISIBLE else View.GONE
            disclaimerWarningAfter.visibility = if (!dialogData.disclaimerWarningAfter.isNullOrBlank()) View.VISIBLE else View.GONE
            disclaimerInfoAfter.visibility = if (!dialogData.disclaimerInfoAfter.isNullOrBlank()) View.VISIBLE else View.GONE
            positiveButton.visibility = if (!dialogData.positiveButtonTitle.isNullOrBlank()) View.VISIBLE else View.GONE
            neutralButton.visibility = if (!dialogData.neutralButtonTitle.isNullOrBlank()) View.VISIBLE else View.GONE
            viewContainer.visibility = if (dialogData.customView != null) View.VISIBLE else View.GONE
            // The spacer is hidden only when both button titles are null or blank and
            // showSpacerView is false. With no buttons but showSpacerView true, it stays visible.
            spacerView.visibility = if (dialogData.positiveButtonTitle.isNullOrBlank() &&
                dialogData.neutralButtonTitle.isNullOrBlank() && !dialogData.showSpacerView) View.GONE else View.VISIBLE
        }
    }

    private fun setContent(dialogData: ConfirmationDialogData) {
        dialogBinding.apply {
            title.text = dialogData.title
            subTitle.text = dialogData.subTitle
            positiveButton.text = dialogData.positiveButtonTitle
            neutralButton.text = dialogData.neutralButtonTitle
            disclaimerDangerBeforeText.text = dialogData.disclaimerDangerBefore
            disclaimerDangerAfterText.text = dialogData.disclaimerDangerAfter
            disclaimerInfoAfterText.text = dialogData.disclaimerInfoAfter
            disclaimerWarningAfterText.text = dialogData.disclaimerWarningAfter
            // Android's addView throws IllegalStateException if the custom view already has a
            // parent, so the same view instance cannot be shared between two live dialogs.
            dialogData.customView?.let { viewContainer.addView(it) }
            // When there is no icon, 0 is passed instead; setVisibility has already hidden the
            // icon in that case.
            titleIcon.setImageResource(dialogData.titleIconRes ?: 0)
        }
    }

    /**
     * Each colour value is a colour resource id resolved through the view's context; null leaves
     * the layout's colour. negativeButtonColor sets the neutral button's text colour, while
     * positiveButtonColor sets a background.
     */
    private fun setColors(dialogData: ConfirmationDialogData) {
        dialogData.titleColor?.let {
            dialogBinding.title.setTextColor(ContextCompat.getColor(dialogBinding.title.context, it))
        }
        dialogData.subtitleColor?.let {
            dialogBinding.subTitle.setTextColor(ContextCompat.getColor(dialogBinding.subTitle.context, it))
        }
        dialogData.positiveButtonColor?.let {
            dialogBinding.positiveButton.setBackgroundColor(ContextCompat.getColor(dialogBinding.positiveButton.context, it))
        }
        dialogData.negativeButtonColor?.let {
            dialogBinding.neutralButton.setTextColor(ContextCompat.getColor(dialogBinding.neutralButton.context, it))
        }
    }

    private fun setListeners(dialogData: ConfirmationDialogData) {
        // For risky confirmations the neutral button accepts and the positive button rejects
        val (positiveButton, neutralButton) = if (dialogData.isRiskConfirm) {
            dialogBinding.neutralButton to dialogBinding.positiveButton
        } else {
            dialogBinding.positiveButton to dialogBinding.neutralButton
        }

        positiveButton.setOnClickListener {
            listener.onAccept()
            alertDialog.dismiss()
        }

        neutralButton.setOnClickListener {
            listener.onReject()
            alertDialog.dismiss()
        }

        // The close icon dismisses without calling the listener, so only the dismiss callback sees
        // this outcome.
        dialogBinding.iconClose.setOnClickListener {
            alertDialog.dismiss()
        }

        // This fires for every dismissal, including the ones after onAccept and onReject, so the
        // dismiss callback always runs after those.
        alertDialog.setOnDismissListener {
            onDismissListener?.invoke()
        }
    }

    /**
     * The callback is read when the dialog is dismissed, so it can be set any time before then.
     * Only one callback is kept; a later call replaces an earlier one.
     */
    private var onDismissListener: (() -> Unit)? = null

    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }
}
