/*
 * Shows a bottom sheet dialog that lists audit sites and reports the site the user picks.
 * newInstance keeps the listener in the constructor and stores the sites as a parcelable array in
 * the arguments. onCreate reads that array back, and onViewCreated fills the list, wires the close
 * button and styles the dialog. When the adapter reports a choice, onSelectSite forwards it to the
 * listener and closes the sheet.
 */
package com.zenlerel.ui.toDoList.audits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenlerel.databinding.AuditsSitesBottomSheetBinding
import com.zenlerel.domain.model.audits.AuditSite
import com.zenlerel.utils.addRipple

class OptionalAuditsSitesBottomSheet(private val selectSiteListener: SelectSiteListener) :
    BottomSheetDialogFragment(), AuditsSitesRecyclerViewAdapter.SelectSiteClickListener {

    // Used by the system when it recreates the fragment; such a sheet closes itself in onCreate.
    constructor() : this(object : SelectSiteListener {
        override fun onSelectSite(site: AuditSite) {}
    })

    companion object {
        // Bundle key written by newInstance and read in onCreate.
        private const val ARG_SITES = "sites"

        fun newInstance(sites: List<AuditSite>, onSelectSiteListener: SelectSiteListener): OptionalAuditsSitesBottomSheet {
            val fragment = OptionalAuditsSitesBottomSheet(onSelectSiteListener)
            val args = Bundle()
            // This requires AuditSite to be Parcelable; the sites survive recreation in the
            // arguments, but the listener does not.
            args.putParcelableArray(ARG_SITES, sites.toTypedArray())
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: AuditsSitesBottomSheetBinding

    /**
     * Set only when arguments exist, so the sheet has to be created through newInstance before
     * setupSitesList reads this.
     */
    private lateinit var sites: List<AuditSite>

    private lateinit var sitesRecyclerViewAdapter: AuditsSitesRecyclerViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing array, or one that fails the cast, gives an empty list, which hides the
            // list view.
            @Suppress("UNCHECKED_CAST")
            sites = (it.getParcelableArray(ARG_SITES) as? Array<AuditSite>)?.toList() ?: emptyList()
        }
        if (savedInstanceState != null) {
            // The listener is not restored with the fragment, so a recreated sheet is closed.
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, ignoring the passed
        // inflater and container.
        binding = AuditsSitesBottomSheetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSitesList()
        setupCloseButton()

        // Once the dialog shows, the Material sheet container found by design_bottom_sheet gets
        // the rounded background.
        dialog?.setOnShowListener {
            val parentLayout =
                dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

            parentLayout?.background =
                ContextCompat.getDrawable(
                    requireContext(), com.zenlerel.R.drawable.rounded_bottom_sheet
                )

        }

        // Darkens the screen behind the sheet to 80 percent dim.
        dialog?.window?.setDimAmount(0.80f)
    }

    private fun setupSitesList() {
        // With no sites, no adapter is created and sitesRecyclerViewAdapter stays uninitialized.
        if (sites.isNotEmpty()) {
            binding.sitesList.visibility = View.VISIBLE
            sitesRecyclerViewAdapter = AuditsSitesRecyclerViewAdapter(requireContext(), this)
            binding.sitesList.layoutManager = LinearLayoutManager(
                binding.sitesList.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            binding.sitesList.adapter = sitesRecyclerViewAdapter
            sitesRecyclerViewAdapter.setSites(sites)
        } else {
            binding.sitesList.visibility = View.GONE
        }
    }

    private fun setupCloseButton() {
        binding.close.addRipple()
        binding.close.setOnClickListener { dismiss() }
    }

    interface SelectSiteListener {
        fun onSelectSite(site: AuditSite)
    }

    /**
     * Called by the adapter; a sheet built with the no-argument constructor forwards to an empty
     * listener before it closes.
     */
    override fun onSelectSite(site: AuditSite) {
        selectSiteListener.onSelectSite(site)
        dismiss()
    }
}
