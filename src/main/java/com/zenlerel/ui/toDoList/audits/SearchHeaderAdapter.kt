package com.zenlerel.ui.toDoList.audits

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlerel.databinding.ItemSearchHeaderBinding
import com.zenlerel.utils.addDebouncedTextWatcher

/**
 * Adapter for displaying a search header in a RecyclerView.
 * This adapter creates a header item that contains a search input field.
 */
class SearchHeaderAdapter(
    private val onSearchTextChanged: (String) -> Unit,
) : RecyclerView.Adapter<SearchHeaderAdapter.SearchHeaderViewHolder>() {

    /**
     * This follows the typed text and is reset to empty by clearSearch, and a full bind writes
     * this value into the field.
     */
    private var searchText: String = ""

    /**
     * ViewHolder for the search header.
     * Holds the ItemSearchHeaderBinding layout.
     */
    class SearchHeaderViewHolder(
        private val binding: ItemSearchHeaderBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        private var textWatcherAdded = false

        /**
         * Bind method for initial setup and full rebind.
         */
        fun bind(
            currentText: String,
            onSearchTextChanged: (String) -> Unit,
        ) {
            // Only update the text if it's different to avoid unnecessary UI updates
            if (binding.searchField.text.toString() != currentText) {
                binding.searchField.setText(currentText)
            }

            // The watcher is attached once per holder, so rebinding does not add duplicate
            // callbacks.
            if (!textWatcherAdded) {
                binding.searchField.addDebouncedTextWatcher { text ->
                    onSearchTextChanged(text)
                }
                textWatcherAdded = true
            }
        }

        /**
         * Targeted update method for clearing the search field.
         * Called from onBindViewHolder with payloads.
         */
        fun clearSearchField() {
            binding.searchField.setText("")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHeaderViewHolder {
        val binding = ItemSearchHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SearchHeaderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchHeaderViewHolder, position: Int) {
        // Full bind for initial setup or when no payload is provided
        holder.bind(searchText) { text ->
            searchText = text
            onSearchTextChanged(text)
        }
    }

    override fun onBindViewHolder(
        holder: SearchHeaderViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        if (payloads.isEmpty()) {
            // Full bind if no payloads
            onBindViewHolder(holder, position)
        } else {
            // Handle targeted updates with payloads
            payloads.forEach { payload ->
                when (payload) {
                    // Payloads other than this one are ignored.
                    PAYLOAD_CLEAR_SEARCH -> holder.clearSearchField()
                }
            }
        }
    }

    /**
     * There is always exactly one header item, at position 0, which clearSearch targets.
     */
    override fun getItemCount(): Int = 1

    /**
     * Clears the search field text.
     * Uses payload for targeted update instead of full rebind.
     */
    fun clearSearch() {
        searchText = ""  // Update the internal state
        notifyItemChanged(0, PAYLOAD_CLEAR_SEARCH)
    }

    companion object {
        // Payload constants for targeted updates
        private const val PAYLOAD_CLEAR_SEARCH = "payload_clear_search"
    }
}
