package com.zenlerel.ui.clock

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.google.android.gms.maps.LocationSource
import com.zenlerel.R
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.LocalizedString
import com.zenlerel.data.model.Store
import com.zenlerel.ui.dialog.DialogUtils
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogData
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogFragment
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogListener
import com.zenlerel.ui.dialog.manager.DialogConfig
import com.zenlerel.ui.dialog.manager.DialogHost
import com.zenlerel.ui.dialog.message.MessageDialogType
import com.zenlerel.ui.dialog.message.PermissionsHandler
import com.zenlerel.ui.dialog.views.CheckboxMessageView
import com.zenlerel.ui.dialog.views.ScrollableMessageView
import com.zenlerel.ui.home.HomeFragment
import com.zenlerel.ui.home.HomeFragmentDirections
import com.zenlerel.ui.main.MainViewModel
import com.zenlerel.ui.shifts.SelectShiftFragment
import com.zenlerel.utils.links.LinksUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClockFragment : Fragment(), LocationSource, OnGlobalLayoutAndMapReadyListener, DialogHost {

    lateinit var clockViewModel: ClockViewModel
    private lateinit var mainViewModel: MainViewModel

    private var currentClock: Clock? = null
    private lateinit var permissionsHandler: PermissionsHandler
    private var pendingPermissionDialogType: MessageDialogType? = null

    /**
     * Prefers QR over one-time code when a store supports both; proofMethod is null when neither
     * is listed.
     */
    private fun navigateToProofOfLocation(store: Store) {
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)

        val proofMethod = when {
            store.proofOfLocation?.supportedMethods?.contains("qr") == true ->
                "qr"
            store.proofOfLocation?.supportedMethods?.contains("otc") == true ->
                "otc"
            else -> null
        }

        val currentBackStackEntry = navController.currentBackStackEntry
        // The observer sits on this screen's own back stack entry, so the result written by the
        // proof screen arrives here after it pops back.
        currentBackStackEntry?.let { backStackEntry ->
            val savedStateHandle = backStackEntry.savedStateHandle

            savedStateHandle
                .getLiveData<String>("proof_of_location_result")
                .observe(backStackEntry) { result ->
                    if (result != null) {
                        val selectedStore = clockViewModel.selectedStore.value
                        // If the selected store changed while the proof screen was open, the
                        // result belongs to another store and is reported as a geofence error
                        // instead.
                        if (selectedStore?.id != store.id) {
                            clockViewModel.showTooFarFromStoreError(getString(R.string.error_clock_in_geofence))
                        } else {
                            if (result == "proof_of_location_success") {
                                clockViewModel.handleProofOfLocationSuccess(proofMethod)
                            } else {
                                clockViewModel.handleProofOfLocationError(proofMethod, result)
                            }
                        }
                        // Observers are removed and the key cleared so one result is handled only
                        // once and is not redelivered when the key is observed again.
                        savedStateHandle
                            .getLiveData<String>("proof_of_location_result")
                            .removeObservers(backStackEntry)
                        savedStateHandle["proof_of_location_result"] = null
                    }
                }
        }

        // Only QR opens a screen here; for "otc" or null no navigation happens, though the result
        // observer stays registered.
        when (proofMethod) {
            "qr" -> {
                // A store listing "qr" must also carry qrContent, or the non-null assertion
                // throws.
                val qrContent = store.proofOfLocation?.qrContent
                val action = HomeFragmentDirections.actionClockFragmentToQrFragment(
                    qrContent!!
                )
                navController.navigate(action)
            }
        }
    }

    private fun showSettingsDialog(
        dialogType: MessageDialogType,
        cancelable: Boolean
    ) {
        // Remembered before the dialog opens so later handling knows which permission the settings
        // prompt was about.
        pendingPermissionDialogType = dialogType
        val title = getString(R.string.missing_permissions)
        val goToSettings = getString(R.string.go_to_settings)

        // Checks run in order and the first match wins; a type matching none shows nothing.
        when {
            permissionsHandler.isLocationDialog(dialogType) -> {
                permissionsHandler.showLocationPermissionDialog(
                    host = this,
                    dialogManager = dialogManager,
                    dialogType = dialogType,
                    title = title,
                    goToSettings = goToSettings
                )
            }
            permissionsHandler.isNotificationDialog(dialogType) -> {
                permissionsHandler.showNotificationPermissionDialog(
                    host = this,
                    dialogManager = dialogManager,
                    dialogType = dialogType,
                    title = title,
                    goToSettings = goToSettings
                )
            }
            permissionsHandler.isExactAlarmDialog(dialogType) -> {
                permissionsHandler.showExactAlarmPermissionDialog(
                    host = this,
                    dialogManager = dialogManager,
                    title = title,
                    goToSettings = goToSettings
                )
            }
            permissionsHandler.isDeviceSettingsDialog(dialogType) -> {
                permissionsHandler.showDeviceSettingsDialog(
                    host = this,
                    dialogManager = dialogManager,
                    dialogType = dialogType,
                    title = title,
                    goToSettings = goToSettings
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the grant results so the handler can react to the request it started.
        permissionsHandler.handlePermissionsResult(requestCode, grantResults)
    }

    private fun showClockDialog(dialogType: MessageDialogType) {
        // Destructures the first five items of a mixed list, so each branch must keep this order:
        // icon, title, body, support text, cancelable.
        val (drawable, title, body, supportText, cancelable) =
            when (dialogType) {
                MessageDialogType.USER_LEFT_JOB_SITE -> {
                    listOf(
                        R.drawable.ic_warning,
                        R.string.left_jobsite_title,
                        R.string.left_jobsite,
                        getString(R.string.left_jobsite_disclaimer),
                        true,
                    )
                }
                MessageDialogType.USER_LEFT_JOB_SITE_PROOF -> {
                    listOf(
                        R.drawable.ic_warning,
                        R.string.left_jobsite_title,
                        R.string.left_jobsite,
                        getString(R.string.left_jobsite_proof),
                        true,
                    )
                }
                MessageDialogType.USER_AUTO_CLOCK_OUT -> {
                    // Auto clock-out has no support text and cannot be dismissed by tapping
                    // outside.
                    listOf(R.drawable.ic_alert, R.string.clocked_out, R.string.auto_clock_out, null, false)
                }
                else -> return
            }

        dialogManager.show(
            host = this,
            config = DialogConfig.Alert(
                key = "clock_event_message",
                title = getString(title as Int),
                message = getString(body as Int),
                iconRes = drawable as Int,
                supportText = supportText as String?,
                cancelable = cancelable as Boolean
            )
        )
    }

    private fun showClockOutConfirmationDialogWithOverlay() {
        // Show the dialog overlay in HomeFragment
        findHomeFragment()?.showDialogOverlay(true)
        
        dialogManager.show(
            host = this,
            config = DialogConfig.Confirmation(
                key = "clock_out_overlay",
                title = getString(R.string.clock_out),
                message = getString(R.string.confirmation_clock_out),
                primaryText = getString(R.string.clock_out),
                secondaryText = getString(R.string.stay_clocked_in)
            )
        )
    }

    // ==================== HELPER METHODS ====================
    
    /**
     * Finds the HomeFragment in the parent hierarchy.
     * Used to control the dialog overlay from child fragments.
     */
    private fun findHomeFragment(): HomeFragment? {
        // Walks up through any nested parents, not only the direct one.
        var parent = parentFragment
        while (parent != null) {
            if (parent is HomeFragment) {
                return parent
            }
            parent = parent.parentFragment
        }
        return null
    }
    
    // ==================== STIPEND FUNCTIONS ====================
    
    /**
     * Shows the stipend message dialog with scrollable markdown content.
     * Accepting marks the message as shown; rejecting logs the user out.
     */
    private fun showStipendMessageDialog(customTextMessage: LocalizedString) {
        analytics.trackPhoneStipendMessageShown()
        
        // Create Markwon instance using LinksUtils
        val linksUtils = LinksUtils()
        val linksColor = linksUtils.getMaksLinksColor(requireContext())
        val markwon = LinksUtils().createMarkwon(
            context = requireContext(),
            linksColor = linksColor,
            onShiftLinkClick = { shiftName -> handleDeepLinkIntent(shiftName) },
            onImageLinkClick = { imageFileName -> handleImageDeepLink(imageFileName) },
            onDefaultLinkClick = { url -> handleDefaultLink(url) },
            onQrLinkClick = { qrContent -> handleDeepLink(qrContent) }
        )
        
        // Create ScrollableMessageView with Markwon-rendered content
        val messageView = ScrollableMessageView(requireContext())
        // With null text the view stays empty and the dialog shows only its buttons.
        if (customTextMessage.text != null) {
            val formattedMessage = markwon.toMarkdown(customTextMessage.text!!)
            messageView.setFormattedMessage(formattedMessage)
        }

        // Show confirmation dialog
        var dialog: ConfirmationDialogFragment? = null
        
        val listener = object : ConfirmationDialogListener {
            override fun onAccept() {
                analytics.trackPhoneStipendMessageAccept()
                dialog?.setLoading(true)
                clockViewModel.setStipendMessageShown { success ->
                    dialog?.setLoading(false)
                    if (success) {
                        dialog?.dismiss()
                        // The startup sequence runs again only after the accepted state has been
                        // stored.
                        runStartupSequence(true)
                    }
                }
            }
            
            override fun onReject() {
                analytics.trackPhoneStipendMessageReject()
                // Rejecting is the only way out other than accepting, because the dialog is not
                // cancelable.
                mainViewModel.logout()
                dialog?.dismiss()
            }
        }

        dialog = ConfirmationDialogFragment(
            context = requireContext(),
            data = ConfirmationDialogData(
                title = getString(R.string.please_confirm),
                customContent = messageView,
                positiveButtonText = getString(R.string.i_accept),
                negativeButtonText = getString(R.string.reject),
                cancelable = false, // Do NOT allow closing external
                positiveButtonColor = R.color.primary_medium
            ),
            listener = listener
        )
        
        dialog.show()
    }

    /**
     * The listener runs only on the primary button and receives the checkbox state; cancelling
     * never calls it.
     */
    private fun showQrRequiredAlert(listener: (Boolean) -> Unit) {
        val customContent = CheckboxMessageView(requireContext()).apply {
            setCheckboxText(R.string.qr_alert_message_dismiss)
        }
        
        dialogManager.show(
            host = this,
            config = DialogConfig.Custom(
                title = getString(R.string.qr_alert_title),
                message = getString(R.string.qr_alert_message),
                primaryText = getString(R.string.scan_qr),
                secondaryText = getString(R.string.cancel),
                customContent = customContent,
                cancelable = true
            ),
            onPrimaryAction = {
                listener.invoke(customContent.isChecked)
            }
        )
    }

    private fun showSelectSelectShiftDialog(store: Store) {
        // Any dialog already under this tag is removed first so two shift pickers are never
        // stacked.
        DialogUtils.removePreviousDialog(parentFragmentManager, SelectShiftFragment.TAG)

        val selectShiftDialog = SelectShiftFragment.newInstance(
            store.id,
            store.name,
            store.strictShifts,
            currentClock?.shiftId ?: 0L,
            store.projectSoFeatureEnabled,
            store.projectSoHideOnDemand
        )

        with(parentFragmentManager.beginTransaction()) {
            add(selectShiftDialog, SelectShiftFragment.TAG)
            commit()
        }
    }

}
