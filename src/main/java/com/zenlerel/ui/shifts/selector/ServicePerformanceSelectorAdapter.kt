/*
 * Shows service performances as single-choice radio rows and remembers which row was tapped.
 * submitList replaces the whole list and clears the choice. A tap on a row or on its radio button
 * moves selectedPosition, redraws the old and new rows, and reports the item. getSelectedOption
 * reads the current choice back by its position.
 */
package com.zenlerel.ui.shifts.selector

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlerel.data.model.ServicePerformance
import com.zenlerel.databinding.OptionItemBinding

class ServicePerformanceSelectorAdapter(
    private val onOptionSelected: (ServicePerformance) -> Unit
) : RecyclerView.Adapter<ServicePerformanceSelectorAdapter.ServicePerformanceViewHolder>() {

    private val items = mutableListOf<ServicePerformance>()
    /**
     * Index into items of the checked row, or NO_POSITION when nothing is checked.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    fun submitList(newItems: List<ServicePerformance>) {
        items.clear()
        items.addAll(newItems)
        // Cleared because an old index could point at a different item, or past the end, in the
        // new list.
        selectedPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    fun getSelectedOption(): ServicePerformance? =
        if (selectedPosition != RecyclerView.NO_POSITION) items[selectedPosition] else null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServicePerformanceViewHolder {
        val binding = OptionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ServicePerformanceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServicePerformanceViewHolder, position: Int) {
        // Checked state is recomputed on every bind, so a recycled row never keeps an old check
        // mark.
        holder.bind(items[position], position == selectedPosition)
    }

    override fun getItemCount(): Int = items.size

    inner class ServicePerformanceViewHolder(
        private val binding: OptionItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener { handleClick() }
            // Both the row and its radio button call one handler, so tapping either selects the
            // row.
            binding.radioButton.setOnClickListener { handleClick() }
        }

        private fun handleClick() {
            val pos = bindingAdapterPosition
            // A row that has no adapter position, such as one being removed, ignores the tap.
            if (pos == RecyclerView.NO_POSITION) return

            val previous = selectedPosition
            selectedPosition = pos

            // For example, moving from row 0 to row 2 redraws row 0 unchecked and row 2 checked;
            // on the first pick there is no earlier row to redraw.
            if (previous != RecyclerView.NO_POSITION) {
                notifyItemChanged(previous)
            }
            notifyItemChanged(selectedPosition)
            onOptionSelected(items[pos])
        }

        fun bind(item: ServicePerformance, isSelected: Boolean) {
            // A missing service type gives an empty label.
            binding.optionName.text = item.serviceType?.text ?: ""
            binding.radioButton.isChecked = isSelected
            binding.arrowIcon.visibility = View.GONE
        }
    }
}
