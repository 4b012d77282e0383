/*
 * Shows stores as a single-choice list and passes each tapped store to a callback. The adapter
 * keeps its own copy of the stores and the index of the checked row. The view holders read and
 * change that index directly because they are inner classes. submitList replaces the stores and
 * clears the selection, and each tap redraws only the rows whose checked state changes.
 */
package com.zenlerel.ui.travel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlerel.data.model.Store
import com.zenlerel.databinding.SiteItemBinding

class SiteSelectorAdapter(private val onSiteSelected: (Store) -> Unit) :
    RecyclerView.Adapter<SiteSelectorAdapter.SiteViewHolder>() {

    private val items = mutableListOf<Store>()
    /**
     * Index into items of the checked row, or NO_POSITION when no row is checked.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    fun submitList(newItems: List<Store>) {
        items.clear()
        items.addAll(newItems)
        // Clears the selection, because an old index could point at a different store or past the
        // end of the new list.
        selectedPosition = RecyclerView.NO_POSITION
        // Redraws every row, since the radio visibility depends on the list size and the divider
        // on the last index.
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SiteViewHolder {
        val binding = SiteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SiteViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SiteViewHolder, position: Int) {
        holder.bind(items[position], position == selectedPosition)
    }

    override fun getItemCount(): Int = items.size

    inner class SiteViewHolder(private val binding: SiteItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener { handleClick() }
            binding.radioButton.setOnClickListener { handleClick() }
        }

        private fun handleClick() {
            // NO_POSITION means the row is not bound to a current position, for example while it
            // is being removed, so the tap is ignored.
            val position = bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return

            val previousSelected = selectedPosition
            selectedPosition = position

            // Rebinding the old row unchecks it; moving from row 0 to row 2 redraws rows 0 and 2
            // only.
            if (previousSelected != RecyclerView.NO_POSITION) {
                notifyItemChanged(previousSelected)
            }
            notifyItemChanged(selectedPosition)

            // Fires on every tap, including a repeat tap on the row that is already checked.
            onSiteSelected(items[position])
        }

        fun bind(item: Store, isSelected: Boolean) {
            // The radio button is only offered when there is more than one site to choose from
            binding.radioButton.visibility = if (items.size > 1) View.VISIBLE else View.GONE
            binding.siteName.text = item.name
            binding.siteAddress.text = item.address
            binding.radioButton.isChecked = isSelected
            // Shows the bottom divider on every row except the last.
            binding.divisoryLineBottom.visibility =
                View.VISIBLE.takeIf { bindingAdapterPosition != items.lastIndex } ?: View.GONE
        }
    }
}
