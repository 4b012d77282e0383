/*
 * Binds a generic list of selectable options to rows inside a bottom sheet. Each row is drawn in
 * one of two modes. Radio-button mode can also show a sort icon, and check-mark mode indents the
 * text more. setOptions replaces the whole list and setUseRadioButtons switches the mode; both
 * rebind every row. Selection is not tracked here: the selected look comes from each option's
 * isSelected, and a click only hands the option to onItemSelected, so the caller must pass a new
 * list to change what shows as selected.
 */
package com.zenlerel.ui.common

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zenlerel.R
import com.zenlerel.databinding.BottomSheetSelectionItemBinding

class BottomSheetSelectionAdapter<T>(
    private val context: Context,
    private val onItemSelected: (BottomSheetSelectionOption<T>) -> Unit
) : RecyclerView.Adapter<BottomSheetSelectionAdapter<T>.SelectionViewHolder>() {

    /**
     * The list passed to setOptions is stored as given; rows read from it by position.
     */
    private var options: List<BottomSheetSelectionOption<T>> = emptyList()
    private var useRadioButtons: Boolean = false

    fun setOptions(options: List<BottomSheetSelectionOption<T>>) {
        this.options = options
        // Rebinds all rows with no item animations.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionViewHolder {
        val binding = BottomSheetSelectionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SelectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectionViewHolder, position: Int) {
        val option = options[position]
        holder.bind(option)
    }

    override fun getItemCount(): Int = options.size

    fun setUseRadioButtons(use: Boolean) {
        useRadioButtons = use
        notifyDataSetChanged()
    }

    inner class SelectionViewHolder(private val binding: BottomSheetSelectionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(option: BottomSheetSelectionOption<T>) {
            binding.optionText.text = option.displayText

            // Each branch sets every visibility and the text margin because recycled holders may
            // have been bound in the other mode.
            if (useRadioButtons) {
                binding.radioButton.visibility = View.VISIBLE
                binding.checked.visibility = View.GONE
                binding.radioButton.isChecked = option.isSelected

                // Handle sort icon
                val sortIconRes = when (option.id) {
                    "ASCENDING" -> R.drawable.ic_sort_asc
                    "DESCENDING" -> R.drawable.ic_sort_dsc
                    else -> null
                }

                if (sortIconRes != null) {
                    binding.sortIcon.visibility = View.VISIBLE
                    binding.sortIcon.setImageResource(sortIconRes)
                } else {
                    binding.sortIcon.visibility = View.GONE
                }

                // The cast requires the text's parent to be a LinearLayout, otherwise it throws
                // ClassCastException.
                val params = binding.optionText.layoutParams as LinearLayout.LayoutParams
                params.marginStart = 0
                binding.optionText.layoutParams = params
            } else {
                binding.radioButton.visibility = View.GONE
                binding.sortIcon.visibility = View.GONE // Hide sort icon in linear mode
                // INVISIBLE rather than GONE keeps the check's space, so text lines up across
                // selected and unselected rows.
                binding.checked.visibility = if (option.isSelected) View.VISIBLE else View.INVISIBLE

                val params = binding.optionText.layoutParams as LinearLayout.LayoutParams
                // Check mode indents the text by twice the padding_large dimension.
                params.marginStart = context.resources.getDimensionPixelSize(R.dimen.padding_large) * 2
                binding.optionText.layoutParams = params
            }

            if (option.isSelected) {
                binding.root.setBackgroundColor(
                    context.resources.getColor(R.color.backgroundLabelColor)
                )
            } else {
                // Resolves the theme's selectableItemBackground to a resource id so unselected
                // rows get the standard touch feedback; the true flag follows references.
                val value = TypedValue()
                context.theme.resolveAttribute(
                    android.R.attr.selectableItemBackground,
                    value,
                    true
                )
                binding.root.setBackgroundResource(value.resourceId)
            }

            // The listener is reset on each bind so it always captures the option now shown in
            // this row.
            binding.root.setOnClickListener {
                onItemSelected(option)
            }
        }
    }
}
