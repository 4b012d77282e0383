/*
 * Shows two audit lists, due and optional, in one screen and switches between them with two pill
 * views. The selected pill lives in the activity-scoped AuditsViewModel. A pill tap only updates
 * the view model; the observer on that value then highlights the pills, clears the search term and
 * hides or shows the child list fragments. The swipe-to-refresh spinner follows the loading events
 * of the selected tab only, and pulling to refresh is passed on to the visible child. Location
 * updates run between onResume and onPause.
 */
package com.zenlerel.ui.toDoList.audits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.flexbox.FlexboxLayout
import com.zenlerel.R
import com.zenlerel.databinding.FragmentAuditsBinding
import com.zenlerel.location.LocationOptions
import com.zenlerel.ui.common.BottomSheetSelectionOption
import com.zenlerel.ui.common.SelectionBottomSheet
import com.zenlerel.ui.customViews.PillType
import com.zenlerel.ui.customViews.PillView
import com.zenlerel.ui.toDoList.ScrollableToTop
import com.zenlerel.ui.toDoList.audits.events.AuditsDataEvents
import com.zenlerel.ui.toDoList.audits.events.SitesDataEvents
import com.zenlerel.utils.addRipple
import com.zenlerel.utils.onChange
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuditsFragment : Hilt_AuditsFragment(), ScrollableToTop {

    private lateinit var binding: FragmentAuditsBinding

    /**
     * Scoped to the activity, so the selected pill and loaded data outlive this fragment's view
     * and are shared with anything else using the same activity.
     */
    private val viewModel: AuditsViewModel by activityViewModels()

    /**
     * Cached child references; they stay null until showFragment finds an existing child by tag or
     * creates a new one.
     */
    private var dueAuditsFragment: DueAuditsListFragment? = null
    private var optionalAuditsFragment: OptionalAuditsListFragment? = null

    private lateinit var pills: List<PillView>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAuditsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createPills()
        setPills()
        setupListeners()
        setupRefreshLayout()
        observeLoadingStates()
        // With no pill chosen yet, the due audits tab is the default.
        showFragment(viewModel.selectedPillLiveData.value ?: PillType.AUDITS)
        // Turns the spinner on if a first-page load for the current tab is already in progress
        // when the view is created.
        checkInitialLoadingState()
    }

    private fun checkInitialLoadingState() {
        val currentPill = viewModel.selectedPillLiveData.value ?: PillType.AUDITS
        val currentEvent = when (currentPill) {
            PillType.AUDITS -> viewModel.audits.value
            PillType.OPTIONAL -> viewModel.optionalAudits.value
        }

        // Only a first-page load shows the spinner; loading later pages leaves it as it is.
        if (currentEvent is AuditsDataEvents.Loading && currentEvent.firstPage) {
            binding.refreshLayout.isRefreshing = true
        }
    }

    // Implement ScrollableToTop - delegate to the currently visible fragment
    override fun scrollToTop() {
        when (viewModel.selectedPillLiveData.value) {
            PillType.AUDITS -> dueAuditsFragment?.scrollToTop()
            PillType.OPTIONAL -> optionalAuditsFragment?.scrollToTop()
            else -> { /* No-op */ }
        }
    }

    private fun createPills() {
        val auditsPill = PillView(requireContext(), PillType.AUDITS)
        val optionalPill = PillView(requireContext(), PillType.OPTIONAL)

        // The listener ignores both callback arguments and always selects its own type, so tapping
        // an already selected pill still calls setSelectedPill.
        auditsPill.onPillSelectedListener = object : PillView.OnPillSelectedListener {
            override fun onPillSelected(pillType: PillType, isSelected: Boolean) {
                viewModel.setSelectedPill(PillType.AUDITS)
            }
        }

        optionalPill.onPillSelectedListener = object : PillView.OnPillSelectedListener {
            override fun onPillSelected(pillType: PillType, isSelected: Boolean) {
                viewModel.setSelectedPill(PillType.OPTIONAL)
            }
        }

        pills = listOf(auditsPill, optionalPill)
    }

    private fun setPills() {
        pills.forEach { pillView ->
            val layoutParams = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                // Right margin of 12 in pixels, because setMargins takes raw pixel values, not dp.
                setMargins(0, 0, 12, 0)
            }
            binding.pillsContainer.addView(pillView, layoutParams)
        }
    }

    private fun setupListeners() {
        // Runs for each change of the selected pill, and the `it!!` below assumes the value is
        // never null here.
        onChange(viewModel.selectedPillLiveData) {
            pills.forEach { pillView ->
                pillView.setSelection(pillView.getType() == it)
            }
            // Resets the shared search term, so a query typed on one tab does not carry over to
            // the other.
            viewModel.setSearchTerm("")
            showFragment(it!!)
        }

        binding.sortBtn.addRipple()
        binding.sortBtn.setOnClickListener {
            showSortBottomSheet()
        }
    }

    private fun setupRefreshLayout() {
        // The child fragment does the reload; the spinner is turned off later by
        // observeLoadingStates when a Success or Failure event arrives.
        binding.refreshLayout.setOnRefreshListener {
            when (viewModel.selectedPillLiveData.value) {
                PillType.AUDITS -> dueAuditsFragment?.onRefresh()
                PillType.OPTIONAL -> optionalAuditsFragment?.onRefresh()
                else -> {
                    // Nothing to refresh - just stop refreshing
                    binding.refreshLayout.isRefreshing = false
                }
            }
        }
    }

    private fun observeLoadingStates() {
        // Observe audits loading state
        onChange(viewModel.audits) { event ->
            if (viewModel.selectedPillLiveData.value == PillType.AUDITS) {
                updateRefreshingState(event)
            }
        }

        // Observe optional audits loading state
        onChange(viewModel.optionalAudits) { event ->
            if (viewModel.selectedPillLiveData.value == PillType.OPTIONAL) {
                updateRefreshingState(event)
            }
        }

        // Observe sites loading state while no site is selected on the optional tab
        onChange(viewModel.sites) { event ->
            if (viewModel.selectedPillLiveData.value == PillType.OPTIONAL && viewModel.selectedSiteId == null) {
                when (event) {
                    is SitesDataEvents.Failure,
                    is SitesDataEvents.Success -> binding.refreshLayout.isRefreshing = false
                    is SitesDataEvents.Loading -> binding.refreshLayout.isRefreshing = true
                }
            }
        }
    }

    private fun updateRefreshingState(event: AuditsDataEvents) {
        when (event) {
            is AuditsDataEvents.Loading -> {
                // A later-page Loading leaves the spinner state unchanged.
                if (event.firstPage) {
                    binding.refreshLayout.isRefreshing = true
                }
            }
            is AuditsDataEvents.Success,
            is AuditsDataEvents.Failure -> {
                binding.refreshLayout.isRefreshing = false
            }
        }
    }

    private fun showFragment(pillType: PillType) {
        val transaction = childFragmentManager.beginTransaction()

        // Reuses the cached child or looks it up by tag. After recreation the FragmentManager
        // already holds the old children, so adding new ones would stack duplicates in the
        // container.
        dueAuditsFragment = dueAuditsFragment
            ?: childFragmentManager.findFragmentByTag(TAG_DUE_AUDITS) as? DueAuditsListFragment
        optionalAuditsFragment = optionalAuditsFragment
            ?: childFragmentManager.findFragmentByTag(TAG_OPTIONAL_AUDITS) as? OptionalAuditsListFragment

        // Both children are hidden first, then only the selected one is shown or added. For
        // example, the first switch from AUDITS to OPTIONAL hides the due list and adds a new
        // optional list.
        dueAuditsFragment?.let { transaction.hide(it) }
        optionalAuditsFragment?.let { transaction.hide(it) }

        when (pillType) {
            PillType.AUDITS -> if (dueAuditsFragment == null) {
                dueAuditsFragment = DueAuditsListFragment.newInstance()
                transaction.add(R.id.fragment_container, dueAuditsFragment!!, TAG_DUE_AUDITS)
            } else {
                // A reused child has its search cleared before it is shown again.
                dueAuditsFragment?.clearSearch()
                transaction.show(dueAuditsFragment!!)
            }
            PillType.OPTIONAL -> if (optionalAuditsFragment == null) {
                optionalAuditsFragment = OptionalAuditsListFragment.newInstance()
                transaction.add(R.id.fragment_container, optionalAuditsFragment!!, TAG_OPTIONAL_AUDITS)
            } else {
                optionalAuditsFragment?.clearSearch()
                transaction.show(optionalAuditsFragment!!)
            }
        }

        // Commits even after the host state has been saved, but such a commit can be lost if that
        // saved state is later restored.
        transaction.commitAllowingStateLoss()
    }

    private fun showSortBottomSheet() {
        val sortFilters = viewModel.sortFilters
        // Only the optional tab uses the sort-by-name header.
        val headerTextRes = if (viewModel.selectedPillLiveData.value == PillType.OPTIONAL) {
            R.string.sort_by_name
        } else {
            R.string.sort_by
        }
        // This is true only if every filter is RADIO; an empty filter list also gives true,
        // because `all` is true for no elements.
        val isFromRadioType = sortFilters.all { it.category == SortCategory.RADIO }

        // Each filter becomes one option: the enum name is its id, the localized description is
        // its label, and the SortTypes value is carried back on selection.
        val options = sortFilters.map { sort ->
            BottomSheetSelectionOption(
                sort.filter.type.name,
                sort.filter.type.getDescription(requireContext()),
                sort.filter.type,
                sort.filter.isSelected,
            )
        }

        SelectionBottomSheet.newInstance(
            requireContext().getString(headerTextRes),
            options,
            object : SelectionBottomSheet.OnOptionSelectedListener<SortTypes> {
                override fun onOptionSelected(option: BottomSheetSelectionOption<SortTypes>) {
                    // Only the chosen SortTypes value is sent to the view model; fetching after
                    // that is left to the view model.
                    viewModel.setSortType(option.value)
                }
            },
            isFromRadioType,
        ).show(childFragmentManager, "AuditsSortBottomSheet")
    }

    override fun onResume() {
        super.onResume()
        // Stops any running updates before requesting new ones with the default options, so each
        // resume starts from a single request.
        viewModel.stopLocationUpdates()
        viewModel.getLocationUpdates(requireActivity(), LocationOptions.getDefault())
        viewModel.updateSortFiltersAndFetch(false)
    }

    override fun onPause() {
        super.onPause()
        // Updates run only while this fragment is resumed.
        viewModel.stopLocationUpdates()
    }

    companion object {
        /**
         * Tags let showFragment find the children again in childFragmentManager after this
         * fragment is recreated.
         */
        private const val TAG_DUE_AUDITS = "due_audits"
        private const val TAG_OPTIONAL_AUDITS = "optional_audits"
    }
}
