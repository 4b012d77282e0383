/*
 * Shows a one-button Material alert whose text and accept action are chosen by a MessageDialogType
 * read from the fragment arguments. newInstance writes the type, an optional message and a seconds
 * value into the arguments. onCreate reads the type and message back, and onCreateDialog builds
 * the dialog text from them and wires the positive button. Pressing that button runs
 * onAcceptClick, which for the same type may log an analytics event and then either asks for a
 * runtime permission or opens a settings screen before dismissing. Permission answers are told
 * apart in onRequestPermissionsResult by request code. The fine-location case keeps the dialog
 * open until its answer arrives and then chains a background-location request.
 */
package com.zenlerel.ui.dialog.message

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenlerel.R
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.databinding.CustomAlertDialogBinding
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.AppUtils
import com.zenlerel.utils.IntentUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Hilt injects the two lateinit fields when the fragment attaches, so they are set by the time
 * onCreateDialog and the click handler read them.
 */
@AndroidEntryPoint
class MessageDialogFragment : Hilt_MessageDialogFragment() {

    /**
     * Null when the arguments lack the key or hold a value of another class. In that case both
     * when blocks fall to else, giving only the app-name title and an OK button that just
     * dismisses.
     */
    private var type: MessageDialogType? = null

    /**
     * Optional text from the arguments. When it is non-empty it replaces whatever message the type
     * chose, while the title and button text stay as the type set them.
     */
    private var message: String? = null

    /**
     * Set while this fragment's own fine-location request is out: it then stays until the answer
     * reaches onRequestPermissionsResult, which asks for background location next.
     */
    private var isFineLocationRequestPending = false

    /**
     * Used by onAcceptClick to record which permission request or settings screen the user was
     * sent to.
     */
    @Inject
    lateinit var appAnalytics: AppAnalytics

    /**
     * Only notificationPermissionAsked is read and written here. It switches the notification
     * dialog from the disclosure text to the settings text once a request has been made.
     */
    @Inject
    lateinit var appPreferences: AppPreferences

    companion object {

        /**
         * Bundle keys for the fragment arguments that newInstance writes; a rename must keep
         * onCreate's reads in step.
         */
        private const val MESSAGE_DIALOG_TYPE = "messageDialogType"
        private const val MESSAGE_DIALOG_MESSAGE = "messageDialogMessage"
        private const val MESSAGE_DIALOG_SECONDS_EXTRA = "messageDialogSecondsExtra"

        /**
         * Request codes that onRequestPermissionsResult switches on, so they must stay distinct.
         * Codes 1, 2, 4 and 5 are sent through ActivityCompat with the activity, so their answers
         * go to the activity's callback; 3 is sent by the fragment itself.
         */
        private const val REQUEST_LOCATION_PERMISSION_CODE_23 = 1
        private const val REQUEST_LOCATION_PERMISSION_CODE_29 = 2
        private const val REQUEST_LOCATION_PERMISSION_CODE_30_FINE = 3
        private const val REQUEST_LOCATION_PERMISSION_CODE_30 = 4
        private const val REQUEST_NOTIFICATION_PERMISSION_CODE = 5

        /**
         * Each tag joins the class name and a label with a dash. For example, TAG_CLOCK is
         * "MessageDialogFragment-Clock Events".
         */
        val TAG_SETTINGS: String = String.format("%s-%s", "MessageDialogFragment", "Settings Events")
        val TAG_CLOCK: String = String.format("%s-%s", "MessageDialogFragment", "Clock Events")
        val TAG_PROOF: String = String.format("%s-%s", "MessageDialogFragment", "Proof Events")
        val TAG_FORM: String = String.format("%s-%s", "MessageDialogFragment", "Form Events")
        val TAG_TRAVEL: String = String.format("%s-%s", "MessageDialogFragment", "Travel Events")
        val TAG_SHIFT_CAP: String = String.format("%s-%s", "MessageDialogFragment", "Shift Cap Events")
        val TAG_FORMS: String = String.format("%s-%s", "MessageDialogFragment", "Forms Events")

        /**
         * Arguments go in a Bundle rather than constructor parameters, so the system can rebuild
         * the fragment with the same type and message after recreation. messageDialogMessage may
         * be null, and secondsExtra defaults to 0.
         */
        fun newInstance(
            messageDialogType: MessageDialogType,
            messageDialogMessage: String? = null,
            secondsExtra: Int = 0,
        ): MessageDialogFragment {
            val fragment = MessageDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable(MESSAGE_DIALOG_TYPE, messageDialogType)
            bundle.putString(MESSAGE_DIALOG_MESSAGE, messageDialogMessage)
            bundle.putInt(MESSAGE_DIALOG_SECONDS_EXTRA, secondsExtra)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        // The safe cast yields null for a missing key or a value of another class instead of
        // throwing.
        type = arguments?.getSerializable(MESSAGE_DIALOG_TYPE) as? MessageDialogType
        message = arguments?.getString(MESSAGE_DIALOG_MESSAGE, null)
    }

    /**
     * Defaults come first: the app name as title, the layout's negative button hidden and the
     * positive button reading OK. The type's branch then sets the message and may switch the
     * button to the go_to_settings string or replace the title.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialogBuilder = MaterialAlertDialogBuilder(requireActivity())
        val customAlertDialogBinding =
            CustomAlertDialogBinding.inflate(
                LayoutInflater.from(activity),
                null,
                false
            )
        val negativeButton = customAlertDialogBinding.negativeButton
        // Only the layout's own positive button is shown, and the builder gets no buttons, so the
        // accept path runs through the listener set below.
        negativeButton.isVisible = false

        (dialogBuilder
            .setTitle(AppUtils.getAppName()))

        customAlertDialogBinding.positiveButton.setText(R.string.ok)

        // For permission types the text depends on the current rationale state. It must match the
        // checks onAcceptClick makes for the same type, or the text would describe one action
        // while the button does another.
        when (type) {
            MessageDialogType.REQUEST_LOCATION_PERMISSION_23 -> {
                // On API 23 and later the rationale flag picks the permission text. Below API 23
                // shouldRequestLocationPermission23 returns true, so the permission text is shown.
                if (shouldRequestLocationPermission23()) {
                    (dialogBuilder
                        .setMessage(R.string.app_permission_msg_23))
                } else {
                    (dialogBuilder
                        .setMessage(R.string.app_settings_msg_23))
                }
            }
            MessageDialogType.REQUEST_LOCATION_PERMISSION_29 -> {
                // Below API 29 shouldRequestLocationPermission29 returns false. For example, on
                // API 28 this shows the settings text, and the button opens app settings.
                if (shouldRequestLocationPermission29()) {
                    (dialogBuilder
                        .setMessage(R.string.app_permission_msg_29))
                } else {
                    (dialogBuilder
                        .setMessage(R.string.app_settings_msg_29))
                }
            }
            // The cases are checked in order. A due fine-location rationale (or any device below
            // API 30) gives the default text. Otherwise, fine location still denied gives the
            // settings text. Otherwise fine is held, and the background-location text is shown.
            MessageDialogType.REQUEST_LOCATION_PERMISSION_30 -> {
                if (shouldRequestForegroundLocationPermission()) {
                    dialogBuilder.setMessage(R.string.location_permission_default)
                } else if (isForegroundLocationPermissionDenied()) {
                    dialogBuilder.setMessage(R.string.app_settings_msg_29)
                } else (dialogBuilder
                    .setMessage(R.string.location_permission_msg_30))
            }
            MessageDialogType.REQUEST_SET_EXACT_ALARM -> {
                dialogBuilder
                    .setMessage(R.string.app_permission_exact_alarm)
                customAlertDialogBinding.positiveButton.setText(R.string.go_to_settings)
            }
            MessageDialogType.REQUEST_NOTIFICATION_PERMISSION -> {
                // True below API 33 or once a request was made. For example, a first visit on API
                // 33 shows the disclosure and the button requests POST_NOTIFICATIONS, while later
                // visits lead to notification settings.
                if (shouldShowNotificationsSettingsDialog()) {
                    dialogBuilder.setMessage(R.string.app_notification_permission)
                    customAlertDialogBinding.positiveButton.setText(R.string.go_to_settings)
                } else {
                    dialogBuilder.setMessage(R.string.app_notification_permission_disclosure)
                }
            }
            MessageDialogType.OPEN_LOCATION_SETTINGS -> {
                dialogBuilder.setMessage(R.string.location_services_msg)
                customAlertDialogBinding.positiveButton.setText(R.string.go_to_settings)
            }
            MessageDialogType.OPEN_NEEDED_LOCATION_SETTINGS -> {
                dialogBuilder.setMessage(R.string.global_settings_msg)
                customAlertDialogBinding.positiveButton.setText(R.string.go_to_settings)
            }
            MessageDialogType.OPEN_RECOMMENDED_LOCATION_SETTINGS -> {
                dialogBuilder.setMessage(R.string.recommended_settings_msg)
                customAlertDialogBinding.positiveButton.setText(R.string.go_to_settings)
            }
            MessageDialogType.OPEN_AIRPLANE_MODE_SETTINGS -> {
                dialogBuilder.setMessage(R.string.air_plane_mode_msg)
                customAlertDialogBinding.positiveButton.setText(R.string.go_to_settings)
            }
            MessageDialogType.OPEN_MOCK_PROVIDER_SETTINGS -> {
                dialogBuilder.setMessage(R.string.mock_provider_msg)
                customAlertDialogBinding.positiveButton.setText(R.string.go_to_settings)
            }
            MessageDialogType.USER_LEFT_JOB_SITE -> {
                dialogBuilder.setMessage(R.string.left_jobsite)
            }
            MessageDialogType.USER_LEFT_JOB_SITE_PROOF -> {
                dialogBuilder.setMessage(R.string.left_jobsite_proof)
            }
            MessageDialogType.USER_AUTO_CLOCK_OUT -> {
                dialogBuilder.setMessage(R.string.auto_clock_out)
            }
            MessageDialogType.REQUEST_CAMERA_PERMISSION -> {
                dialogBuilder.setMessage(R.string.camera_settings_msg)
                customAlertDialogBinding.positiveButton.setText(R.string.go_to_settings)
            }
            MessageDialogType.PROOF_IMAGES_MAX_ALLOWED_ERROR -> {
                (dialogBuilder
                    .setMessage(R.string.max_allowed_images))
            }
            MessageDialogType.LOCATION_PERMISSION_DISCLOSURE_23 -> {
                dialogBuilder.setMessage(R.string.location_permission_disclosure_msg_23)
            }
            MessageDialogType.LOCATION_PERMISSION_DISCLOSURE_29 -> {
                dialogBuilder.setMessage(R.string.location_permission_disclosure_msg_29)
            }
            MessageDialogType.LOCATION_PERMISSION_DISCLOSURE_30 -> {
                dialogBuilder.setMessage(R.string.location_permission_default)
            }
            MessageDialogType.SHIFT_CAP_OVER_DIALOG -> {
                dialogBuilder.setMessage(R.string.shift_cap_your_shift_is_over_message)
                dialogBuilder.setTitle(R.string.shift_cap_shift_is_over_title)
            }
            MessageDialogType.SAME_MINUTE_CLOCK_IN_DIALOG -> {
                dialogBuilder.setMessage(R.string.same_minute_clock_in_description)
                dialogBuilder.setTitle(R.string.same_minute_clock_in_title)
            }
            MessageDialogType.SAME_MINUTE_CLOCK_OUT_DIALOG -> {
                dialogBuilder.setMessage(R.string.same_minute_clock_out_description)
                dialogBuilder.setTitle(R.string.same_minute_clock_out_title)
            }
            MessageDialogType.DIAGNOSTIC_LOG_SENT -> {
                dialogBuilder.setMessage(R.string.diagnostic_log_message)
                dialogBuilder.setTitle(R.string.report_sent)
            }
            MessageDialogType.WEBVIEW_UNAVAILABLE -> {
                dialogBuilder.setMessage(R.string.webview_unavailable)
                dialogBuilder.setTitle(R.string.webview_unavailable_title)
            }
            else -> {
            }
        }

        // A message passed in the arguments overrides the type's default text
        message?.let {
            // An empty string is treated like no message, so the type's own text is kept.
            if (it.isNotEmpty()) {
                dialogBuilder.setMessage(it)
            }
        }

        // onAcceptClick runs before dismiss so requireActivity() and the rationale checks run
        // while the fragment is still attached. A pending fine-location request leaves the dismiss
        // to its result.
        customAlertDialogBinding.positiveButton.setOnClickListener {
            onAcceptClick()
            if (!isFineLocationRequestPending) {
                dismiss()
            }
        }

        dialogBuilder.setView(customAlertDialogBinding.root)

        val alertDialog = dialogBuilder.create()

        // The safe call leaves the default window background in place if the dialog has no window.
        alertDialog.window?.setBackgroundDrawableResource(R.drawable.background_dialog)

        return alertDialog
    }

    /**
     * Background-location rationale on API 29 and later. It returns false below API 29, which
     * sends the _29 flows to app settings.
     */
    private fun shouldRequestLocationPermission29(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        } else {
            false
        }
    }

    /**
     * Fine-location rationale on API 23 and later. It returns true below API 23, so the permission
     * path is taken there.
     */
    private fun shouldRequestLocationPermission23(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            true
        }
    }

    /**
     * Same fine-location rationale check, but gated at API 30 and true below it, so the _30 flows
     * treat older devices as still able to ask.
     */
    private fun shouldRequestForegroundLocationPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            true
        }
    }

    /**
     * Reads the actual grant state instead of the rationale flag. The rationale flag is false both
     * before a first request and once no prompt can be shown, so this call is what tells a held
     * permission from a missing one.
     */
    private fun isForegroundLocationPermissionDenied(): Boolean {
        return ActivityCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_DENIED
    }

    /**
     * Background-location rationale on API 30 and later, true below it. onAcceptClick uses it to
     * choose between requesting and opening app settings for the _30 type.
     */
    private fun shouldRequestBackgroundLocationPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        } else {
            true
        }
    }

    /**
     * Runs the accept action for the current type, using the same checks onCreateDialog used to
     * pick the text. Types with empty branches only inform, so their click just dismisses.
     */
    private fun onAcceptClick() {
        when (type) {
            MessageDialogType.USER_LEFT_JOB_SITE -> {
            }
            MessageDialogType.USER_LEFT_JOB_SITE_PROOF -> {
            }
            MessageDialogType.USER_AUTO_CLOCK_OUT -> {
            }
            MessageDialogType.REQUEST_LOCATION_PERMISSION_23 -> {
                if (shouldRequestLocationPermission23()) {
                    appAnalytics.trackLocationPermissionRequest()
                    requestLocationPermission23()
                } else {
                    trackAndOpenAppSettings()
                }
            }
            MessageDialogType.REQUEST_LOCATION_PERMISSION_29 -> {
                if (shouldRequestLocationPermission29()) {
                    appAnalytics.trackLocationPermissionRequest()
                    requestLocationPermission29()
                } else {
                    trackAndOpenAppSettings()
                }
            }
            MessageDialogType.REQUEST_LOCATION_PERMISSION_30 -> {
                if (shouldRequestBackgroundLocationPermission()) {
                    // Below API 30 the foreground check returns true, so this inner branch is
                    // reached only on API 30 and later. It also needs fine location denied with no
                    // rationale due.
                    if (!shouldRequestForegroundLocationPermission() && isForegroundLocationPermissionDenied()) {
                        trackAndOpenAppSettings()
                    }
                    appAnalytics.trackLocationPermissionRequest()
                    // requestLocationPermission30 checks the fine grant itself and asks for either
                    // background or fine location to match.
                    requestLocationPermission30()
                } else {
                    trackAndOpenAppSettings()
                }
            }
            MessageDialogType.REQUEST_SET_EXACT_ALARM -> {
                requestSetExactAlarmPermission()
            }
            // requestNotificationPermission sets the preference flag before the system prompt. A
            // later press therefore lands in the settings branch, whatever the user answered.
            MessageDialogType.REQUEST_NOTIFICATION_PERMISSION -> {
                if (shouldShowNotificationsSettingsDialog()) {
                    appAnalytics.trackOpenNotificationsSettings()
                    IntentUtils.openNotificationsSettings(requireActivity())
                } else {
                    appAnalytics.trackNotificationPermissionRequest()
                    requestNotificationPermission()
                }
            }
            MessageDialogType.OPEN_LOCATION_SETTINGS -> {
                appAnalytics.trackOpenLocationSettings()
                IntentUtils.openLocationSettings(requireActivity())
            }
            MessageDialogType.OPEN_NEEDED_LOCATION_SETTINGS -> {
                appAnalytics.trackLocationNeededSettings()
                IntentUtils.openLocationSettings(requireActivity())
            }
            MessageDialogType.OPEN_RECOMMENDED_LOCATION_SETTINGS -> {
                appAnalytics.trackLocationRecommendedSettings()
                IntentUtils.openLocationSettings(requireActivity())
            }
            MessageDialogType.OPEN_AIRPLANE_MODE_SETTINGS -> {
                appAnalytics.trackOpenAirPlaneModeSettings()
                IntentUtils.openAirPlaneModeSettings(requireActivity())
            }
            MessageDialogType.OPEN_MOCK_PROVIDER_SETTINGS -> {
                appAnalytics.trackOpenMockProviderSettings()
                IntentUtils.openMockProviderSettings(requireActivity())
            }
            // No runtime request is made for the camera here; the accept action always opens app
            // settings.
            MessageDialogType.REQUEST_CAMERA_PERMISSION -> {
                appAnalytics.trackCameraPermissionRequest()
                IntentUtils.openAppSettings(requireActivity())
            }
            MessageDialogType.PROOF_IMAGES_MAX_ALLOWED_ERROR -> {
            }
            // Disclosure types request straight away, with no rationale check and no analytics
            // event.
            MessageDialogType.LOCATION_PERMISSION_DISCLOSURE_23 -> {
                requestLocationPermission23()
            }
            MessageDialogType.LOCATION_PERMISSION_DISCLOSURE_29 -> {
                requestLocationPermission29()
            }
            MessageDialogType.LOCATION_PERMISSION_DISCLOSURE_30 -> {
                requestLocationPermission30()
            }
            MessageDialogType.SAME_MINUTE_CLOCK_IN_DIALOG -> {
            }
            MessageDialogType.SAME_MINUTE_CLOCK_OUT_DIALOG -> {
            }
            MessageDialogType.DIAGNOSTIC_LOG_SENT -> {

            }
            MessageDialogType.WEBVIEW_UNAVAILABLE -> {

            }
            else -> {
            }
        }
    }

    /**
     * Shared by the permission branches that go to settings instead of prompting. It logs the
     * event before leaving the app.
     */
    private fun trackAndOpenAppSettings() {
        appAnalytics.trackOpenAppSettings()
        IntentUtils.openAppSettings(requireActivity())
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33. Below that there is nothing to
     * request, so the settings screen is the route taken.
     */
    private fun shouldShowNotificationsSettingsDialog() =
        appPreferences.notificationPermissionAsked || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU

    /**
     * Passing the activity sends the system answer to the activity's onRequestPermissionsResult
     * rather than this fragment's.
     */
    private fun requestLocationPermission23() {
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            REQUEST_LOCATION_PERMISSION_CODE_23
        )
    }

    /**
     * Fine and background location go in one request, in that order. onRequestPermissionsResult
     * relies on this order when it reads indexes 0 and 1 for this code.
     */
    private fun requestLocationPermission29() {
        // Request permission.
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            ),
            REQUEST_LOCATION_PERMISSION_CODE_29
        )
    }

    private fun requestNotificationPermission() {
        // Set before the prompt, so the flag is stored even if no answer ever comes back.
        appPreferences.notificationPermissionAsked = true

        // Request permission.
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            REQUEST_NOTIFICATION_PERMISSION_CODE
        )
    }

    /**
     * Background location is asked only once fine location is granted. Otherwise fine is asked
     * first, and its result handler calls this method again to continue.
     */
    private fun requestLocationPermission30() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Request permission.
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                REQUEST_LOCATION_PERMISSION_CODE_30
            )
        } else {
            // Requested by this fragment, so that the result comes back to it.
            isFineLocationRequestPending = true
            @Suppress("DEPRECATION")
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_LOCATION_PERMISSION_CODE_30_FINE
            )
        }
    }

    /**
     * Opens the system screen for exact-alarm access by intent action. No result is read back
     * here.
     */
    private fun requestSetExactAlarmPermission() {
        val alarmIntent = Intent()
        alarmIntent.action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
        requireActivity().startActivity(alarmIntent)
    }

    /**
     * Most branches only log a warning when a requested permission is refused. The fine-location
     * code is the one that takes further action.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            REQUEST_LOCATION_PERMISSION_CODE_23 -> {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Timber.w("ACCESS_FINE_LOCATION not granted")
                }
            }
            REQUEST_LOCATION_PERMISSION_CODE_29 -> {
                // Index 0 is fine location and index 1 is background location, matching the array
                // in requestLocationPermission29.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED ||
                    grantResults[1] != PackageManager.PERMISSION_GRANTED
                ) {
                    Timber.w("ACCESS_FINE_LOCATION not granted")
                }
            }
            // Once fine location is granted, requestLocationPermission30 takes its first branch
            // and asks for background location. The dialog, kept for this answer, then goes.
            REQUEST_LOCATION_PERMISSION_CODE_30_FINE -> {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Timber.w("ACCESS_FINE_LOCATION not granted")
                } else {
                    requestLocationPermission30()
                }
                // Dismissed whether or not the grant came through, which ends the wait that
                // requestLocationPermission30 started by setting isFineLocationRequestPending.
                dismiss()
            }
            // Answer to the background-only request made once fine location was already held; a
            // refusal is only logged.
            REQUEST_LOCATION_PERMISSION_CODE_30 -> {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Timber.w("ACCESS_BACKGROUND_LOCATION not granted")
                }
            }
            // The preference flag was already set before this prompt, so a refusal here needs no
            // state change, and the next dialog offers settings.
            REQUEST_NOTIFICATION_PERMISSION_CODE -> {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Timber.w("POST_NOTIFICATIONS not granted")
                }
            }
        }
    }
}
