/*
 * Shows options as radio rows and tracks at most one selected position. A tap on a row or its
 * radio button moves that position, redraws the old and new rows, and reports the tapped option
 * through the constructor callback. submitList replaces the whole list and clears the selection,
 * so a selection never carries over to a new list.
 */
package com.zenlerel.ui.shifts.selector

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlerel.data.model.Option
import com.zenlerel.databinding.OptionItemBinding

/**
 * Options list adapter
 */
internal class OptionSelectorAdapter(
    private val onOptionSelected: (Option) -> Unit
) : RecyclerView.Adapter<OptionSelectorAdapter.OptionViewHolder>() {

    private val items = mutableListOf<Option>()
    /**
     * Index into items, or NO_POSITION when nothing is picked; it is reset whenever items are
     * replaced, so it never points past a shorter list.
     */
    private var selectedPosition: Int = RecyclerView.NO_POSITION

    fun submitList(newItems: List<Option>) {
        items.clear()
        items.addAll(newItems)
        selectedPosition = RecyclerView.NO_POSITION
        // Full refresh because every row may differ and the previous selection was dropped.
        notifyDataSetChanged()
    }

    /**
     * Returns null until a row is tapped after the latest submitList.
     */
    fun getSelectedOption(): Option? =
        if (selectedPosition != RecyclerView.NO_POSITION) items[selectedPosition] else null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding = OptionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        // The checked state comes only from this position comparison, so rebinding after
        // notifyItemChanged is what moves the radio check.
        holder.bind(items[position], position == selectedPosition)
    }

    override fun getItemCount(): Int = items.size

    inner class OptionViewHolder(
        private val binding: OptionItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Row and radio button share one handler, so a tap on either selects the row.
            binding.root.setOnClickListener { handleClick() }
            binding.radioButton.setOnClickListener { handleClick() }
        }

        private fun handleClick() {
            val position = bindingAdapterPosition
            // The holder reports no position when it is not bound to an adapter position, for
            // example while being removed; such taps are ignored.
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            val previous = selectedPosition
            selectedPosition = position
            // Moving from row 2 to row 5 redraws row 2 unchecked and row 5 checked; the first tap
            // has no earlier row to redraw.
            if (previous != RecyclerView.NO_POSITION) {
                notifyItemChanged(previous)
            }
            notifyItemChanged(selectedPosition)

            // Fires on every tap, including repeat taps on the row that is already selected.
            onOptionSelected(items[position])
        }

        fun bind(item: Option, isSelected: Boolean) {
            // The cleaned prompt is shown when present; the raw value is used when prompt or
            // cleanedPrompt is null.
            binding.optionName.text = item.prompt?.cleanedPrompt ?: item.value
            binding.radioButton.isChecked = isSelected
            binding.arrowIcon.visibility = if (item.hasSubmenu()) View.VISIBLE else View.GONE
        }
    }
}
