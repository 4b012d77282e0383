package com.zenlerel.ui.clock

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.google.android.gms.maps.LocationSource
import com.zenlerel.R
import com.zenlerel.data.SaveDataCallback
import com.zenlerel.data.model.Store
import com.zenlerel.domain.model.travel.TravelWarningType
import com.zenlerel.ui.dialog.DialogUtils
import com.zenlerel.ui.dialog.choice.SingleChoiceDialogEvent
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogData
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogFragment
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogListener
import com.zenlerel.ui.dialog.manager.DialogConfig
import com.zenlerel.ui.dialog.manager.DialogHost
import com.zenlerel.ui.home.HomeFragmentDirections
import com.zenlerel.ui.home.HomeViewModel
import com.zenlerel.ui.main.MainViewModel
import com.zenlerel.ui.travel.SiteSelectorData
import com.zenlerel.ui.travel.SiteSelectorView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the clock-in/out and travel dialogs and wires clock events to navigation. Dialogs that dim
 * the screen first call showDialogOverlay(true) on the home fragment, if one is found.
 */
@AndroidEntryPoint
class ClockFragment : Fragment(), LocationSource, OnGlobalLayoutAndMapReadyListener, DialogHost {

    internal lateinit var clockViewModel: ClockViewModel

    private lateinit var homeViewModel: HomeViewModel

    private var lastClockError: ClockInOutErrorData? = null

    private lateinit var mainViewModel: MainViewModel

    private val START_TRAVEL_FLAG: String

    /**
     * Shows the overlay and then the dialog. Each exit (confirm, cancel, or any other dismissal)
     * turns the overlay off again.
     */
    private fun showWrongDestinationModal(store: Store) {
        val homeFragment = findHomeFragment()
        homeFragment?.showDialogOverlay(true)

        val context = requireContext()
        val modalContent = SiteSelectorView(context).apply {
            setData(
                    SiteSelectorData(
                            title = context.getString(R.string.current_site),
                            descriptionSingle = context.getString(R.string.you_are_at),
                            sites = listOf(store),
                            descriptionMultiple = context.getString(R.string.not_at_selected_destination_site),
                            confirmButtonText = context.getString(R.string.clock_in_to_selected_site),
                            cancelButtonText = context.getString(R.string.continue_traveling)
                    )
            )
        }

        val dialog = ConfirmationDialogFragment(
                context = context,
                ConfirmationDialogData(
                        title = context.getString(R.string.confirmation_clock_in_different_destination_title),
                        contentView = modalContent,
                        titleIconResId = R.color.primary_medium
                ),
                object : ConfirmationDialogListener {}
        )

        // Confirming ends travel at the store being shown. Cancelling only clears the intended
        // location, so travel goes on.
        modalContent.setOnConfirmClickListener {
            clockViewModel.stopTravel(true, object : SaveDataCallback {})
            homeFragment?.showDialogOverlay(false)
            dialog.dismiss()
        }

        modalContent.setOnCancelClickListener {
            clockViewModel.cleanIntendedLocation()
            homeFragment?.showDialogOverlay(false)
            dialog.dismiss()
        }

        // Handles dismissals that skip both buttons, such as back or an outside tap, so the
        // overlay does not stay on.
        dialog.setOnDismissListener {
            homeFragment?.showDialogOverlay(false)
        }
        dialog.show()
    }

    private fun showWrongMultipleDestinationsModal(event: SingleChoiceDialogEvent) {
        val homeFragment = findHomeFragment()
        homeFragment?.showDialogOverlay(true)

        val context = requireContext()
        // Every option value must be a Store. Any other type throws ClassCastException here.
        val stores = event.options.map { option -> option.value as Store }
        val modalContent = SiteSelectorView(context).apply {
            setData(
                    SiteSelectorData(
                            title = context.getString(R.string.sites),
                            descriptionSingle = context.getString(R.string.you_are_near),
                            sites = stores,
                            descriptionMultiple = context.getString(R.string.not_at_selected_destination_site),
                            confirmButtonText = context.getString(R.string.clock_in_to_selected_site),
                            cancelButtonText = context.getString(R.string.continue_traveling)
                    )
            )
        }

        val dialog = ConfirmationDialogFragment(
                context = context,
                ConfirmationDialogData(
                        title = context.getString(R.string.confirmation_clock_in_different_destination_title),
                        contentView = modalContent,
                        titleIconResId = R.color.primary_medium
                ),
                object : ConfirmationDialogListener {}
        )

        // For any key other than 3 or 4, the dialog just closes and the view model is not called.
        modalContent.setOnConfirmClickListener { siteItem ->
            // Key 3 selects the chosen store, key 4 ends travel at the chosen store
            when (event.key) {

                3 -> {
                    clockViewModel.setSelectedStore(siteItem)
                }

                4 -> {
                    clockViewModel.setSelectedEndTravelStore(siteItem)
                    clockViewModel.stopInSelectedStore(setupNotificationWorker = true)
                }

            }

            homeFragment?.showDialogOverlay(false)
            dialog.dismiss()
        }

        modalContent.setOnCancelClickListener {
            homeFragment?.showDialogOverlay(false)
            dialog.dismiss()
        }

        dialog.setOnDismissListener {
            homeFragment?.showDialogOverlay(false)
        }
        dialog.show()
    }

    private fun showSameLocationModal() {
        val homeFragment = findHomeFragment()
        homeFragment?.showDialogOverlay(true)

        // The three buttons let the user end travel, keep traveling, or end travel and stay
        // clocked in. The key tells the host which dialog a result belongs to.
        dialogManager.show(
                host = this,
                config = DialogConfig.Confirmation(
                        key = "same_location",
                        title = getString(R.string.user_show_same_location_travel_title),
                        message = getString(R.string.user_show_same_location_travel),
                        primaryButtonText = getString(R.string.end_travel),
                        secondaryButtonText = getString(R.string.continue_traveling),
                        thirdButtonText = getString(R.string.end_now_remain_clocked_in)
                )
        )
    }

    private fun showAnyLocationConfirmation() {
        val homeFragment = findHomeFragment()
        homeFragment?.showDialogOverlay(true)

        // Marked destructive because the secondary action discards the travel and clocks out.
        dialogManager.show(
                host = this,
                config = DialogConfig.Confirmation(
                        key = "any_location",
                        title = getString(R.string.discard_travel),
                        message = getString(R.string.outside_work_area),
                        primaryButtonText = getString(R.string.keep_traveling),
                        secondaryButtonText = getString(R.string.discard_and_clock_out),
                        iconResId = R.drawable.ic_alert,
                        isDestructive = true
                )
        )
    }


    /**
     * Builds one notification text per warning stage (first, second, exceeded), each filled with
     * that stage's travel time. The texts are built even when the receiver is being unregistered.
     */
    private fun changeTravelBroadcastState(registerBroadcast: Boolean) {
        val firstTravelNotificationText = getString(
                R.string.travel_warning_notification_text,
                clockViewModel.getTravelTime(TravelWarningType.USER_FIRST_TRAVEL_WARNING)
        )
        val secondTravelNotificationText = getString(
                R.string.travel_warning_notification_text,
                clockViewModel.getTravelTime(TravelWarningType.USER_SECOND_TRAVEL_WARNING)
        )
        val thirdTravelNotificationText = getString(
                R.string.travel_warning_notification_text,
                clockViewModel.getTravelTime(TravelWarningType.USER_TRAVEL_EXCEEDED)
        )

        if (registerBroadcast)
            mainViewModel.registerTravelReceiver(
                    firstTravelNotificationText,
                    secondTravelNotificationText,
                    thirdTravelNotificationText
            )
        else
            mainViewModel.unregisterTravelReceiver()

        // These observers are attached in both branches. Because they are bound to
        // viewLifecycleOwner, they stop when the view is destroyed.
        clockViewModel.navigateToProofOfCompletionEvent.observe(viewLifecycleOwner) { proofOfCompletionKey ->
            navigateToProof(proofOfCompletionKey)
        }

        clockViewModel.navigateToProofOfLocationEvent.observe(viewLifecycleOwner) { store ->
            navigateToProofOfLocation(store)
        }
    }

    private fun navigateToProof(proofOfCompletionKey: String) {
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)

        // Navigates only while the home destination is current. The action comes from
        // HomeFragmentDirections, so it only applies from there. The !! throws if the controller
        // has no current destination.
        if (navController.currentDestination!!.id == R.id.homeFragment) {
            val action = HomeFragmentDirections.actionClockFragmentToProofFragment()
                    .setProofOfCompletionKey(proofOfCompletionKey)
            navController.navigate(action)
        }
    }

    private fun showOldNotSentClocksDialog(show: Boolean) {
        homeViewModel.setOldNotSentClockDialogEvent(show)
    }

    private fun showSameMinutePunchDialog(isClockedIn: Boolean) {
        // When the user is clocked in, the blocked punch was a clock-out, so the clock-out texts
        // are used.
        val (titleRes, descriptionRes) = if (isClockedIn) {
            Pair(R.string.same_minute_clock_out_title, R.string.same_minute_clock_out_description)
        } else {
            Pair(R.string.same_minute_clock_in_title, R.string.same_minute_clock_in_description)
        }

        dialogManager.show(
                host = this,
                config = DialogConfig.Alert(
                        key = "same_minute_punch",
                        title = getString(titleRes),
                        message = getString(descriptionRes),
                        isWarning = true
                )
        )
    }

    private fun showSameMinuteTravelDialog(seconds: Int, flag: String) {
        // Only the start-travel message takes the seconds argument. Any flag other than
        // START_TRAVEL_FLAG gets the stop-travel text.
        val (title, message) = if (flag == START_TRAVEL_FLAG) {
            Pair(
                    getString(R.string.same_minute_start_travel_title),
                    getString(R.string.same_minute_start_travel_description, seconds)
            )
        } else {
            Pair(
                    getString(R.string.same_minute_stop_travel_title),
                    getString(R.string.same_minute_stop_travel_description)
            )
        }

        dialogManager.show(
                host = this,
                config = DialogConfig.Alert(
                        key = "same_minute_travel",
                        title = title,
                        message = message
                )
        )
    }

    private fun showClockInFailedAlert(errorData: ClockInOutErrorData) {
        // Removes an open confirmation dialog first, so the failure alert does not stack on top of
        // it.
        DialogUtils.removePreviousDialog(
                parentFragmentManager,
                ConfirmationDialogFragment.TAG
        )

        // Keeps the error for this fragment after the alert is shown. It is replaced on each
        // failure.
        lastClockError = errorData

        dialogManager.show(
                host = this,
                config = DialogConfig.ClockError(
                        key = "clock_in_failed",
                        title = getString(R.string.clock_in_failed),
                        errorData = errorData
                )
        )
    }

    private fun showOvertimeMessageDialog() {
        dialogManager.show(
                host = this,
                config = DialogConfig.Alert(
                        key = "overtime_message",
                        title = getString(R.string.please_confirm),
                        message = getString(R.string.overtime_alert_message),
                        buttonText = getString(R.string.ok)
                )
        )
    }

}
