package com.zenlerel.ui.clock

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.LocationSource
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenlerel.BuildConfig
import com.zenlerel.R
import com.zenlerel.data.model.Clock
import com.zenlerel.databinding.ClockFragmentBinding
import com.zenlerel.location.LocationOptions
import com.zenlerel.location.LocationSettings
import com.zenlerel.ui.dialog.manager.DialogHost
import com.zenlerel.ui.dialog.message.MessageDialogType
import com.zenlerel.ui.home.HomeFragment
import com.zenlerel.ui.home.HomeViewModel
import com.zenlerel.ui.main.MainViewModel
import com.zenlerel.utils.SnackbarUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Clock screen fragment. Wires the view model's LiveData events to UI actions:
 * dialogs, map updates, location handling, and navigation.
 */
@AndroidEntryPoint
class ClockFragment : PresenceBaseFragment(), LocationSource, OnGlobalLayoutAndMapReadyListener, DialogHost {

    lateinit var clockViewModel: ClockViewModel

    private lateinit var homeViewModel: HomeViewModel

    private lateinit var mainViewModel: MainViewModel

    private lateinit var binding: ClockFragmentBinding

    private var map: GoogleMap? = null

    private lateinit var sheetBehavior: BottomSheetBehavior<FrameLayout>

    private var isClockedIn: Boolean = false

    private var circleOptions: ArrayList<CircleOptions>? = null

    private var myLocationEnabled: Boolean = false

    private val MAX_TIMEOUT_COUNT = 3

    private val STOP_TRAVEL_FLAG = BuildConfig.KBS_STOP_TRAVEL

    private val START_TRAVEL_FLAG = BuildConfig.KBS_START_TRAVEL

    private var timeoutCount = 0

    private var INIT_TIMEOUT_COUNT = 0

    private var onLocationChangedListener: LocationSource.OnLocationChangedListener? = null

    private var currentClock: Clock? = null

    /**
     * Registers every observer against viewLifecycleOwner, so they detach when the view is
     * destroyed and are registered again on recreation. The view models, binding and sheetBehavior
     * must already be set, because all are lateinit.
     */
    private fun setUpViewModelObservers() {
        clockViewModel.travelBroadcastEvent.observe(viewLifecycleOwner) { enabled ->
            changeTravelBroadcastState(enabled)
        }

        clockViewModel.autoEndTravelBroadcastEvent.observe(viewLifecycleOwner) { broadcastState ->
            registerOnEnterToDestinationGeofenceBroadcast(broadcastState)
        }

        clockViewModel.markersInfo.observe(viewLifecycleOwner) { markers ->
            addMarkers(markers)
        }

        clockViewModel.markersInfoUpdateEvent.observe(viewLifecycleOwner) { markers ->
            updateMarkers(markers)
        }

        clockViewModel.wrongLocationDestination.observe(viewLifecycleOwner) { selectedStore ->
            showWrongDestinationModal(selectedStore)
        }

        clockViewModel.showMultipleSelectionEndTravel.observe(viewLifecycleOwner) { validDestination ->
            showWrongMultipleDestinationsModal(validDestination)
        }

        clockViewModel.onEnterToDestinationBroadcast.observe(viewLifecycleOwner) {
            changeOnEnterToDestinationBroadcast()
        }

        clockViewModel.showSameLocation.observe(viewLifecycleOwner) {
            showSameLocationModal()
        }

        clockViewModel.showAnyLocationConfirmation.observe(viewLifecycleOwner) {
            showAnyLocationConfirmation()
        }

        clockViewModel.showTravelToast.observe(viewLifecycleOwner) {
            showBlockedTravelToast()
        }

        clockViewModel.travelStarted.observe(viewLifecycleOwner) { travelInProgress ->
            changePolylineStatus(travelInProgress)
        }

        clockViewModel.location.observe(viewLifecycleOwner) { location ->
            timeoutCount = INIT_TIMEOUT_COUNT
            // The camera follows the user only while shouldTrackUser is set; the dot still updates
            // either way.
            if (clockViewModel.shouldTrackUser) {
                moveCamera(LatLng(location.latitude, location.longitude))
            }
            // Passes the view model's fix to the map's LocationSource listener, so the map's
            // location dot follows it rather than a provider of its own.
            onLocationChangedListener?.onLocationChanged(location)
        }

        clockViewModel.circleOptions.observe(viewLifecycleOwner) { circleOptions ->
            this.circleOptions = circleOptions
            // Kept in circleOptions so the circles can be redrawn later without waiting for a new
            // emission.
            addCirclesToMap()
        }

        clockViewModel.locationErrorEvent.observe(viewLifecycleOwner) { locationError ->
            when (true) {
                locationError.isSettingsNotSatisfied() -> {
                    locationError.locationOptions?.run {
                        if (isHighPriority()) {
                            // A high-priority request that fails is retried with the fallback
                            // options instead of prompting the user.
                            clockViewModel.getLocationUpdates(activity as Activity?, LocationOptions.fallback)
                        } else if (isBalancedPowerPriority()) {
                            context?.let {
                                // In airplane mode the settings observer already shows its own
                                // dialog, so this one is skipped.
                                if (!getPresenceNetworkUtils().isInAirPlaneMode(it)) {
                                    showSettingsDialog(MessageDialogType.OPEN_NEEDED_LOCATION_SETTINGS, false)
                                }
                            }
                        }
                    }
                }
                locationError.isLocationNotAvailable() -> {

                    timeoutCount++
                    val shouldShowAlert = clockViewModel.locationSettingsEvent.value?.let { status ->
                        status.locationMode != LocationSettings.LOCATION_MODE_HIGH_ACCURACY
                    } ?: false

                    // The alert needs three consecutive misses (with MAX_TIMEOUT_COUNT = 3, the
                    // third miss) and a known location mode other than high accuracy. Before any
                    // settings event arrives, shouldShowAlert is false and no alert is shown.
                    if (timeoutCount >= MAX_TIMEOUT_COUNT && shouldShowAlert) {
                        locationError.locationOptions?.run {
                            if (isBalancedPowerPriority()) {
                                showSettingsDialog(MessageDialogType.OPEN_RECOMMENDED_LOCATION_SETTINGS, false)
                            }
                        }
                    }
                }
                locationError.isPositionMocked() -> {
                    showSettingsDialog(MessageDialogType.OPEN_MOCK_PROVIDER_SETTINGS, false)
                }
            }
        }

        clockViewModel.locationSettingsEvent.observe(viewLifecycleOwner) { locationSettings ->
            if (locationSettings.isInAirPlaneMode()) {
                // There is no return here, so the location-disabled dialog can follow the
                // airplane-mode one.
                showSettingsDialog(MessageDialogType.OPEN_AIRPLANE_MODE_SETTINGS, false)
            }
            if (!locationSettings.isLocationEnabled()) {
                showSettingsDialog(MessageDialogType.OPEN_LOCATION_SETTINGS, false)
                // Skips enabling the my-location layer until location is switched on.
                return@observe
            }
            // Both permissions must be granted, and myLocationEnabled keeps the layer from being
            // enabled again on every settings event.
            if (map != null && !myLocationEnabled && activity != null && ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                map?.isMyLocationEnabled = true
                myLocationEnabled = true
            }

        }

        clockViewModel.snackbarEvent.observe(viewLifecycleOwner) { message ->
            message?.let { SnackbarUtils.showSnackbar(view, it) }
        }

        clockViewModel.geofenceExitEvent.observe(viewLifecycleOwner) {
            currentClock?.let { clock ->
                if (clock.exteriorServiceType != null) {
                    showClockDialog(MessageDialogType.USER_LEFT_JOB_SITE_PROOF)
                } else {
                    showClockDialog(MessageDialogType.USER_LEFT_JOB_SITE)
                }
            } ?: showClockDialog(MessageDialogType.USER_LEFT_JOB_SITE)
        }

        clockViewModel.geofenceAutoClockOut.observe(viewLifecycleOwner) {
            showClockDialog(MessageDialogType.USER_AUTO_CLOCK_OUT)
        }

        clockViewModel.loadLocationDialogEvent.observe(viewLifecycleOwner) { showDialog ->
            showDialog?.let {
                showLoadLocationDialog(it)
            }
        }

        clockViewModel.clockingInDialogEvent.observe(viewLifecycleOwner) { isShowing ->
            isShowing?.let {
                showClockingInDialog(it)
            }
        }

        clockViewModel.clockingOutDialogEvent.observe(viewLifecycleOwner) { isShowing ->
            isShowing?.let {
                showClockingOutDialog(it)
            }
        }

        clockViewModel.clockOutErrorBroadcastRegister.observe(viewLifecycleOwner) {
            homeViewModel.registerClockOutErrorBroadcast()
        }

        clockViewModel.showClockInErrorAlertEvent.observe(viewLifecycleOwner) { errorData ->
            showClockInFailedAlert(errorData)
        }

        clockViewModel.clockedIn.observe(viewLifecycleOwner, Observer { isClockedIn = it })

        // Cached so handlers such as the geofence-exit dialog can read it synchronously.
        clockViewModel.currentClock.observe(viewLifecycleOwner, Observer { clock ->
            currentClock = clock
        })

        clockViewModel.navigateToProofOfCompletionEvent.observe(viewLifecycleOwner) {
            navigateToProof(it)
        }

        clockViewModel.oldNotSentClockDialogEvent.observe(viewLifecycleOwner) { show ->
            showOldNotSentClocksDialog(show)
        }

        clockViewModel.sameMinutePunchDialogEvent.observe(viewLifecycleOwner) { show ->
            showSameMinutePunchDialog(show)
        }

        clockViewModel.sameMinuteTravelEvent.observe(viewLifecycleOwner) { seconds ->
            showSameMinuteTravelDialog(seconds, START_TRAVEL_FLAG)
        }

        clockViewModel.sameMinuteStopTravelEvent.observe(viewLifecycleOwner) { seconds ->
            showSameMinuteTravelDialog(seconds, STOP_TRAVEL_FLAG)
        }

        clockViewModel.showEndTravelConfirmationEvent.observe(viewLifecycleOwner) {
            showEndTravelConfirmationDialog()
        }

        mainViewModel.clockInToTravelDestinationEvent.observe(viewLifecycleOwner) { selectedLocation ->
            clockViewModel.setSelectedEndTravelStore(selectedLocation)
            clockViewModel.stopInSelectedStore(true)
        }

        clockViewModel.showProofOfLocationRequiredAlertEvent.observe(viewLifecycleOwner) { requestedStore ->
            showQrRequiredAlert {
                // A true result blacklists the store before any navigation.
                if (it) clockViewModel.addStoreToQrBlacklist()
                // Navigates only if the requested store is still the selected one. If the
                // selection changed while the alert was open, a too-far error is shown instead.
                if (requestedStore.id == clockViewModel.selectedStore.value?.id) {
                    navigateToProofOfLocation(requestedStore)
                } else {
                    val errorMessage = getString(R.string.error_clock_in_geofence)
                    clockViewModel.showTooFarFromStoreError(errorMessage)
                }
            }
        }

        clockViewModel.navigateToProofOfLocationEvent.observe(viewLifecycleOwner) { store ->
            navigateToProofOfLocation(store)
        }

        clockViewModel.showLocationsSelection.observe(viewLifecycleOwner) { stores ->
            showTravelDestinationList(stores)
        }

        clockViewModel.showStoreSelection.observe(viewLifecycleOwner) { stores ->
            showSelectStoreList(stores)
        }

        clockViewModel.updateMapCamera.observe(viewLifecycleOwner) { point ->
            updateMapCamera(point)
        }

        homeViewModel.notSentClocks.observe(viewLifecycleOwner) { clocks ->
            clockViewModel.setNotSentClocks(clocks)
        }

        homeViewModel.hideClockingOutDialog.observe(viewLifecycleOwner) {
            // Writes the event directly so the clocking-out dialog observer hides it.
            clockViewModel.clockingOutDialogEvent.value = false
        }

        clockViewModel.showSettingsDialogEvent.observe(viewLifecycleOwner) { settingsType ->
            showSettingsDialog(settingsType, cancelable = false)
        }

        clockViewModel.completeConfigEvent.observe(viewLifecycleOwner) {
            // Finishing configuration runs the startup sequence with the training check, while
            // finishing the news flow skips it.
            runStartupSequence(checkForTraining = true)
        }

        mainViewModel.newsFlowCompletedEvent.observe(viewLifecycleOwner) {
            runStartupSequence(checkForTraining = false)
        }

        clockViewModel.clockOutConfirmationEvent.observe(viewLifecycleOwner) {
            checkPendingSubmissions()
        }

        clockViewModel.navigateToSelectShiftEvent.observe(viewLifecycleOwner) {
            showSelectSelectShiftDialog(it)
        }

        clockViewModel.showSurveyDialogEvent.observe(viewLifecycleOwner) { store ->
            showSurveyToCompleteAlert(store)
        }

        clockViewModel.openSurveyLinkEvent.observe(viewLifecycleOwner) { store ->
            openSurveyLink(store)
        }

        clockViewModel.displayProfileIndicator.observe(viewLifecycleOwner) { displayIndicator ->
            val profileIconResId = if (displayIndicator) R.drawable.ic_profile_badge else R.drawable.ic_profile
            binding.profileButton.setImageResource(profileIconResId)
        }

        (parentFragment?.parentFragment as? HomeFragment)!!.viewModel.showBottomSheet.observe(viewLifecycleOwner) {
            // This fragment must sit two levels below a HomeFragment; otherwise the !! on the
            // lookup throws.
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        mainViewModel.triggerClockOutEvent.observe(viewLifecycleOwner) {
            // Passes trainingDialogShown = true, so this path does not show the training dialog
            // again.
            clockViewModel.attemptToClockOut(clockedOutMinutesLate = false, trainingDialogShown = true)
        }
    }

    companion object
}
