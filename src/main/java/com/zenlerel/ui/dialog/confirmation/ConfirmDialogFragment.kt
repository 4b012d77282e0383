/*
 * Shows a confirmation dialog entirely from the ConfirmDialogArgs parcelable that newInstance
 * stores in the fragment arguments. onCreateDialog inflates the layout into an AlertDialog and
 * runs the configure steps in order: visibility, text and custom view, colors, button listeners,
 * then a one-shot height cap on the scroll view. The accept and reject buttons report "accepted"
 * or "rejected" through the parent FragmentManager, keyed by
 * ConfirmDialogResultKeys.requestKey(args.tag); accept can also carry the checkbox state. Any
 * other dismissal reports "dismissed" unless an action result was already sent or the activity is
 * being recreated. The sent flag and the checkbox state survive recreation through the saved
 * instance state.
 */
package com.zenlerel.ui.dialog.confirmation

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.button.MaterialButton
import com.zenlerel.R
import com.zenlerel.databinding.ConfirmationDialogFragmentBinding
import com.zenlerel.ui.dialog.views.CheckboxMessageView
import com.zenlerel.utils.links.LinksUtils

/**
 * DialogFragment that displays a customizable confirmation dialog.
 *
 * Use [newInstance] to create an instance with [ConfirmDialogArgs], then listen for
 * the dialog result via Fragment Result API using [ConfirmDialogResultKeys.requestKey]:
 *
 * ```kotlin
 * // In your Activity/Fragment onCreate or onViewCreated:
 * parentFragmentManager.setFragmentResultListener(
 *     requestKey = ConfirmDialogResultKeys.requestKey(tag),
 *     lifecycleOwner = this
 * ) { _, bundle ->
 *     val result = bundle.getString("result")
 *     // "accepted", "rejected", "dismissed"
 * }
 * ```
 */
class ConfirmDialogFragment : DialogFragment() {

    /**
     * Set in onCreateDialog and cleared in onDestroyView, so code that can run outside that window
     * reaches it through safe calls.
     */
    private var binding: ConfirmationDialogFragmentBinding? = null
    /**
     * Set by the accept and reject buttons before their result goes out, so that onDismiss does
     * not also report "dismissed"; it is saved and restored so a recreated dialog keeps it.
     */
    private var actionResultSent = false

    private val args: ConfirmDialogArgs by lazy {
        // Parsed on first access; requireArguments or the !! throws if the fragment was not built
        // through newInstance.
        BundleCompat.getParcelable(requireArguments(), ARG_KEY, ConfirmDialogArgs::class.java)!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Restored before the listeners are attached, so an answer given before recreation still
        // suppresses a later "dismissed".
        actionResultSent = savedInstanceState?.getBoolean(KEY_ACTION_RESULT_SENT, false) ?: false
        binding = ConfirmationDialogFragmentBinding.inflate(LayoutInflater.from(requireContext()))
        // The builder gets no buttons of its own; every action comes from views in the inflated
        // layout.
        val dialog = AlertDialog.Builder(requireContext(), R.style.ClockOutDialogStyle)
            .setView(binding!!.root)
            .create()
        // Drives back-press and outside-touch cancelling, and it also decides whether the close
        // icon is shown.
        isCancelable = args.isCancelable
        configureVisibility(binding!!)
        configureContent(binding!!, savedInstanceState)
        configureColors(binding!!)
        configureListeners(binding!!)
        // Runs last, so that its pre-draw check measures the scroll view after all text and the
        // custom view are in place.
        constrainScrollViewHeight(binding!!)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // During a configuration change the dialog is dismissed and then recreated, so no result
        // is sent then; with no activity attached, the != true check still lets "dismissed"
        // through.
        if (!actionResultSent && activity?.isChangingConfigurations != true) {
            sendResult("dismissed")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreateDialog.
        outState.putBoolean(KEY_ACTION_RESULT_SENT, actionResultSent)
        if (args.customViewType == CustomViewType.CHECKBOX_MESSAGE) {
            // The custom view is the only child that configureContent adds to viewContainer, so
            // child 0 is that view.
            val checkboxView = binding?.viewContainer?.getChildAt(0) as? CheckboxMessageView
            checkboxView?.let { outState.putBoolean(KEY_CHECKBOX_STATE, it.isChecked()) }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the views are not held after they are destroyed.
        binding = null
        super.onDestroyView()
    }

    /**
     * Internal helper for showing the dialog without crashing on state loss.
     */
    internal fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        // commitAllowingStateLoss lets the add run even after the manager has saved its state,
        // instead of throwing.
        manager.beginTransaction()
            .add(this, tag)
            .commitAllowingStateLoss()
    }

    // ══════════════════════════════════════════════════════════════════
    // Result Delivery
    // ══════════════════════════════════════════════════════════════════

    /**
     * Sends the dialog result via the Fragment Result API.
     *
     * The result is delivered via [android.os.Bundle] using Android's built-in
     * [FragmentManager.setFragmentResult], which automatically handles lifecycle
     * and delivers results after recreation.
     */
    private fun sendResult(resultValue: String, extraData: Bundle? = null) {
        val result = bundleOf(
            "result" to resultValue,
            "tag" to args.tag
        )
        // Extras are merged after "result" and "tag", so an extra using either key replaces it.
        extraData?.let { result.putAll(it) }

        // A listener receives this only if it is registered on this same parent manager with a
        // request key built from the same args.tag.
        parentFragmentManager.setFragmentResult(
            ConfirmDialogResultKeys.requestKey(args.tag),
            result
        )
    }

    // ══════════════════════════════════════════════════════════════════
    // Visibility Configuration - Shows/hides UI elements
    // ══════════════════════════════════════════════════════════════════

    private fun configureVisibility(binding: ConfirmationDialogFragmentBinding) {
        binding.titleIcon.visibility = if (args.titleIconRes != null) View.VISIBLE else View.GONE
        // isNullOrBlank hides the view for null, empty, or whitespace-only text alike; the same
        // test is used for every text section below.
        binding.title.visibility = if (!args.title.isNullOrBlank()) View.VISIBLE else View.GONE
        val hasDescriptionHeader = !args.descriptionHeader.isNullOrBlank()
        binding.descriptionHeader.visibility = if (hasDescriptionHeader) View.VISIBLE else View.GONE
        binding.subTitle.visibility = if (!args.subTitle.isNullOrBlank()) View.VISIBLE else View.GONE

        // Spacing between description header and content
        if (hasDescriptionHeader && binding.subTitle.visibility == View.VISIBLE) {
            // Reads the subTitle visibility set just above; if the layout params are not
            // LinearLayout ones, the safe cast skips the margin.
            val layoutParams = binding.subTitle.layoutParams as? LinearLayout.LayoutParams
            // The extra top margin applies only when a description header and a subtitle are both
            // shown.
            layoutParams?.topMargin = resources.getDimensionPixelSize(R.dimen.padding_med)
        }
        binding.disclaimerDangerBefore.visibility = if (!args.disclaimerDangerBefore.isNullOrBlank()) View.VISIBLE else View.GONE
        binding.disclaimerDangerAfter.visibility = if (!args.disclaimerDangerAfter.isNullOrBlank()) View.VISIBLE else View.GONE
        binding.disclaimerWarningAfter.visibility = if (!args.disclaimerWarningAfter.isNullOrBlank()) View.VISIBLE else View.GONE
        binding.disclaimerInfoAfter.visibility = if (!args.disclaimerInfoAfter.isNullOrBlank()) View.VISIBLE else View.GONE
        binding.finalMessage.visibility = if (!args.bottomMessage.isNullOrBlank()) View.VISIBLE else View.GONE
        // A button with a blank title is hidden, but configureListeners still gives it a click
        // listener.
        binding.positiveButton.visibility = if (!args.positiveButtonTitle.isNullOrBlank()) View.VISIBLE else View.GONE
        binding.neutralButton.visibility = if (!args.neutralButtonTitle.isNullOrBlank()) View.VISIBLE else View.GONE
        binding.viewContainer.visibility = if (args.customViewType != null) View.VISIBLE else View.GONE
        // The spacer is always shown when there is no custom view, and with a custom view only if
        // showSpacerView asks for it.
        binding.spacerView.visibility = if (args.showSpacerView || args.customViewType == null) View.VISIBLE else View.GONE
        binding.iconClose.visibility = if (args.isCancelable) View.VISIBLE else View.GONE
    }

    // ══════════════════════════════════════════════════════════════════
    // Content Configuration - Sets text and custom views
    // ══════════════════════════════════════════════════════════════════

    private fun configureContent(
        binding: ConfirmationDialogFragmentBinding,
        savedInstanceState: Bundle?
    ) {
        // Text is assigned even to hidden views; visibility was already decided from the same
        // args.
        binding.title.text = args.title

        // Handle subTitle with markdown support if enabled
        val subTitle = args.subTitle
        // Only web links open anything. The other link kinds are ignored.
        if (args.useMarkdown && !subTitle.isNullOrBlank()) {
            val linksUtils = LinksUtils()
            val linkColor = linksUtils.getMaksLinksColor(requireContext())
            // Markdown applies only when useMarkdown is set and the subtitle is not blank.
            val markwon = linksUtils.createMarkwon(
                context = requireContext(),
                marksLinksColor = linkColor,
                handleDeepLinkIntent = {},
                handleImageDeepLink = {},
                handleDefaultLink = { url ->
                    try {
                        // Any exception thrown while starting the activity is dropped, so a link
                        // that no app can open does nothing.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                    }
                },
                handleDeepLink = {}
            )
            // setMarkdown writes the rendered text into subTitle; the movement method set next is
            // what lets taps reach the link spans.
            markwon.setMarkdown(binding.subTitle, subTitle)
            // Enable clickable links
            binding.subTitle.movementMethod = LinkMovementMethod.getInstance()
        } else {
            // Plain path, taken when markdown is off or the subtitle is blank.
            binding.subTitle.text = args.subTitle
        }

        binding.descriptionHeader.text = args.descriptionHeader
        binding.positiveButton.text = args.positiveButtonTitle
        binding.neutralButton.text = args.neutralButtonTitle
        binding.disclaimerDangerBeforeText.text = args.disclaimerDangerBefore
        binding.disclaimerDangerAfterText.text = args.disclaimerDangerAfter
        binding.disclaimerInfoAfterText.text = args.disclaimerInfoAfter
        binding.disclaimerWarningAfterText.text = args.disclaimerWarningAfter
        binding.finalMessage.text = args.bottomMessage
        // 0 is passed when there is no icon; the icon view is already GONE in that case.
        binding.titleIcon.setImageResource(args.titleIconRes ?: 0)

        // Apply icon to neutral button if specified
        args.neutralButtonIconRes?.let { iconRes ->
            (binding.neutralButton as? MaterialButton)?.apply {
                // Applied only if the layout's neutral button is a MaterialButton.
                setIconResource(iconRes)
                iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                // The 16 is in pixels and is not scaled by screen density.
                iconPadding = 16
            }
        }

        // Create custom view if specified
        val customViewType = args.customViewType
        if (customViewType != null) {
            // Built from the type and customViewData held in args.
            val customView = CustomViewType.createView(
                context = requireContext(),
                type = customViewType,
                args = args.customViewData
            )
            // This becomes child 0 of viewContainer, which onSaveInstanceState and
            // getCheckboxExtras rely on.
            binding.viewContainer.addView(customView)

            // Restore checkbox state if it's a checkbox view
            if (customViewType == CustomViewType.CHECKBOX_MESSAGE && savedInstanceState != null) {
                (customView as? CheckboxMessageView)?.let { checkbox ->
                    val isChecked = savedInstanceState.getBoolean(KEY_CHECKBOX_STATE, false)
                    // Defaults to unchecked when the saved bundle has no entry.
                    checkbox.setChecked(isChecked)
                }
            }
        }
    }

    // ══════════════════════════════════════════════════════════════════
    // Color Configuration - Applies custom colors
    // ══════════════════════════════════════════════════════════════════

    private fun configureColors(binding: ConfirmationDialogFragmentBinding) {
        // Title color (default to primary_medium if no icon)
        val titleColor = args.titleColor ?: if (args.titleIconRes != null) null else R.color.primary_medium
        // An explicit titleColor wins; otherwise a title with an icon keeps its layout color, and
        // one without an icon gets primary_medium.
        titleColor?.let { binding.title.setTextColor(ContextCompat.getColor(requireContext(), it)) }

        // Subtitle color
        args.subtitleColor?.let { binding.subTitle.setTextColor(ContextCompat.getColor(requireContext(), it)) }

        // Button colors
        args.positiveButtonColor?.let { binding.positiveButton.setBackgroundColor(ContextCompat.getColor(requireContext(), it)) }
        // The negative color is applied to the neutral button's text, while the positive color
        // fills the positive button's background.
        args.negativeButtonColor?.let { binding.neutralButton.setTextColor(ContextCompat.getColor(requireContext(), it)) }
    }

    // ══════════════════════════════════════════════════════════════════
    // Button Listeners - Handles user actions
    // ══════════════════════════════════════════════════════════════════

    private fun configureListeners(binding: ConfirmationDialogFragmentBinding) {
        // Determine which button is positive and which is neutral
        val (acceptButton, rejectButton) = when {
            // Only neutral button exists - treat as positive
            args.positiveButtonTitle.isNullOrBlank() && !args.neutralButtonTitle.isNullOrBlank() ->
                binding.neutralButton to binding.positiveButton

            // Risk confirmation flow - swap buttons
            args.isRiskConfirm ->
                binding.neutralButton to binding.positiveButton

            // Default mapping
            else ->
                binding.positiveButton to binding.neutralButton
        }

        // Accept button - sends "accepted" result
        acceptButton.setOnClickListener {
            // acceptButton is the neutral button when only the neutral title is set (e.g. positive
            // null, neutral "OK") or when isRiskConfirm is set; otherwise it is the positive
            // button. The flag is set before sending so the dismissal that follows does not add
            // "dismissed".
            actionResultSent = true
            // Null unless the custom view is the checkbox message view.
            val extras = getCheckboxExtras()
            sendResult("accepted", extras)
            // When dismissOnAccept is false, the dialog stays open; further taps send "accepted"
            // again, and a later close sends nothing more.
            if (args.dismissOnAccept) {
                dismissAllowingStateLoss()
            }
        }

        // Reject button - sends "rejected" result
        rejectButton.setOnClickListener {
            actionResultSent = true
            sendResult("rejected")
            // Reject always closes the dialog, whatever dismissOnAccept says.
            dismissAllowingStateLoss()
        }

        // Close button
        binding.iconClose.setOnClickListener {
            // The close icon does not set actionResultSent, so onDismiss reports "dismissed".
            dismissAllowingStateLoss()
        }
    }

    // ══════════════════════════════════════════════════════════════════
    // Scroll Constraint - Prevents dialog from exceeding screen
    // ══════════════════════════════════════════════════════════════════

    private fun constrainScrollViewHeight(binding: ConfirmationDialogFragmentBinding) {
        val displayMetrics = resources.displayMetrics
        // 300 dp is reserved in pixels; at density 2.0 on a 1600 px tall screen, that is 600 px,
        // which caps the scroll view at 1000 px.
        val marginPadding = (300 * displayMetrics.density).toInt()
        val maxDialogHeight = displayMetrics.heightPixels - marginPadding

        binding.contentScrollView.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Removed first so the check runs only once, on the first pre-draw.
                    binding.contentScrollView.viewTreeObserver.removeOnPreDrawListener(this)
                    if (binding.contentScrollView.height > maxDialogHeight) {
                        val layoutParams = binding.contentScrollView.layoutParams
                        layoutParams.height = maxDialogHeight
                        binding.contentScrollView.layoutParams = layoutParams
                        binding.contentScrollView.requestLayout()
                        // Returning false cancels this draw so the next frame uses the reduced
                        // height; true lets the frame draw as measured.
                        return false
                    }
                    return true
                }
            }
        )
    }

    /**
     * Collects extra result data from the custom view (e.g., checkbox state).
     */
    private fun getCheckboxExtras(): Bundle? {
        // Only the checkbox custom view adds extras.
        if (args.customViewType != CustomViewType.CHECKBOX_MESSAGE) return null

        // Also returns null once the binding is cleared or if child 0 is not a
        // CheckboxMessageView.
        val checkboxView = binding?.viewContainer?.getChildAt(0) as? CheckboxMessageView ?: return null
        // Merged by sendResult into the "accepted" bundle under this key.
        return bundleOf("checkbox_checked" to checkboxView.isChecked())
    }

    // ══════════════════════════════════════════════════════════════════
    // Utilities
    // ══════════════════════════════════════════════════════════════════

    companion object {
        /**
         * Bundle key under which newInstance stores the args and from which the lazy args property
         * reads them.
         */
        private const val ARG_KEY = "confirm_dialog_args"
        private const val KEY_ACTION_RESULT_SENT = "action_result_sent"
        private const val KEY_CHECKBOX_STATE = "checkbox_state"

        /**
         * Creates a new instance of [ConfirmDialogFragment] with the given configuration.
         */
        fun newInstance(args: ConfirmDialogArgs): ConfirmDialogFragment {
            return ConfirmDialogFragment().apply {
                // The args travel as a parcelable in the arguments bundle, so they survive
                // recreation along with the fragment.
                arguments = bundleOf(ARG_KEY to args)
            }
        }

        /**
         * Generates a unique tag for a dialog based on its payload tag.
         */
        fun dialogTag(tag: String): String = "ConfirmDialog_$tag"
    }
}
