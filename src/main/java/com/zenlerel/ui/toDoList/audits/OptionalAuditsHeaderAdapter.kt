package com.zenlerel.ui.toDoList.audits

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenlerel.R
import com.zenlerel.databinding.ItemOptionalAuditsHeaderBinding
import com.zenlerel.domain.model.audits.AuditSite
import com.zenlerel.utils.addDebouncedTextWatcher

/**
 * Adapter for displaying the search and site selection header in a RecyclerView.
 * This adapter creates a header item that contains a search field and a site selector widget.
 * The site selector allows users to choose a site for optional audits.
 */
class OptionalAuditsHeaderAdapter(
    private val onSearchTextChanged: (String) -> Unit,
    private val onSiteSelectorClicked: () -> Unit,
) : RecyclerView.Adapter<OptionalAuditsHeaderAdapter.HeaderViewHolder>() {

    /**
     * The adapter owns this state so a full rebind can restore it. Payload updates read these
     * fields at bind time, so set them before calling notifyItemChanged.
     */
    private var sites: List<AuditSite> = emptyList()
    private var selectedSiteName: String? = null
    private var isSiteSelectorEnabled: Boolean = true

    /**
     * ViewHolder for the search and site selector header.
     * Holds the ItemOptionalAuditsHeaderBinding layout.
     */
    class HeaderViewHolder(
        private val binding: ItemOptionalAuditsHeaderBinding,
        private val onSiteSelectorClicked: () -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * These cache the last bound values so the click listener and updateEnabled see the
         * current state without a full rebind.
         */
        private var currentSites: List<AuditSite> = emptyList()
        private var currentEnabled = true
        private var textWatcherAdded = false

        /**
         * Sets up the search field listener (only once per view holder)
         * and configures the site selector UI and click handlers.
         * Called on every full bind.
         */
        fun bind(
            sites: List<AuditSite>,
            selectedSiteName: String?,
            isSiteSelectorEnabled: Boolean,
            onSearchTextChanged: (String) -> Unit,
        ) {
            currentSites = sites
            currentEnabled = isSiteSelectorEnabled

            // The holder is reused across binds. Adding a watcher on every bind would stack
            // watchers and fire the callback several times per edit. Only the callback from the
            // first bind is ever attached.
            if (!textWatcherAdded) {
                binding.searchField.addDebouncedTextWatcher { text ->
                    onSearchTextChanged(text)
                }
                textWatcherAdded = true
            }

            updateSiteSelectorUI(sites, selectedSiteName, isSiteSelectorEnabled)
            setupClickListener()
        }

        /**
         * Targeted update methods for partial rebinding.
         * Called from onBindViewHolder with payloads to update specific UI elements
         * without triggering a full rebind.
         */
        fun updateSites(sites: List<AuditSite>, selectedSiteName: String?) {
            currentSites = sites
            updateSiteSelectorUI(sites, selectedSiteName, currentEnabled)
        }

        /**
         * A null name leaves the current text in place; this never clears the selector.
         */
        fun updateSelectedSite(name: String?) {
            name?.let {
                binding.siteSelector.siteSelector.setText(it)
            }
        }

        fun updateEnabled(enabled: Boolean) {
            currentEnabled = enabled
            // With exactly one site the selector just shows that site, so it stays unclickable
            // even when enabled.
            val isSingleSite = currentSites.size == 1
            binding.siteSelector.siteSelector.apply {
                isClickable = !isSingleSite && enabled
                isEnabled = enabled
            }
        }

        fun clearSearchField() {
            binding.searchField.setText("")
        }

        private fun updateSiteSelectorUI(
            sites: List<AuditSite>,
            selectedSiteName: String?,
            enabled: Boolean,
        ) {
            val isSingleSite = sites.size == 1
            val context = binding.root.context

            // With no sites the whole selector is hidden.
            binding.siteSelector.root.isVisible = sites.isNotEmpty()
            binding.siteSelector.selectSiteTitleTextView.isVisible = !isSingleSite

            binding.siteSelector.siteSelector.apply {
                isClickable = !isSingleSite && enabled
                isEnabled = enabled
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    if (isSingleSite) null else ContextCompat.getDrawable(context, R.drawable.ic_arrow_drop_fill_down),
                    null
                )
            }

            binding.siteSelector.selectSiteSubTitleTextView.isVisible = !isSingleSite

            // With one site, its name is shown whatever selectedSiteName says. With several sites
            // and a null selection, the previous text stays.
            if (isSingleSite && sites.isNotEmpty()) {
                binding.siteSelector.siteSelector.setText(sites.first().name)
            } else if (selectedSiteName != null) {
                binding.siteSelector.siteSelector.setText(selectedSiteName)
            }
        }

        private fun setupClickListener() {
            // setOnClickListener makes the view clickable again, so this check is what blocks
            // opening the sheet for a single site.
            binding.siteSelector.siteSelector.setOnClickListener {
                if (currentSites.size != 1 && currentEnabled) {
                    onSiteSelectorClicked()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val binding = ItemOptionalAuditsHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HeaderViewHolder(binding, onSiteSelectorClicked)
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.bind(
            sites = sites,
            selectedSiteName = selectedSiteName,
            isSiteSelectorEnabled = isSiteSelectorEnabled,
            onSearchTextChanged = onSearchTextChanged
        )
    }

    override fun onBindViewHolder(
        holder: HeaderViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            // Full bind if no payloads
            onBindViewHolder(holder, position)
        } else {
            // Handle targeted updates with payloads
            payloads.forEach { payload ->
                when (payload) {
                    // Each handler reads the adapter fields at bind time, so the latest values
                    // apply even when several notifications are merged into one bind.
                    PAYLOAD_SITES -> holder.updateSites(sites, selectedSiteName)
                    PAYLOAD_SELECTED_SITE -> holder.updateSelectedSite(selectedSiteName)
                    PAYLOAD_ENABLED -> holder.updateEnabled(isSiteSelectorEnabled)
                    PAYLOAD_CLEAR_SEARCH -> holder.clearSearchField()
                }
            }
        }
    }

    /**
     * There is always exactly one header item, which is why every notifyItemChanged targets
     * position 0.
     */
    override fun getItemCount(): Int = 1

    /**
     * Updates the sites list and refreshes the header.
     * Uses payload for targeted update instead of full rebind.
     */
    fun updateSites(sites: List<AuditSite>, selectedSiteName: String?) {
        this.sites = sites
        this.selectedSiteName = selectedSiteName
        notifyItemChanged(0, PAYLOAD_SITES)
    }

    /**
     * Updates the enabled state of the site selector.
     * Uses payload for targeted update instead of full rebind.
     */
    fun setSiteSelectorEnabled(enabled: Boolean) {
        isSiteSelectorEnabled = enabled
        notifyItemChanged(0, PAYLOAD_ENABLED)
    }

    /**
     * Updates only the selected site name.
     * Uses payload for targeted update instead of full rebind.
     */
    fun setSelectedSiteName(name: String) {
        selectedSiteName = name
        notifyItemChanged(0, PAYLOAD_SELECTED_SITE)
    }

    /**
     * Clears the search field text.
     * Uses payload for targeted update instead of full rebind.
     */
    fun clearSearch() {
        // No state is stored here, and bind never sets the search text, so a later full rebind
        // does not clear the field.
        notifyItemChanged(0, PAYLOAD_CLEAR_SEARCH)
    }

    companion object {
        // Payload constants for targeted updates
        private const val PAYLOAD_SITES = "payload_sites"
        private const val PAYLOAD_SELECTED_SITE = "payload_selected_site"
        private const val PAYLOAD_ENABLED = "payload_enabled"
        private const val PAYLOAD_CLEAR_SEARCH = "payload_clear_search"
    }
}
