package com.zenlerel.ui.clock

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.LocationSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.databinding.ClockFragmentBinding
import com.zenlerel.ui.dialog.manager.DialogHost
import com.zenlerel.ui.dialog.message.PermissionsHandler
import com.zenlerel.ui.home.HomeViewModel
import com.zenlerel.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClockFragment : Hilt_ClockFragment(), LocationSource,
    OnGlobalLayoutAndMapReadyListener, DialogHost {

    private lateinit var permissionsHandler: PermissionsHandler

    private lateinit var homeViewModel: HomeViewModel
    private lateinit var mainViewModel: MainViewModel
    internal lateinit var clockViewModel: ClockViewModel

    private lateinit var binding: ClockFragmentBinding
    private lateinit var sheetBehavior: BottomSheetBehavior<FrameLayout>

    private var snapshotToShow: ProofOfServiceItem? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        clockViewModel = ViewModelProvider(this).get(ClockViewModel::class.java)

        permissionsHandler = PermissionsHandler(this, analytics, appPreferences)

        changeDateOfFailedPunchesIfItsNeccesary()

        // Scoped to the grandparent fragment so sibling fragments share it; this throws
        // IllegalStateException unless the fragment is nested two levels deep.
        homeViewModel = ViewModelProvider(requireParentFragment().requireParentFragment())
            .get(HomeViewModel::class.java)

        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)

        binding.viewModel = clockViewModel
        // The view lifecycle stops binding updates when the view is destroyed, even if the
        // fragment stays alive.
        binding.lifecycleOwner = viewLifecycleOwner

        registerDialogListeners()
        setUpButtonListeners()
        setUpViewModelObservers()

        // The "action" code picks the shift alert to show; codes from 200 on mean the shift will end
        if (requireActivity().intent != null && requireActivity().intent.hasExtra("extras")) {
            val extras = requireActivity().intent.getBundleExtra("extras")!!
            // The activity intent outlives this view, so the extras are removed to keep the alert
            // from showing again each time the view is recreated.
            requireActivity().intent.removeExtra("extras")
            when (extras.getInt("action", -1)) {
                101 -> {
                    shiftCapAlerts.showShiftDurationAlertDialog(this, appPreferences)
                }
                102 -> {
                    shiftCapAlerts.showClockOutAlertDialog(this)
                }
                else -> {
                    // Codes 103 to 199 and the missing-key default of -1 show no alert.
                    if (extras.getInt("action", -1) >= 200) {
                        shiftCapAlerts.showShiftWillEndAlertDialog(this, appPreferences)
                    }
                }
            }
        }

        sheetBehavior = BottomSheetBehavior.from(binding.mainPanel).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isGestureInsetBottomIgnored = true
        }

        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                updateMapButtons()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

        })

        // Runs on every layout pass, so the buttons follow panel size changes that don't change
        // the sheet state.
        binding.mainPanel.viewTreeObserver?.addOnGlobalLayoutListener {
            updateMapButtons()
        }

        submitFormViewModel.loadingForm.observe(viewLifecycleOwner) { show ->
            showLoadingFormDialog(show!!)
        }
        // A form arriving while no snapshot is set is dropped, not queued.
        submitFormViewModel.showForm.observe(viewLifecycleOwner) { form ->
            snapshotToShow?.let { snapshot ->
                showFormFragment(form, snapshot)
            }
        }
        submitFormViewModel.showFormNew.observe(viewLifecycleOwner) { form ->
            snapshotToShow?.let { snapshot ->
                showFormFragment(form, snapshot)
            }
        }
    }

    private fun setUpButtonListeners() {
        binding.btnTravel.setOnClickListener {
            clockViewModel.switchTravelMode()
        }

        // The disabled-looking button still toggles travel mode, the same as the enabled one.
        binding.btnTravelDisabled.setOnClickListener {
            clockViewModel.switchTravelMode()
        }

        binding.changeLocation.setOnClickListener {
            clockViewModel.showStoreSelection()
        }
    }
}
