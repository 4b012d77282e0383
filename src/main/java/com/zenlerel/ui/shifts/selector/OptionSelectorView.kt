/*
 * Hosts an optional message, a list of options and two buttons. The adapter's tap callback stores
 * the picked option and enables confirm; confirm hands that stored option to the confirm listener,
 * and the neutral button calls the cancel listener. setData fills the view and on each call clears
 * the selection and disables confirm, except that a one-item list is preselected. Listeners are
 * read at click time, so they may be set before or after setData.
 */
package com.zenlerel.ui.shifts.selector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.zenlerel.data.model.Option
import com.zenlerel.databinding.ViewOptionSelectorBinding

/**
 * Reusable option-selection view with an optional message and confirm/cancel buttons
 */
internal class OptionSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this FrameLayout at inflation, so the layout becomes this view's child.
     */
    private val binding = ViewOptionSelectorBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Option that confirm will pass on; while null, a confirm click does nothing.
     */
    private var selectedOption: Option? = null

    /**
     * Built in a property initializer that uses binding, so binding has to stay declared above it.
     */
    private val adapter = OptionSelectorAdapter { option ->
        selectedOption = option
        onOptionSelected?.invoke(option)
        binding.positiveButton.isEnabled = true
    }

    private var onCancelClick: (() -> Unit)? = null
    private var onConfirmClick: ((Option) -> Unit)? = null
    private var onOptionSelected: ((Option) -> Unit)? = null

    init {
        setupRecycler()
        setupButtons()
    }

    private fun setupRecycler() {
        binding.optionsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@OptionSelectorView.adapter
        }
    }

    private fun setupButtons() {
        // Starts disabled so confirm cannot fire before an option is chosen.
        binding.positiveButton.isEnabled = false
        binding.positiveButton.setOnClickListener {
            selectedOption?.let { option ->
                onConfirmClick?.invoke(option)
            }
        }

        binding.neutralButton.setOnClickListener {
            onCancelClick?.invoke()
        }
    }

    fun setData(data: OptionSelectorData) {
        binding.message.apply {
            // A null or blank message hides the view; the text is still assigned.
            visibility = if (data.message.isNullOrBlank()) View.GONE else View.VISIBLE
            text = data.message
        }

        binding.positiveButton.text = data.positiveButtonTitle
        val positiveButton = binding.positiveButton as? MaterialButton
        // The icon is set only when given and the button is a MaterialButton; with no icon given,
        // one from an earlier call is left in place.
        if (data.positiveButtonIcon != null && positiveButton != null) {
            positiveButton.icon = data.positiveButtonIcon
            positiveButton.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
        }

        binding.neutralButton.apply {
            visibility = if (data.neutralButtonTitle.isNullOrBlank()) View.GONE else View.VISIBLE
            text = data.neutralButtonTitle
        }

        // Cleared before the new list is shown, so an option from earlier data cannot be
        // confirmed.
        selectedOption = null
        binding.positiveButton.isEnabled = false
        adapter.submitList(data.options)

        // With options [A], confirm is enabled and stores A, so pressing it without a tap passes
        // A; with zero or several options it stays disabled until a tap.
        if (data.options.size == 1) {
            // If list contains only 1 item, we mark it as a selected option
            binding.positiveButton.isEnabled = true
            selectedOption = data.options[0]
        }
    }

    // ----------------------
    // External API
    // ----------------------
    fun setOnConfirmClickListener(listener: (Option) -> Unit) {
        // Replaces any earlier listener; only one is kept.
        onConfirmClick = listener
    }

    fun setOnCancelClickListener(listener: () -> Unit) {
        onCancelClick = listener
    }
}
