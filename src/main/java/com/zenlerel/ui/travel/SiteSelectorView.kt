/*
 * Shows a list of stores for the user to choose from and reports the chosen one through the
 * confirm callback. The adapter's row click records the choice in selectedSite and enables the
 * confirm button. setData either fills the adapter or, for a single store, shows that store
 * directly and preselects it. Confirm only fires once a store is held in selectedSite, and cancel
 * fires with no argument. Listeners are plain fields, so setting one again replaces the earlier
 * one.
 */
package com.zenlerel.ui.travel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlerel.data.model.Store
import com.zenlerel.databinding.ViewSiteSelectorBinding

class SiteSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewSiteSelectorBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Assigned in init because its click lambda writes selectedSite and the confirm button state,
     * and it must exist before setupRecycler attaches it to the list.
     */
    private val adapter: SiteSelectorAdapter
    /**
     * The store that confirm will report; while it is null, pressing confirm does nothing.
     */
    private var selectedSite: Store? = null
    private var onConfirmClick: ((site: Store) -> Unit)? = null
    private var onCancelClick: (() -> Unit)? = null
    private var onSiteSelected: ((site: Store) -> Unit)? = null

    init {
        // Each row click replaces the selection, so the last tapped store wins, and it enables
        // confirm.
        adapter = SiteSelectorAdapter {
            selectedSite = it
            onSiteSelected?.invoke(it)
            binding.positiveButton.isEnabled = true
        }
        setupRecycler()
        setupButtons()
    }

    private fun setupRecycler() {
        binding.sitesRecyclerView.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
    }

    private fun setupButtons() {
        // Starts disabled so confirm cannot be pressed before a store is chosen.
        binding.positiveButton.isEnabled = false
        binding.positiveButton.setOnClickListener {
            selectedSite?.let { site ->
                onConfirmClick?.invoke(site)
            }
        }
        binding.neutralButton.setOnClickListener {
            onCancelClick?.invoke()
        }
    }

    fun setData(
        siteSelectorData: SiteSelectorData
    ) {
        // An empty list returns at once and leaves every view and the current selection as the
        // previous call left them.
        if (siteSelectorData.sites.isEmpty()) {
            return
        }
        binding.site.text = siteSelectorData.siteTitle
        binding.subTitle.text = siteSelectorData.subTitle
        binding.positiveButton.text = siteSelectorData.positiveButtonTitle
        binding.neutralButton.text = siteSelectorData.neutralButtonTitle
        binding.disclaimerBeforeText.text = siteSelectorData.disclaimerInfo

        // Each optional text hides its view when the text is null or blank, rather than showing an
        // empty row.
        binding.positiveButton.visibility =
            if (siteSelectorData.positiveButtonTitle.isNullOrBlank()) GONE else VISIBLE
        binding.subTitle.visibility =
            if (siteSelectorData.subTitle.isNullOrBlank()) GONE else VISIBLE
        binding.neutralButton.visibility =
            if (siteSelectorData.neutralButtonTitle.isNullOrBlank()) GONE else VISIBLE
        binding.disclaimerBefore.visibility =
            if (siteSelectorData.disclaimerInfo.isNullOrBlank()) GONE else VISIBLE

        // A single site is shown directly and preselected instead of in the list
        if (siteSelectorData.sites.count() == 1) {
            binding.divisoryLineTop.visibility = GONE
            binding.divisoryLineBottom.visibility = GONE
            binding.positiveButton.isEnabled = true
            binding.singleSiteView.visibility = VISIBLE
            binding.sitesRecyclerView.visibility = GONE
            binding.siteName.text = siteSelectorData.sites[0].name
            binding.siteAddress.text = siteSelectorData.sites[0].address
            selectedSite = siteSelectorData.sites[0]
        } else {
            binding.singleSiteView.visibility = GONE
            binding.sitesRecyclerView.visibility = VISIBLE
            binding.divisoryLineTop.visibility = VISIBLE
            binding.divisoryLineBottom.visibility = VISIBLE
            // Clears any selection left from an earlier call, so confirm stays disabled until a
            // row in the new list is tapped.
            selectedSite = null
            binding.positiveButton.isEnabled = false
            adapter.submitList(siteSelectorData.sites)
        }
    }

    fun setOnCancelClickListener(listener: () -> Unit) {
        onCancelClick = listener
    }

    fun setOnConfirmClickListener(listener: (site: Store) -> Unit) {
        onConfirmClick = listener
    }
}
