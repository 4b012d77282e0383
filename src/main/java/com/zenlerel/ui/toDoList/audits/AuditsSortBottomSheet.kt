/*
 * Bottom sheet that offers sort choices: a list of filters and an ascending/descending radio pair.
 * Each section is shown only when its list in BottomSheetFilters is non-empty. onCreate reads the
 * arguments before onViewCreated runs the setup steps, which all depend on filters and useName.
 * Every choice passes through selectSortType, which reports a SortTypes to the listener and then
 * closes the sheet.
 */
package com.zenlerel.ui.toDoList.audits

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenlerel.PresenceApp
import com.zenlerel.databinding.AuditsSortBottomSheetBinding
import com.zenlerel.domain.model.audits.AuditFilter
import com.zenlerel.domain.model.audits.BottomSheetFilters
import com.zenlerel.utils.addRipple

/**
 * Filters and useName travel in the arguments Bundle set by newInstance. The listener and
 * sortContext are held only as constructor fields, so a recreated sheet closes itself.
 */
class AuditsSortBottomSheet(
    private val onSelectSortTypeListener: SelectSortTypeListener,
    private val sortContext: Context
) : BottomSheetDialogFragment(), FiltersRecyclerViewAdapter.SelectFilterClickListener {

    // Used by the system when it recreates the fragment; such a sheet closes itself in onCreate.
    constructor() : this(object : SelectSortTypeListener {
        override fun onSelectSortType(type: SortTypes) {}
    }, PresenceApp.instance)

    /**
     * Assigned in onCreateView and used only by the setup steps that run after it.
     */
    private lateinit var binding: AuditsSortBottomSheetBinding
    private lateinit var filters: BottomSheetFilters
    private lateinit var filtersRecyclerViewAdapter: FiltersRecyclerViewAdapter
    private var useName: Boolean = false

    companion object {
        private const val ARG_FILTERS = "filters"
        private const val ARG_USE_NAME = "use_name"

        /**
         * Packs filters and useName into the arguments Bundle and hands the listener and context
         * to the constructor.
         */
        fun newInstance(
            filters: BottomSheetFilters,
            useName: Boolean,
            onSelectSortTypeListener: SelectSortTypeListener,
            context: Context
        ): AuditsSortBottomSheet {
            val fragment = AuditsSortBottomSheet(onSelectSortTypeListener, context)
            val args = Bundle()
            args.putParcelable(ARG_FILTERS, filters)
            args.putBoolean(ARG_USE_NAME, useName)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both filter lists are empty, so both sections are hidden and the sheet
        // shows only its title and close button.
        filters = arguments?.getParcelable(ARG_FILTERS) ?: BottomSheetFilters(
            listFilters = listOf(),
            radioFilters = listOf()
        )
        // A missing key also gives false, so the plain sort_by title is used.
        useName = arguments?.getBoolean(ARG_USE_NAME) ?: false
        if (savedInstanceState != null) {
            // The listener is not restored with the fragment, so a recreated sheet is closed.
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AuditsSortBottomSheetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFiltersList()
        setupRadioButtons()
        setupCloseButton()
        setupTitle()
        // Rounded background for the bottom sheet container
        dialog?.setOnShowListener {
            // Runs when the dialog is shown, when the material design_bottom_sheet container can
            // be found and its background replaced.
            val bottomSheetDialog = dialog
            val bottomSheet =
                bottomSheetDialog?.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.background = ContextCompat.getDrawable(
                requireContext(),
                com.zenlerel.R.drawable.rounded_bottom_sheet
            )
        }
        // Sets the dim behind the sheet to 0.8 (0 is none, 1 is fully opaque).
        dialog?.window?.setDimAmount(0.8f)
    }

    private fun setupFiltersList() {
        if (filters.listFilters.isNotEmpty()) {
            binding.filtersList.visibility = View.VISIBLE
            // Created only when there are list filters, so this lateinit field stays unset when
            // the list is empty. No other code here reads it.
            filtersRecyclerViewAdapter = FiltersRecyclerViewAdapter(requireContext(), this)
            binding.filtersList.apply {
                layoutManager =
                    LinearLayoutManager(
                        this.context, LinearLayoutManager.VERTICAL, false
                    )
                adapter = filtersRecyclerViewAdapter
            }
            filtersRecyclerViewAdapter.setFilters(filters.listFilters)
        } else {
            binding.filtersList.visibility = View.GONE
        }
    }

    private fun setupRadioButtons() {
        val ascendingRadioLabel: LinearLayout = binding.ascendingButton
        val descendingRadioLabel: LinearLayout = binding.descendingButton
        val ascendingRadioButton: RadioButton = binding.radioAscending
        val descendingRadioButton: RadioButton = binding.radioDescending
        val radioButtons = listOf(ascendingRadioButton, descendingRadioButton)
        // Each label forwards its click through performClick, which runs the radio button's own
        // listener set below. Tapping the row or the button therefore has the same effect.
        mapOf(
            ascendingRadioLabel to ascendingRadioButton,
            descendingRadioLabel to descendingRadioButton
        ).forEach { (label, radioButton) ->
            label.setOnClickListener { radioButton.performClick() }
        }
        radioButtons.forEach {
            it.setOnClickListener { view ->
                radioButtons.forEach { button -> button.isChecked = false }
                val radioButton = view as RadioButton
                radioButton.isChecked = true
                // The id picks the sort type. For example, tapping the descending label clicks
                // radioDescending, sends DESCENDING and closes the sheet.
                when (radioButton.id) {
                    com.zenlerel.R.id.radio_ascending -> selectSortType(SortTypes.ASCENDING)
                    com.zenlerel.R.id.radio_descending -> selectSortType(SortTypes.DESCENDING)
                }
            }
        }
        if (filters.radioFilters.isNotEmpty()) {
            binding.optionalOrderOptions.visibility = View.VISIBLE
            // A non-empty radioFilters must hold at least one ASCENDING and one DESCENDING entry,
            // or first throws NoSuchElementException. If there are duplicates, the first match
            // sets the check state.
            val selectedAscendingFilter =
                filters.radioFilters.first { it.type == SortTypes.ASCENDING }
            val selectedDescendingFilter =
                filters.radioFilters.first { it.type == SortTypes.DESCENDING }
            binding.radioAscending.isChecked = selectedAscendingFilter.isSelected
            binding.radioDescending.isChecked = selectedDescendingFilter.isSelected
        } else {
            binding.optionalOrderOptions.visibility = View.GONE
        }
    }

    private fun setupCloseButton() {
        binding.close.addRipple()
        binding.close.setOnClickListener {
            dismiss()
        }
    }

    private fun setupTitle() {
        // Uses sortContext, which for a sheet recreated by the system is PresenceApp.instance.
        binding.title.text = if (useName) {
            sortContext.getString(com.zenlerel.R.string.sort_by_name)
        } else {
            sortContext.getString(com.zenlerel.R.string.sort_by)
        }
    }

    private fun selectSortType(type: SortTypes) {
        // The listener is called before dismiss, so it receives the type even though the sheet
        // closes right after.
        onSelectSortTypeListener.onSelectSortType(type)
        dismiss()
    }

    override fun onSelectListFilter(filter: AuditFilter) {
        // A list filter reports its own type through the same path as the radio buttons, so it
        // also closes the sheet.
        selectSortType(filter.type)
    }

    interface SelectSortTypeListener {
        fun onSelectSortType(type: SortTypes)
    }
}
