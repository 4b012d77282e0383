package com.zenlerel.ui.clock

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.LocationSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenlerel.R
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.Store
import com.zenlerel.data.model.forms.Form
import com.zenlerel.data.model.forms.FormArguments
import com.zenlerel.data.model.forms.GetFormUrlResponse
import com.zenlerel.databinding.ClockFragmentBinding
import com.zenlerel.ui.common.SearchableSitesBottomSheet
import com.zenlerel.ui.common.StoreSiteItem
import com.zenlerel.ui.dialog.manager.DialogConfig
import com.zenlerel.ui.dialog.manager.DialogHost
import com.zenlerel.ui.dialog.manager.DialogManager
import com.zenlerel.ui.forms.FormSource
import com.zenlerel.ui.main.MainActivity
import com.zenlerel.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ClockFragment : Fragment(), LocationSource, OnGlobalLayoutAndMapReadyListener, DialogHost {

    companion object

    @Inject
    lateinit var dialogManager: DialogManager

    private lateinit var mainViewModel: MainViewModel
    private val mainFormViewModel: MainFormViewModel by activityViewModels()
    private val submitFormViewModel: SubmitFormViewModel by viewModels()
    lateinit var clockViewModel: ClockViewModel

    private lateinit var mainActivity: MainActivity
    private lateinit var binding: ClockFragmentBinding
    private var map: GoogleMap? = null

    private lateinit var sheetBehavior: BottomSheetBehavior<FrameLayout>

    /**
     * Runs the next startup dialog step.
     */
    private fun runStartupSequence(shouldShowNews: Boolean) {
        // Each call shows at most one startup dialog. The next step is asked for again on each
        // call, so the sequence moves forward only when this runs again.
        when (clockViewModel.nextStartupStep(activity, shouldShowNews)) {
            ClockViewModel.StartupStep.ShowOvertime -> {
                // The alert is marked shown before the dialog opens, so the next call to
                // nextStartupStep does not return ShowOvertime again.
                clockViewModel.markOvertimeAlertShown()
                showOvertimeMessageDialog()
            }

            ClockViewModel.StartupStep.ShowStipend -> {
                val stipendMessage = clockViewModel.stipendMessage
                if (stipendMessage != null) {
                    showStipendMessageDialog(stipendMessage)
                } else {
                    // With no stipend message, this asks again for the next step without showing
                    // anything. It ends only if nextStartupStep does not return ShowStipend a
                    // second time; otherwise it recurses with no end.
                    runStartupSequence(shouldShowNews)
                }
            }

            ClockViewModel.StartupStep.ShowNews -> mainViewModel.requestNewsCheck()
            ClockViewModel.StartupStep.ShowLocation -> clockViewModel.showLocationPermissionDialogIfNeeded(activity)
            ClockViewModel.StartupStep.Done -> Unit
        }
    }

    /**
     * Changes the zoom by exactly one level from the current camera zoom. Does nothing until the
     * map is set.
     */
    private fun zoomMap(zoomIn: Boolean) {
        map?.let {
            val zoom = if (zoomIn) 1f else -1f
            it.animateCamera(CameraUpdateFactory.zoomTo(it.cameraPosition.zoom + zoom))
        }
    }

    /**
     * Changes the map padding and the map buttons according to the bottom sheet state
     */
    private fun updateMapButtons() {
        val density = requireContext().resources.displayMetrics.density
        // The top padding keeps map content below the status bar and the top controls. For
        // example, with density 2 and a 48 px status bar, 54 * 2 + 48 = 156 px.
        val padding = 54 * density + getStatusBarHeight()
        // The status bar plus 10dp, used as the collapsed bottom inset. With the same numbers, 48
        // + 20 = 68 px.
        val paddingTop = (getStatusBarHeight() + 10 * density).toInt()

        var reset: View = binding.centerMapButton
        var zoom: View = binding.zoomOutMapButton
        val params1 = reset.layoutParams as ViewGroup.MarginLayoutParams
        val params2 = zoom.layoutParams as ViewGroup.MarginLayoutParams

        // When the sheet is expanded, the bottom padding equals the panel height, so the camera
        // center and the map controls stay above the panel.
        if (sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            map?.setPadding(0, padding.toInt(), 0, binding.mainPanel.height)
            // The extra 56 is added as raw pixels and is not scaled by density.
            params1.bottomMargin = binding.mainPanel.height + 56
            params2.bottomMargin = binding.mainPanel.height + 56
        } else {
            map?.setPadding(0, padding.toInt(), 0, paddingTop)
            params1.bottomMargin = paddingTop + 56
            params2.bottomMargin = paddingTop + 56
        }
        // The params are assigned back so the view requests a new layout with the changed margins.
        reset.layoutParams = params1
        zoom.layoutParams = params2
    }

    private fun configureProfileMenu() {
        binding.profileButton.setOnClickListener {
            mainActivity.openDrawer()
        }
        val statusBarHeight = getStatusBarHeight()
        // Converts 6dp to pixels. For example, density 3 gives 18 px.
        val extraMargin =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics).toInt()
        val layoutParams = binding.profileButton.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = statusBarHeight + extraMargin
        binding.profileButton.layoutParams = layoutParams
    }

    private fun getStatusBarHeight(): Int {
        // getIdentifier returns 0 when the dimen does not exist, so the height then falls back to
        // 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    private fun showSelectStoreList(stores: List<Store>) {
        val items = StoreSiteItem.fromStores(stores)
        val title = getString(R.string.select_a_site)

        SearchableSitesBottomSheet.newInstance(items = items,
            title = title,
            false,
            onSiteSelectedListener = object : SearchableSitesBottomSheet.OnSiteSelectedListener<StoreSiteItem> {
                override fun onSiteSelected(site: StoreSiteItem) {
                    // The selection is flagged as manual before the store is set, so the flag is
                    // already in place when the new store is applied.
                    clockViewModel.setManuallySelected()
                    clockViewModel.setSelectedStore(site.store)
                }
            })
            .show(parentFragmentManager, "SelectStoreSitesBottomSheet")
    }

    private fun showClockOutConfirmationDialog() {
        // When snapshot confirmation is skipped, the overlay variant replaces the simple
        // confirmation.
        if (clockViewModel.isSkipSnapshotConfirmationEnabled) {
            showClockOutConfirmationDialogWithOverlay()
        } else {
            dialogManager.show(
                dialogHost = this,
                config = DialogConfig.Confirmation(
                    key = "clock_out_simple",
                    title = getString(R.string.please_confirm),
                    primaryText = getString(R.string.confirmation_clock_out),
                    positiveButtonText = getString(R.string.clock_out),
                    negativeButtonText = getString(R.string.cancel),
                ),
            )
        }
    }

    private fun showFormFragment(data: GetFormUrlResponse, snapshot: ProofOfServiceItem) =
        with(Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)) {
            // Navigation happens only from homeFragment. From any other destination this action id
            // is not available, and the call does nothing.
            if (currentDestination?.id == R.id.homeFragment) {
                // The arguments go into the activity-scoped view model before navigating, so the
                // form fragment can read them.
                mainFormViewModel.setCurrentFormArguments(
                    formArguments = FormArguments(formUrl = data.url, clientSetupData = data.clientSetup.toString(), formData = data.form.toString(), previousFragment = "")
                )
                mainFormViewModel.setProofOfServiceItem(snapshot)
                val bundle =
                    Bundle().apply { putString("source_fragment", FormSource.CLOCK.value) }
                navigate(R.id.action_homeFragment_to_formFragment, bundle)
            }
        }

    private fun showFormFragment(form: Form, snapshot: ProofOfServiceItem) =
        with(Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)) {
            if (currentDestination?.id == R.id.homeFragment) {
                mainFormViewModel.setCurrentForm(form)
                mainFormViewModel.setProofOfServiceItem(snapshot)
                // submitFormViewModel is scoped to this fragment, so its submission is copied into
                // the activity-scoped model for the form screen.
                mainFormViewModel.setSubmission(submitFormViewModel.getSubmission())
                val bundle =
                    Bundle().apply { putString("source_fragment", FormSource.CLOCK.value) }
                navigate(R.id.action_homeFragment_to_formFragment, bundle)
            }
        }

    private fun checkMissingSnapshots() {
        clockViewModel.getMissingSnapshot { missingSnapshot -> handleMissingSnapshotsResult(missingSnapshot) }
    }

    private fun handleMissingSnapshotsResult(snapshot: ProofOfServiceItem?) {
        // A null snapshot means none is missing. The skip setting also bypasses this alert.
        if (snapshot != null && !clockViewModel.isSkipSnapshotConfirmationEnabled) {
            // A missing snapshot exists
            val message = getString(R.string.confirmation_clock_out_without_snapshots)
            showMissingSnapshotsAlert(message)
        } else {
            showClockOutConfirmationDialog()
        }
    }

    private fun checkPendingSubmissions() {
        // The clock-out checks run in order: pending submissions first, then missing snapshots,
        // and only then the confirmation.
        clockViewModel.hasPendingSubmission { isPendingSync ->
            // Check if there are any pending submissions
            if (isPendingSync) {
                val message = getString(R.string.confirmation_clock_out_pending_snapshot)
                showMissingSnapshotsAlert(message)
            } else {
                // No pending submissions
                checkMissingSnapshots()
            }
        }
    }

    private fun showSurveyToCompleteAlert(store: Store) {
        dialogManager.show(
            dialogHost = this,
            config = DialogConfig.Custom(
                title = getString(R.string.important),
                imageIcon = R.drawable.ic_warning,
                tintColorIdiImageIcon = R.color.primary_medium,
                secondaryText = getString(R.string.must_complete_survey),
                primaryText = getString(R.string.truist_form_clock_text),
                positiveButtonText = getString(R.string.required_once_per_quarter),
            ),
            onPrimaryButtonAction = {
                clockViewModel.openSurveyLink(requireActivity(), store)
            },
        )
    }

    private fun openSurveyLink(store: Store) {
        // A null or empty survey link means there is nothing to open, so the call is skipped.
        if (!store.surveyLink.isNullOrEmpty()) {
            clockViewModel.openSurveyLink(requireActivity(), store)
        }
    }

    private fun showMissingSnapshotsAlert(message: String) {
        dialogManager.show(
            dialogHost = this,
            config = DialogConfig.Confirmation(
                key = "missing_snapshots",
                title = getString(R.string.missing_snapshot_forms),
                primaryText = message,
                positiveButtonText = getString(R.string.go_to_snapshots),
                negativeButtonText = getString(R.string.clock_out),
            ),
        )
    }

    private fun showBlockedTravelToast() {
        dialogManager.show(
            dialogHost = this,
            config = DialogConfig.Alert(
                key = "blocked_travel",
                title = getString(R.string.travel_limit_reached),
                primaryText = getString(R.string.travel_limit_reached_description),
            ),
        )
    }

    private fun showEndTravelConfirmationDialog() {
        dialogManager.show(
            dialogHost = this,
            config = DialogConfig.Confirmation(
                key = "end_travel",
                title = getString(R.string.end_travel),
                primaryText = getString(R.string.end_travel_confirmation),
                positiveButtonText = getString(R.string.end_travel),
                negativeButtonText = getString(R.string.continue_traveling),
            ),
        )
    }

    private fun registerOnEnterToDestinationGeofenceBroadcast(register: Boolean) {
        // Passing false unregisters the auto-end-travel receiver, which is a different call from
        // the registration.
        if (register) mainViewModel.registerOnEnterToDestinationGeofenceBroadcast()
        else mainViewModel.unregisterAutoEndTravelReceiver()
    }

    private fun changeOnEnterToDestinationBroadcast() {
        mainViewModel.unregisterOnEnterToGeofenceBroadcast()
    }
}
