/*
 * Wraps an AlertDialog around an inflated confirmation layout, fills it from a
 * ConfirmationDialogData and reports button presses to a ConfirmationDialogListener. All setup
 * runs once in init, in the order visibility, content, colors, listeners. After that, callers only
 * need show, dismiss and the loading or enable toggles. When a custom view is supplied, show
 * schedules a post-layout check that caps the dialog at 90% of screen width and 85% of screen
 * height if the content is too tall. A dismiss callback can be attached at any time, because the
 * dialog's own dismiss listener reads the field only when it fires.
 */
package com.zenlerel.ui.dialog.confirmation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import com.zenlerel.R
import com.zenlerel.databinding.ConfirmationDialogFragmentBinding

class ConfirmationDialogFragment(
    context: Context,
    dialogData: ConfirmationDialogData,
    private val listener: ConfirmationDialogListener
) {
    /**
     * Declared before alertDialog because the builder below passes this root as the dialog view,
     * and Kotlin runs property initialisers in declaration order.
     */
    private val dialogBinding =
        ConfirmationDialogFragmentBinding.inflate(LayoutInflater.from(context))
    /**
     * Captured once at construction; show reads it to decide whether the size check is scheduled.
     */
    private val hasCustomView: Boolean = dialogData.customView != null

    private val alertDialog: AlertDialog = AlertDialog.Builder(context, R.style.ClockOutDialogStyle)
        .setView(dialogBinding.root)
        .setCancelable(dialogData.isCancelable)
        .create()

    /**
     * Runs after all property initialisers, so both the binding and the dialog exist here.
     */
    init {
        setVisibility(dialogData)
        setContent(dialogData)
        setColors(dialogData)
        setListeners(dialogData)
    }

    fun show() {
        alertDialog.show()
        if (hasCustomView) {
            // Posting defers the check until the dialog content has been laid out, so root.height
            // holds a measured value; called directly, it would read the height before layout.
            dialogBinding.root.post { constrainCustomViewIfNeeded() }
        }
    }

    /**
     * Acts only when the laid-out root is taller than 85% of the screen: on a 2000px-tall display
     * maxHeight is 1700, so an 1800px root is resized and a 1600px root is left alone. It then
     * gives the custom view container, and any options_recycler_view inside it, zero height with
     * weight 1 so they share the remaining space, and fixes the window at the capped size.
     */
    private fun constrainCustomViewIfNeeded() {
        val metrics = alertDialog.context.resources.displayMetrics
        val maxWidth = (metrics.widthPixels * 0.9).toInt()
        val maxHeight = (metrics.heightPixels * 0.85).toInt()
        if (dialogBinding.root.height <= maxHeight) return
        dialogBinding.viewContainer.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f
        )
        dialogBinding.viewContainer.findViewById<androidx.recyclerview.widget.RecyclerView>(
            R.id.options_recycler_view
        )?.apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f
            )
        }
        // Width is capped only on this tall path; shorter dialogs keep the window's default width.
        alertDialog.window?.setLayout(maxWidth, maxHeight)
    }

    fun dismiss() = alertDialog.dismiss()

    /**
     * Shows the progress bar and disables the positive, neutral and close controls; the dialog's
     * cancelability is not changed here.
     */
    fun setLoading(isLoading: Boolean) {
        dialogBinding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        // setLoading(false) enables the positive button regardless of an earlier
        // setPositiveButtonEnabled(false), so reapply that afterwards if it is still needed.
        dialogBinding.positiveButton.isEnabled = !isLoading
        dialogBinding.neutralButton.isEnabled = !isLoading
        dialogBinding.iconClose.isEnabled = !isLoading
    }

    fun setPositiveButtonEnabled(enabled: Boolean) {
        dialogBinding.positiveButton.isEnabled = enabled
    }

    /**
     * Each optional text section is shown only when its string is non-null and non-blank, so an
     * empty or whitespace-only string hides it.
     */
    private fun setVisibility(dialogData: ConfirmationDialogData) {
        dialogBinding.apply {
            titleIcon.isVisible = dialogData.titleIconRes != null
            title.isVisible = !dialogData.title.isNullOrBlank()
            subTitle.isVisible = !dialogData.subTitle.isNullOrBlank()
            disclaimerDangerBefore.isVisible = !dialogData.disclaimerDangerBefore.isNullOrBlank()
            disclaimerDangerAfter.isVisible = !dialogData.disclaimerDangerAfter.isNullOrBlank()
            disclaimerWarningAfter.isVisible = !dialogData.disclaimerWarningAfter.isNullOrBlank()
            disclaimerInfoAfter.isVisible = !dialogData.disclaimerInfoAfter.isNullOrBlank()
            finalMessage.isVisible = !dialogData.bottomMessage.isNullOrBlank()
            positiveButton.isVisible = !dialogData.positiveButtonTitle.isNullOrBlank()
            neutralButton.isVisible = !dialogData.neutralButtonTitle.isNullOrBlank()
            viewContainer.isVisible = dialogData.customView != null
            // The spacer is hidden only when a custom view exists and showSpacerView is false;
            // without a custom view it always shows, whatever the flag.
            spacerView.visibility = if (!dialogData.showSpacerView && dialogData.customView != null) View.GONE else View.VISIBLE
            // The close icon follows isCancelable, matching the setCancelable value given to the
            // builder.
            iconClose.isVisible = dialogData.isCancelable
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
            finalMessage.text = dialogData.bottomMessage
            
            // The custom view is added with MATCH_PARENT on both axes; addView throws if that view
            // already has a parent.
            dialogData.customView?.let { customView ->
                viewContainer.addView(customView, android.widget.FrameLayout.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT
                ))
            }
            
            // Resource id 0 clears the image when no icon is set; setVisibility has already hidden
            // the view in that case.
            titleIcon.setImageResource(dialogData.titleIconRes ?: 0)
            // The icon is applied only if the neutral button is a MaterialButton, otherwise the id
            // is silently ignored; the padding of 16 is in pixels, not dp.
            dialogData.neutralButtonIconRes?.let { iconRes ->
                (neutralButton as? MaterialButton)?.apply {
                    setIconResource(iconRes)
                    iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                    iconPadding = 16
                }
            }
        }
    }

    /**
     * Each color is a resource id resolved against the view's context, and null keeps the layout's
     * color; negativeButtonColor sets the neutral button's text color, while positiveButtonColor
     * sets the positive button's background.
     */
    private fun setColors(dialogData: ConfirmationDialogData) {
        dialogBinding.apply {
            dialogData.titleColor?.let { title.setTextColor(ContextCompat.getColor(title.context, it)) }
            dialogData.subtitleColor?.let { subTitle.setTextColor(ContextCompat.getColor(subTitle.context, it)) }
            dialogData.positiveButtonColor?.let { positiveButton.setBackgroundColor(ContextCompat.getColor(positiveButton.context, it)) }
            dialogData.negativeButtonColor?.let { neutralButton.setTextColor(ContextCompat.getColor(neutralButton.context, it)) }
        }
    }

    private fun setListeners(dialogData: ConfirmationDialogData) {
        // With isRiskConfirm the roles swap: the neutral button accepts and the positive button
        // rejects. Both paths call the listener before dismissing.
        val (clickButtonView, cancelButtonView) = if (dialogData.isRiskConfirm) {
            dialogBinding.neutralButton to dialogBinding.positiveButton
        } else {
            dialogBinding.positiveButton to dialogBinding.neutralButton
        }
        clickButtonView.setOnClickListener {
            listener.onAccept()
            alertDialog.dismiss()
        }
        cancelButtonView.setOnClickListener {
            listener.onReject()
            alertDialog.dismiss()
        }
        // The close icon dismisses without calling onAccept or onReject.
        dialogBinding.iconClose.setOnClickListener { alertDialog.dismiss() }
        // Fires on every dismissal path, including button clicks and dismiss(), so the dismiss
        // callback runs after any accept or reject callback.
        alertDialog.setOnDismissListener {
            onDismissListener?.invoke()
        }
    }

    /**
     * Read only when the dialog is dismissed, so it may be set before or after show.
     */
    private var onDismissListener: (() -> Unit)? = null

    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }

    companion object {
        val TAG: String = ConfirmationDialogFragment::class.java.simpleName
    }
}
