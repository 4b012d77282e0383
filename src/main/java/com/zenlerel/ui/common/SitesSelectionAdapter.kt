/*
 * Shows site items in a list that can be filtered by text, with one item marked as selected.
 * setItems fills both the full source list and the shown list. The Filter from getFilter narrows
 * the source into the shown list by a case-insensitive match on name or address. A click marks one
 * shown item as selected, writes that selection back into the source and reports the item. Adapter
 * positions, binding and getItems all refer to the shown list.
 */
package com.zenlerel.ui.common

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.zenlerel.R
import com.zenlerel.databinding.AuditFilterCellBinding

/**
 * Generic adapter for site selection lists
 * Supports any site items through the SiteItem interface
 */
class SitesSelectionAdapter<T : SiteItem>(
    private val context: Context,
    private val onItemSelected: (T) -> Unit,
    private val showCheckmark: Boolean = true // Control whether to show checkmark or not
) : RecyclerView.Adapter<SitesSelectionAdapter<T>.SiteViewHolder>(), Filterable {
    
    /**
     * Filtering always starts from originalItems. filteredItems is what gets bound and what
     * adapter positions index into.
     */
    private var originalItems: List<T> = emptyList()
    private var filteredItems: List<T> = emptyList()
    
    /**
     * This clears any active filter, because both lists become the same list. A query has to be
     * run through getFilter again for it to apply.
     */
    fun setItems(items: List<T>) {
        originalItems = items
        filteredItems = items
        notifyDataSetChanged()
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SiteViewHolder {
        val binding = AuditFilterCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return SiteViewHolder(binding)
    }
    
    override fun getItemCount(): Int = filteredItems.size
    
    override fun onBindViewHolder(holder: SiteViewHolder, position: Int) {
        holder.bind(filteredItems[position])
    }
    
    inner class SiteViewHolder(private val binding: AuditFilterCellBinding) : 
        RecyclerView.ViewHolder(binding.root) {
        
        fun bind(item: T) {
            binding.storeView.nameTextView.text = item.siteName
            binding.storeView.addressTextView.text = item.siteAddress
            
            // Show/hide checkmark based on showCheckmark parameter and selection state
            if (showCheckmark) {
                // Holders are recycled, so the checkmark and the background are set again on every
                // bind. A selected look left on a holder would otherwise carry over to an
                // unselected item.
                if (item.isSelected) {
                    binding.checked.visibility = View.VISIBLE
                    binding.root.setBackgroundColor(context.resources.getColor(R.color.backgroundLabelColor))
                } else {
                    binding.checked.visibility = View.GONE
                    val typedValue = TypedValue()
                    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
                    binding.root.setBackgroundResource(typedValue.resourceId)
                }
            } else {
                // Always hide checkmark when showCheckmark is false
                binding.checked.visibility = View.GONE
                val typedValue = TypedValue()
                context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
                binding.root.setBackgroundResource(typedValue.resourceId)
            }
            
            binding.root.setOnClickListener {
                // Returns NO_POSITION while the holder is not bound to an adapter position. Such
                // clicks are ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // Update selection state
                    val updatedItems = filteredItems.mapIndexed { index, currentItem ->
                        if (index == position) {
                            // After this, exactly one shown item is selected. The cast assumes
                            // that copyWithSelection returns the same item type, as
                            // StoreSiteItem's copy does.
                            currentItem.copyWithSelection(true) as T
                        } else {
                            currentItem.copyWithSelection(false) as T
                        }
                    }
                    // Carry the selection into the unfiltered source so later filter passes keep it.
                    originalItems = originalItems.map { original ->
                        val shownIndex = filteredItems.indexOfFirst { it === original }
                        if (shownIndex >= 0) updatedItems[shownIndex] else original.copyWithSelection(false) as T
                    }
                    filteredItems = updatedItems
                    notifyDataSetChanged()
                    
                    // Notify about selection
                    onItemSelected(filteredItems[position])
                }
            }
        }
    }
    
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                
                // A null or empty query shows the whole source again.
                if (constraint.isNullOrEmpty()) {
                    filterResults.values = ArrayList(originalItems)
                    filterResults.count = originalItems.size
                } else {
                    // Example: the query "Main" matches the address "12 main st", since both sides
                    // are lowercased.
                    val searchText = constraint.toString().lowercase()
                    val filteredList = originalItems.filter { item ->
                        item.siteName.lowercase().contains(searchText) ||
                        item.siteAddress.lowercase().contains(searchText)
                    }
                    filterResults.values = ArrayList(filteredList)
                    filterResults.count = filteredList.size
                }
                
                return filterResults
            }
            
            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // A result value that is not a list gives an empty list.
                val resultList = results?.values as? List<T> ?: emptyList()
                filteredItems = resultList
                notifyDataSetChanged()
            }
        }
    }
    
    /**
     * Returns the shown, filtered items rather than the full source.
     */
    fun getItems(): List<T> = filteredItems
}
