/*
 * Shows a list of service performances and lets the user choose one, then confirm or cancel the
 * choice. setData fills the list through the adapter, sets the button captions and visibility, and
 * resets the selection. Tapping a row stores that item and enables the confirm button. Confirm
 * passes the stored item to the listener from setOnConfirmClickListener, and cancel calls the
 * listener from setOnCancelClickListener. A listener that was never set makes its button do
 * nothing.
 */
package com.zenlerel.ui.shifts.selector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.zenlerel.data.model.ServicePerformance
import com.zenlerel.databinding.ViewOptionSelectorBinding

class ServicePerformanceSelectorView @JvmOverloads constructor(context: Context,
                                                               attrs: AttributeSet? = null,
                                                               defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the current choice. It stays null until a row is tapped or setData receives exactly
     * one item, and the confirm click does nothing while it is null.
     */
    private var selectedServicePerformance: ServicePerformance? = null
    private var onServicePerformanceSelected: ((ServicePerformance) -> Unit)? = null
    private var onCancelClick: (() -> Unit)? = null
    private var onConfirmClick: ((ServicePerformance) -> Unit)? = null

    private val binding = ViewOptionSelectorBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The row-tap callback records the choice, notifies the optional listener and enables confirm,
     * so a tap or a one-item list are the two ways confirm becomes active.
     */
    private val adapter = ServicePerformanceSelectorAdapter({
        selectedServicePerformance = it
        onServicePerformanceSelected?.invoke(it)
        binding.positiveButton.isEnabled = true
    })

    init {
        setupRecycler()
        setupButtons()
    }

    private fun setupRecycler() {
        with(binding.optionsRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ServicePerformanceSelectorView.adapter
        }
    }

    private fun setupButtons() {
        binding.positiveButton.apply {
            // Starts disabled because no row has been chosen yet.
            isEnabled = false

            setOnClickListener {
                selectedServicePerformance?.let { servicePerformance ->
                    onConfirmClick?.invoke(servicePerformance)
                }
            }
        }

        binding.neutralButton.apply {
            setOnClickListener {
                onCancelClick?.invoke()
            }
        }
    }

    fun setData(data: ServicePerformanceSelectorData) {
        with(binding) {
            message.visibility = View.GONE
            positiveButton.text = data.positiveButtonTitle
            // A null icon leaves the button's current icon in place, and an icon is applied only
            // when the bound button is a MaterialButton.
            data.positiveButtonIcon?.let {
                if (positiveButton is MaterialButton) {
                    positiveButton.icon = it
                    positiveButton.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                }
            }
            // A null, empty or whitespace-only title such as "  " hides the neutral button.
            neutralButton.visibility = if (data.neutralButtonTitle.isNullOrBlank()) View.GONE else View.VISIBLE
            neutralButton.text = data.neutralButtonTitle

            adapter.submitList(data.servicePerformances)

            // A single option is preselected so it can be confirmed directly
            if (data.servicePerformances.size == 1) {
                positiveButton.isEnabled = true
                selectedServicePerformance = data.servicePerformances[0]
            } else {
                positiveButton.isEnabled = false
                selectedServicePerformance = null
            }
        }
    }

    fun setOnCancelClickListener(listener: () -> Unit) {
        this.onCancelClick = listener
    }

    fun setOnConfirmClickListener(listener: (ServicePerformance) -> Unit) {
        this.onConfirmClick = listener
    }
}
