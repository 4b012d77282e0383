/*
 * Shows optional audits for one chosen site. Site lists arrive through viewModel.sites. An empty
 * list shows the no-data view; otherwise the header gets the list, and a lone site is loaded
 * straight away. A site picked in the bottom sheet sets the header name and requests that site's
 * audits. Each audits result then enables or disables the header's site selector. Refresh and
 * retry depend on viewModel.selectedSiteId.
 */
package com.zenlerel.ui.toDoList.audits

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenlerel.R
import com.zenlerel.domain.model.audits.AuditSite
import com.zenlerel.ui.common.SearchableSitesBottomSheet
import com.zenlerel.ui.toDoList.audits.events.AuditsDataEvents
import com.zenlerel.ui.toDoList.audits.events.SitesDataEvents
import com.zenlerel.utils.onChange

import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment responsible for displaying a list of optional audits.
 *
 * Uses a dedicated site selector for the optional audits list,
 * implemented within the OptionalAuditsHeaderAdapter.
 *
 * The site selection functionality is managed through SearchableSitesBottomSheet.
 */
@AndroidEntryPoint
class OptionalAuditsListFragment : Hilt_OptionalAuditsListFragment(),
    SearchableSitesBottomSheet.OnSiteSelectedListener<AuditSite> {

    companion object {
        fun newInstance() = OptionalAuditsListFragment()
    }

    /**
     * Works only after createHeaderAdapter has put an OptionalAuditsHeaderAdapter into
     * headerAdapter; otherwise this cast throws.
     */
    private val optionalHeaderAdapter: OptionalAuditsHeaderAdapter
        get() = headerAdapter as OptionalAuditsHeaderAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSitesListeners()
    }

    /**
     * Also stores the adapter in headerAdapter, which is what optionalHeaderAdapter reads later.
     */
    override fun createHeaderAdapter(): RecyclerView.Adapter<*> {
        return OptionalAuditsHeaderAdapter(
            onSearchTextChanged = { viewModel.setSearchTerm(it) },
            onSiteSelectorClicked = { showSiteSelectorBottomSheet() }
        ).also { adapter ->
            headerAdapter = adapter
        }
    }

    private fun showSiteSelectorBottomSheet() {
        val availableSites = viewModel.availableSites
        val title = getString(R.string.select_a_site)

        // The picked site comes back through onSiteSelected, because this fragment is passed as
        // the listener.
        SearchableSitesBottomSheet.newInstance(
            availableSites,
            title,
            false,
            listener = this,
        ).show(childFragmentManager, "OptionalAuditsSitesBottomSheet")
    }

    private fun setupSitesListeners() {
        // Only Success events are handled here; every other sites event is ignored.
        onChange(viewModel.sites) { event ->
            when (event) {
                is SitesDataEvents.Success -> {
                    if (event.sites.isEmpty()) {
                        showNoSitesAvailable()
                    } else {
                        updateSiteSelectorUI(event.sites)
                        initOptionalAuditsIfNecessary(event.sites)
                    }
                }

                else -> {}
            }
        }
    }

    override fun observeAuditsData() {
        onChange(viewModel.optionalAudits, ::updateUI)
    }

    override fun onRefresh() {
        // With a site selected, this forces a reload of its audits. With none selected, it reloads
        // the sites list, which comes back through setupSitesListeners.
        viewModel.selectedSiteId?.let { siteId ->
            viewModel.getOptionalAuditsById(siteId, forced = true)
        } ?: viewModel.refreshOptionalSites()
    }

    override fun onRetry() {
        // Unlike onRefresh, this does nothing when no site is selected.
        viewModel.selectedSiteId?.let { siteId ->
            viewModel.getOptionalAuditsById(siteId, forced = true)
        }
    }

    override fun onLoadMore() {
        // Passes false here, while onRetryClicked passes forced = true.
        viewModel.getMoreOptionalAudits(false)
    }

    override fun onRetryClicked() {
        viewModel.getMoreOptionalAudits(forced = true)
    }

    override fun updateUI(event: AuditsDataEvents) {
        // The base handling runs first. Success then re-enables the site selector and Failure
        // disables it; other events leave it unchanged.
        super.updateUI(event)
        when (event) {
            is AuditsDataEvents.Success -> optionalHeaderAdapter.setSiteSelectorEnabled(true)
            is AuditsDataEvents.Failure -> optionalHeaderAdapter.setSiteSelectorEnabled(false)
            else -> {}
        }
    }

    private fun showNoSitesAvailable() {
        binding.auditsRecyclerView.isVisible = false
        binding.errorOccurred.isVisible = false
        binding.noData.isVisible = true
    }

    private fun updateSiteSelectorUI(sites: List<AuditSite>) {
        // Null when no site has the selected id, for example before any pick. The header then
        // keeps its current text, unless there is exactly one site.
        val selectedSiteName =
            sites.firstOrNull { it.id == viewModel.selectedSiteId }?.name
        optionalHeaderAdapter.updateSites(sites, selectedSiteName = selectedSiteName)
    }

    private fun initOptionalAuditsIfNecessary(sites: List<AuditSite>) {
        // With exactly one site, that site loads without the bottom sheet; with two or more, the
        // user must pick.
        if (sites.size == 1) {
            viewModel.preloadOptionals()
            getOptionalAudits(sites.first())
        }
    }

    private fun getOptionalAudits(site: AuditSite) {
        optionalHeaderAdapter.setSelectedSiteName(site.name)
        viewModel.getOptionalAuditsById(site.id, forced = false)
    }

    override fun onSiteSelected(site: AuditSite) {
        // The shown audits are cleared only when the site changes; picking the same site again
        // keeps the list while the request runs.
        if (viewModel.selectedSiteId != site.id) {
            auditsAdapter.setAudits(emptyList())
        }
        getOptionalAudits(site)
    }

    override fun clearSearch() {
        // Forwards to the header adapter, which clears the text field through a payload.
        optionalHeaderAdapter.clearSearch()
    }
}
