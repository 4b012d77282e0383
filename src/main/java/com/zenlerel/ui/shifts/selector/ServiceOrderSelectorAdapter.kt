/*
 * Shows service orders as a single-choice radio list, with the chosen row's index kept in
 * selectedPosition. submitList replaces the data and clears the choice. A click on a row or on its
 * radio button moves the choice, redraws the old and new rows, and passes the order to
 * onOptionSelected. getSelectedOption reads the current choice.
 */
package com.zenlerel.ui.shifts.selector

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenlerel.data.model.ServiceOrderResponse
import com.zenlerel.databinding.OptionItemBinding

class ServiceOrderSelectorAdapter(
    private val onOptionSelected: (ServiceOrderResponse) -> Unit
) : RecyclerView.Adapter<ServiceOrderSelectorAdapter.ServiceOrderViewHolder>() {

    private val items = mutableListOf<ServiceOrderResponse>()
    /**
     * -1 means nothing is chosen, and submitList resets it to -1.
     */
    private var selectedPosition: Int = -1

    fun submitList(newItems: List<ServiceOrderResponse>) {
        items.clear()
        items.addAll(newItems)
        selectedPosition = -1
        notifyDataSetChanged()
    }

    fun getSelectedOption(): ServiceOrderResponse? {
        return if (selectedPosition != -1) items[selectedPosition] else null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceOrderViewHolder {
        val binding = OptionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ServiceOrderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServiceOrderViewHolder, position: Int) {
        holder.bind(items[position], position == selectedPosition)
    }

    override fun getItemCount(): Int = items.size

    inner class ServiceOrderViewHolder(
        private val binding: OptionItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener { handleClick() }
            binding.radioButton.setOnClickListener { handleClick() }
        }

        private fun handleClick() {
            // The position is read when the click happens, not when the row was bound. A holder
            // with no adapter position yields NO_POSITION, and the click is then ignored.
            val currentPosition = bindingAdapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return

            val previousPosition = selectedPosition
            selectedPosition = currentPosition

            // Redrawing the earlier row unchecks its radio button. With no earlier choice there is
            // nothing to clear.
            if (previousPosition != -1) {
                notifyItemChanged(previousPosition)
            }
            notifyItemChanged(selectedPosition)

            onOptionSelected(items[currentPosition])
        }

        fun bind(item: ServiceOrderResponse, isSelected: Boolean) {
            // A null project type shows as an empty label.
            binding.optionName.text = item.projectType?.name ?: ""
            binding.radioButton.isChecked = isSelected
            binding.arrowIcon.visibility = View.GONE
        }
    }
}
