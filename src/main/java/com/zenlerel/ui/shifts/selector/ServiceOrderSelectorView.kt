/*
 * Shows a list of service orders above a confirm button and an optional cancel button, and keeps
 * the picked order until confirm is pressed. setData fills in the message, button labels and list,
 * then resets the choice. A tap in the list goes through the adapter callback, which stores the
 * order and enables confirm. The confirm click passes the stored order to the listener from
 * setOnConfirmClickListener. Listeners are read only at click time, so they can be set before or
 * after setData.
 */
package com.zenlerel.ui.shifts.selector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.zenlerel.data.model.ServiceOrderResponse
import com.zenlerel.databinding.ViewOptionSelectorBinding

class ServiceOrderSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewOptionSelectorBinding =
        ViewOptionSelectorBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each tap stores the order, reports it and enables confirm, so confirm stays usable once any
     * order has been picked.
     */
    private val adapter = ServiceOrderSelectorAdapter { serviceOrder ->
        selectedServiceOrder = serviceOrder
        onServiceOrderSelected?.invoke(serviceOrder)
        binding.positiveButton.isEnabled = true
    }

    /**
     * Null means nothing is chosen; every setData call overwrites it.
     */
    private var selectedServiceOrder: ServiceOrderResponse? = null

    private var onServiceOrderSelected: ((ServiceOrderResponse) -> Unit)? = null
    private var onConfirmClick: ((ServiceOrderResponse) -> Unit)? = null
    private var onCancelClick: (() -> Unit)? = null

    init {
        setupRecycler()
        setupButtons()
    }

    private fun setupRecycler() {
        binding.optionsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ServiceOrderSelectorView.adapter
        }
    }

    private fun setupButtons() {
        // Stays disabled until a tap, or a single-order list in setData, provides an order to
        // confirm.
        binding.positiveButton.isEnabled = false

        binding.positiveButton.setOnClickListener {
            // Does nothing while no order is stored.
            selectedServiceOrder?.let { onConfirmClick?.invoke(it) }
        }

        binding.neutralButton.setOnClickListener {
            onCancelClick?.invoke()
        }
    }

    /* -------- PUBLIC API -------- */

    fun setData(data: ServiceOrderSelectorData) {

        binding.message.apply {
            // A null or blank message hides the view instead of leaving an empty gap.
            visibility = if (data.message.isNullOrBlank()) GONE else VISIBLE
            text = data.message
        }

        binding.positiveButton.text = data.positiveButtonTitle
        data.positiveButtonIcon?.let {
            (binding.positiveButton as? MaterialButton)?.apply {
                icon = it
                iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
            }
        }

        binding.neutralButton.apply {
            visibility = if (data.neutralButtonTitle.isNullOrBlank()) GONE else VISIBLE
            text = data.neutralButtonTitle
        }

        adapter.submitList(data.serviceOrders)

        // A single option is preselected so it can be confirmed directly
        if (data.serviceOrders.size == 1) {
            binding.positiveButton.isEnabled = true
            selectedServiceOrder = data.serviceOrders[0]
        } else {
            // With zero orders or several, for example three, confirm waits for a tap, and any
            // earlier choice from a previous list is dropped.
            binding.positiveButton.isEnabled = false
            selectedServiceOrder = null
        }
    }

    fun setOnCancelClickListener(listener: () -> Unit) {
        onCancelClick = listener
    }

    fun setOnConfirmClickListener(listener: (ServiceOrderResponse) -> Unit) {
        onConfirmClick = listener
    }
}
