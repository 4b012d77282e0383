/*
 * Chooses which permission or device-settings dialog to show for a MessageDialogType, picks its
 * message and info strings from the SDK level and the current permission state, and later acts on
 * the user's accept by requesting a permission or opening a settings screen. The show methods
 * record the type in lastMessageDialogType and hand a DialogConfig.Permission, tagged by
 * tagForType, to the DialogManager. onAcceptClick is the follow-up for the same type, and
 * handlePermissionsResult must receive the host's onRequestPermissionsResult so that the two-step
 * fine-then-background location request can continue. The host must be a Fragment or
 * FragmentActivity.
 */
package com.zenlerel.ui.dialog.message

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zenlerel.R
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.ui.dialog.manager.DialogConfig
import com.zenlerel.ui.dialog.manager.DialogHost
import com.zenlerel.ui.dialog.manager.DialogManager
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.IntentUtils
import timber.log.Timber

/**
 * host is typed Any and not checked here; a wrong type only fails when context or activity is
 * first read, each of which throws IllegalArgumentException.
 */
class PermissionsHandler(
    private val host: Any,
    private val appAnalytics: AppAnalytics,
    private val appPreferences: AppPreferences
) {

    /**
     * Resolved again on every access, so a Fragment host must be attached when this is read, or
     * requireContext throws.
     */
    private val context get() = when (host) {
        is Fragment -> host.requireContext()
        is FragmentActivity -> host
        else -> throw IllegalArgumentException("Host must be Fragment or FragmentActivity")
    }

    private val activity get() = when (host) {
        is Fragment -> host.requireActivity()
        is FragmentActivity -> host
        else -> throw IllegalArgumentException("Host must be Fragment or FragmentActivity")
    }

    /**
     * A Fragment host asks through the Fragment and an Activity host through ActivityCompat. Any
     * other host gets false, which sends the request types to their app-settings message and
     * branch.
     */
    private fun shouldShowRequestPermissionRationale(permission: String): Boolean {
        return when (host) {
            is Fragment -> host.shouldShowRequestPermissionRationale(permission)
            is FragmentActivity -> ActivityCompat.shouldShowRequestPermissionRationale(host, permission)
            else -> false
        }
    }

    /**
     * Set by each show method just before dialogManager.show; left unchanged when a show method
     * returns early because no message resolves, and never cleared in this class.
     */
    var lastMessageDialogType: MessageDialogType? = null
        private set

    /**
     * The five request codes are distinct and are the keys handlePermissionsResult switches on;
     * 30_FINE and 30 tell the two steps of requestLocationPermission30 apart.
     */
    companion object {
        const val REQUEST_LOCATION_PERMISSION_CODE_23 = 1
        const val REQUEST_LOCATION_PERMISSION_CODE_29 = 2
        const val REQUEST_LOCATION_PERMISSION_CODE_30_FINE = 3
        const val REQUEST_LOCATION_PERMISSION_CODE_30 = 4
        const val REQUEST_NOTIFICATION_PERMISSION_CODE = 5

        /**
         * These sets back the isXxxDialog checks and ALL_PERMISSION_TAGS, so a type added here
         * also needs a message mapping and an onAcceptClick branch to show or act.
         */
        private val LOCATION_DIALOG_TYPES = setOf(
            MessageDialogType.REQUEST_LOCATION_PERMISSION_23,
            MessageDialogType.REQUEST_LOCATION_PERMISSION_29,
            MessageDialogType.REQUEST_LOCATION_PERMISSION_30,
            MessageDialogType.LOCATION_PERMISSION_DISCLOSURE_23,
            MessageDialogType.LOCATION_PERMISSION_DISCLOSURE_29,
            MessageDialogType.LOCATION_PERMISSION_DISCLOSURE_30
        )

        private val NOTIFICATION_DIALOG_TYPES = setOf(MessageDialogType.REQUEST_NOTIFICATION_PERMISSION)

        private val EXACT_ALARM_DIALOG_TYPES = setOf(MessageDialogType.REQUEST_SET_EXACT_ALARM)

        private val DEVICE_SETTINGS_DIALOG_TYPES = setOf(
            MessageDialogType.OPEN_LOCATION_SETTINGS,
            MessageDialogType.OPEN_NEEDED_LOCATION_SETTINGS,
            MessageDialogType.OPEN_RECOMMENDED_LOCATION_SETTINGS,
            MessageDialogType.OPEN_AIRPLANE_MODE_SETTINGS,
            MessageDialogType.OPEN_MOCK_PROVIDER_SETTINGS
        )

        private const val TAG_PREFIX = "permission_"

        /**
         * Kotlin's lowercase() is locale-independent, so REQUEST_SET_EXACT_ALARM always becomes
         * "permission_request_set_exact_alarm".
         */
        fun tagForType(type: MessageDialogType): String {
            return TAG_PREFIX + type.name.lowercase()
        }

        /**
         * Built once, on first access, from the union of the four sets: 6 + 1 + 1 + 5 = 13 types.
         * It yields 13 distinct tags in set-insertion order.
         */
        val ALL_PERMISSION_TAGS: List<String> by lazy {
            (LOCATION_DIALOG_TYPES + NOTIFICATION_DIALOG_TYPES + EXACT_ALARM_DIALOG_TYPES + DEVICE_SETTINGS_DIALOG_TYPES)
                .map { tagForType(it) }
        }
    }

    fun isLocationDialog(messageDialogType: MessageDialogType): Boolean {
        return messageDialogType in LOCATION_DIALOG_TYPES
    }

    fun isNotificationDialog(messageDialogType: MessageDialogType): Boolean {
        return messageDialogType in NOTIFICATION_DIALOG_TYPES
    }

    fun isExactAlarmDialog(messageDialogType: MessageDialogType): Boolean {
        return messageDialogType in EXACT_ALARM_DIALOG_TYPES
    }

    fun isDeviceSettingsDialog(messageDialogType: MessageDialogType): Boolean {
        return messageDialogType in DEVICE_SETTINGS_DIALOG_TYPES
    }

    fun showLocationPermissionDialog(
        dialogHost: DialogHost,
        dialogManager: DialogManager,
        messageDialogType: MessageDialogType,
        title: String,
        positiveButton: String,
        titleColor: Int? = null
    ) {
        // A type outside the location mappings returns here, so nothing is shown and
        // lastMessageDialogType keeps its old value.
        val description = getLocationPermissionMessage(messageDialogType) ?: return
        // For every type that got past the line above this is non-null, so a location dialog
        // always carries an info string.
        val templateId = getLocationPermissionMessageInfo(messageDialogType)
        lastMessageDialogType = messageDialogType

        dialogManager.show(
            host = dialogHost,
            config = DialogConfig.Permission(
                tag = tagForType(messageDialogType),
                title = title,
                messageResId = description,
                infoResId = templateId,
                positiveButton = positiveButton,
                titleColor = titleColor
            )
        )
    }

    fun showNotificationPermissionDialog(
        dialogHost: DialogHost,
        dialogManager: DialogManager,
        messageDialogType: MessageDialogType,
        title: String,
        positiveButton: String,
        titleColor: Int? = null
    ) {
        // Only REQUEST_NOTIFICATION_PERMISSION yields a message; any other type returns without
        // showing or recording.
        val description = getNotificationPermissionMessage(messageDialogType) ?: return
        lastMessageDialogType = messageDialogType

        dialogManager.show(
            host = dialogHost,
            config = DialogConfig.Permission(
                tag = tagForType(messageDialogType),
                title = title,
                messageResId = description,
                infoResId = null,
                positiveButton = positiveButton,
                titleColor = titleColor
            )
        )
    }

    fun showExactAlarmPermissionDialog(
        dialogHost: DialogHost,
        dialogManager: DialogManager,
        title: String,
        positiveButton: String,
        titleColor: Int? = null
    ) {
        // No permission-state check: this dialog always uses the same message and is always shown.
        lastMessageDialogType = MessageDialogType.REQUEST_SET_EXACT_ALARM

        dialogManager.show(
            host = dialogHost,
            config = DialogConfig.Permission(
                tag = tagForType(MessageDialogType.REQUEST_SET_EXACT_ALARM),
                title = title,
                messageResId = R.string.app_permission_exact_alarm,
                infoResId = null,
                positiveButton = positiveButton,
                titleColor = titleColor
            )
        )
    }

    fun showDeviceSettingsDialog(
        dialogHost: DialogHost,
        dialogManager: DialogManager,
        messageDialogType: MessageDialogType,
        title: String,
        positiveButton: String,
        titleColor: Int? = null
    ) {
        // Only the five device-settings types map to a message; others return silently.
        val description = getDeviceSettingsMessage(messageDialogType) ?: return
        lastMessageDialogType = messageDialogType

        dialogManager.show(
            host = dialogHost,
            config = DialogConfig.Permission(
                tag = tagForType(messageDialogType),
                title = title,
                messageResId = description,
                infoResId = null,
                positiveButton = positiveButton,
                titleColor = titleColor
            )
        )
    }

    private fun getDeviceSettingsMessage(messageDialogType: MessageDialogType): Int? {
        return when (messageDialogType) {
            MessageDialogType.OPEN_LOCATION_SETTINGS -> R.string.location_services_msg
            MessageDialogType.OPEN_NEEDED_LOCATION_SETTINGS -> R.string.global_settings_msg
            MessageDialogType.OPEN_RECOMMENDED_LOCATION_SETTINGS -> R.string.recommended_settings_msg
            MessageDialogType.OPEN_AIRPLANE_MODE_SETTINGS -> R.string.air_plane_mode_msg
            MessageDialogType.OPEN_MOCK_PROVIDER_SETTINGS -> R.string.mock_provider_msg
            else -> null
        }
    }

    private fun getLocationPermissionMessage(messageDialogType: MessageDialogType): Int? {
        return when (messageDialogType) {
            // On API 23+ the system rationale flag is false both before the first request and
            // after a permanent denial, and true after a plain denial. So a plain denial shows
            // app_permission_msg_23, and the other cases show app_settings_msg_23, matching
            // onAcceptClick opening app settings.
            MessageDialogType.REQUEST_LOCATION_PERMISSION_23 -> {
                if (shouldRequestLocationPermission23()) R.string.app_permission_msg_23
                else R.string.app_settings_msg_23
            }
            MessageDialogType.REQUEST_LOCATION_PERMISSION_29 -> {
                if (shouldRequestLocationPermission29()) R.string.app_permission_msg_29
                else R.string.app_settings_msg_29
            }
            // The order of checks matters. If a rationale is due for fine location, the default
            // message is shown. If no rationale is due but fine location is denied, the user must
            // go to settings. Otherwise fine location is granted and the message is about
            // background access. Below R the first check is always true.
            MessageDialogType.REQUEST_LOCATION_PERMISSION_30 -> {
                when {
                    shouldRequestForegroundLocationPermission() -> R.string.location_permission_default
                    isForegroundLocationPermissionDenied() -> R.string.app_settings_msg_29
                    else -> R.string.location_permission_msg_30
                }
            }
            MessageDialogType.LOCATION_PERMISSION_DISCLOSURE_23 -> R.string.location_permission_disclosure_msg_23
            MessageDialogType.LOCATION_PERMISSION_DISCLOSURE_29 -> R.string.location_permission_disclosure_msg_29
            MessageDialogType.LOCATION_PERMISSION_DISCLOSURE_30 -> R.string.location_permission_default
            else -> null
        }
    }

    /**
     * Depends only on the type, not on permission state; null only for types outside the location
     * set.
     */
    private fun getLocationPermissionMessageInfo(messageDialogType: MessageDialogType): Int? {
        return when (messageDialogType) {
            MessageDialogType.REQUEST_LOCATION_PERMISSION_23 -> R.string.app_settings_info_23
            MessageDialogType.REQUEST_LOCATION_PERMISSION_29 -> R.string.app_settings_info_29
            MessageDialogType.REQUEST_LOCATION_PERMISSION_30 -> R.string.global_settings_info
            MessageDialogType.LOCATION_PERMISSION_DISCLOSURE_23,
            MessageDialogType.LOCATION_PERMISSION_DISCLOSURE_29,
            MessageDialogType.LOCATION_PERMISSION_DISCLOSURE_30 -> R.string.location_permission_mode
            else -> null
        }
    }

    private fun getNotificationPermissionMessage(messageDialogType: MessageDialogType): Int? {
        return when (messageDialogType) {
            MessageDialogType.REQUEST_NOTIFICATION_PERMISSION -> {
                // The disclosure text is chosen only while all three conditions in
                // shouldRequestNotificationPermission hold; otherwise the text pairs with the
                // notification-settings branch of onAcceptClick.
                if (shouldRequestNotificationPermission()) R.string.app_notification_permission_disclosure
                else R.string.app_notification_permission
            }
            else -> null
        }
    }

    // Permission check helpers
    private fun shouldRequestLocationPermission29(): Boolean {
        // Below Q there is no background-location permission, so this is false and both the
        // message and the accept action take the app-settings route.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        } else {
            false
        }
    }

    private fun shouldRequestLocationPermission23(): Boolean {
        // Below M permissions are granted at install and there is no rationale to ask about, so
        // the request path is taken.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            true
        } else {
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    private fun shouldRequestForegroundLocationPermission(): Boolean {
        // Below R this returns true, so the REQUEST_LOCATION_PERMISSION_30 paths treat the
        // foreground step as requestable.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            true
        }
    }

    /**
     * Checks the actual grant state, unlike the rationale helpers, so it tells "denied with no
     * rationale" apart from "already granted".
     */
    private fun isForegroundLocationPermissionDenied(): Boolean {
        return ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_DENIED
    }

    /**
     * Below R this returns true, so onAcceptClick then decides only on the foreground conditions.
     */
    private fun shouldRequestBackgroundLocationPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        } else {
            true
        }
    }

    private fun shouldRequestNotificationPermission(): Boolean {
        // The stored flag is checked before the rationale call. Once requestNotificationPermission
        // sets it, this stays false and accepts go to notification settings instead.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !appPreferences.notificationPermissionAsked &&
            shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
    }

    // Action handlers
    fun onAcceptClick(type: MessageDialogType) {
        // Each branch re-runs the same state checks that chose the dialog text, so a permission
        // change between showing and clicking can take a different branch than the text suggested.
        // Types not listed here do nothing.
        when (type) {
            MessageDialogType.OPEN_LOCATION_SETTINGS -> {
                appAnalytics.trackOpenLocationSettings()
                IntentUtils.openLocationSettings(activity)
            }
            MessageDialogType.OPEN_NEEDED_LOCATION_SETTINGS -> {
                appAnalytics.trackLocationNeededSettings()
                IntentUtils.openLocationSettings(activity)
            }
            MessageDialogType.OPEN_RECOMMENDED_LOCATION_SETTINGS -> {
                appAnalytics.trackLocationRecommendedSettings()
                IntentUtils.openLocationSettings(activity)
            }
            MessageDialogType.OPEN_AIRPLANE_MODE_SETTINGS -> {
                appAnalytics.trackOpenAirPlaneModeSettings()
                IntentUtils.openAirPlaneModeSettings(activity)
            }
            MessageDialogType.OPEN_MOCK_PROVIDER_SETTINGS -> {
                appAnalytics.trackOpenMockProviderSettings()
                IntentUtils.openMockProviderSettings(activity)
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
                when {
                    shouldRequestBackgroundLocationPermission() -> {
                        // Example: background rationale is due, fine location has no rationale and
                        // is denied, so the app settings open. If fine location is granted, the
                        // request goes ahead and requestLocationPermission30 asks for background
                        // location.
                        if (shouldRequestForegroundLocationPermission() || !isForegroundLocationPermissionDenied()) {
                            appAnalytics.trackLocationPermissionRequest()
                            requestLocationPermission30()
                        } else {
                            trackAndOpenAppSettings()
                        }
                    }
                    else -> trackAndOpenAppSettings()
                }
            }
            // Disclosure types request straight away, with no rationale check and no analytics
            // event.
            MessageDialogType.LOCATION_PERMISSION_DISCLOSURE_23 -> requestLocationPermission23()
            MessageDialogType.LOCATION_PERMISSION_DISCLOSURE_29 -> requestLocationPermission29()
            MessageDialogType.LOCATION_PERMISSION_DISCLOSURE_30 -> requestLocationPermission30()
            MessageDialogType.REQUEST_NOTIFICATION_PERMISSION -> {
                if (shouldRequestNotificationPermission()) {
                    appAnalytics.trackNotificationPermissionRequest()
                    requestNotificationPermission()
                } else {
                    appAnalytics.trackOpenNotificationsSettings()
                    IntentUtils.openNotificationsSettings(activity)
                }
            }
            // Opens the system exact-alarm screen and sends no analytics event.
            MessageDialogType.REQUEST_SET_EXACT_ALARM -> requestSetExactAlarmPermission()
            else -> Unit
        }
    }

    /**
     * Every settings fallback in onAcceptClick records the analytics event before launching the
     * screen.
     */
    private fun trackAndOpenAppSettings() {
        appAnalytics.trackOpenAppSettings()
        IntentUtils.openAppSettings(activity)
    }

    // Permission request methods
    private fun requestLocationPermission23() {
        // Requests through the Activity, so the result arrives at the Activity's
        // onRequestPermissionsResult even when the host is a Fragment.
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            REQUEST_LOCATION_PERMISSION_CODE_23
        )
    }

    private fun requestLocationPermission29() {
        // Asks for fine and background location in one prompt; handlePermissionsResult reads both
        // results in that order.
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ),
            REQUEST_LOCATION_PERMISSION_CODE_29
        )
    }

    private fun requestLocationPermission30() {
        // Asks for fine location first, under code 30_FINE. When that is granted,
        // handlePermissionsResult calls this again, the check now passes, and background location
        // is asked for under code 30.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED) {
            requestPermissionsFromHost(
                arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                REQUEST_LOCATION_PERMISSION_CODE_30
            )
        } else {
            requestPermissionsFromHost(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_LOCATION_PERMISSION_CODE_30_FINE
            )
        }
    }

    /**
     * A Fragment host makes the request itself so that its own result callback receives it.
     */
    private fun requestPermissionsFromHost(permissions: Array<String>, requestCode: Int) {
        if (host is Fragment) {
            // The deprecated Fragment call keeps the result on this Fragment, so its own
            // onRequestPermissionsResult must forward to handlePermissionsResult.
            @Suppress("DEPRECATION")
            host.requestPermissions(permissions, requestCode)
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
        }
    }

    private fun requestNotificationPermission() {
        // Below TIRAMISU there is no POST_NOTIFICATIONS runtime permission, so nothing is
        // requested and the flag stays unset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Set before the prompt appears, so any outcome, including a dismissal, counts as
            // asked, and later accepts open notification settings.
            appPreferences.notificationPermissionAsked = true
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                REQUEST_NOTIFICATION_PERMISSION_CODE
            )
        }
    }

    private fun requestSetExactAlarmPermission() {
        // Below S the exact-alarm settings action does not exist, so this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
            activity.startActivity(intent)
        }
    }

    /**
     * Handle onRequestPermissionsResult in the host Activity/Fragment.
     */
    fun handlePermissionsResult(requestCode: Int, grantResults: IntArray) {
        // Only logs a denial, except for 30_FINE, which moves on to the background step; codes not
        // listed here are ignored.
        when (requestCode) {
            REQUEST_LOCATION_PERMISSION_CODE_23 -> {
                if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Timber.w("ACCESS_FINE_LOCATION not granted")
                }
            }
            REQUEST_LOCATION_PERMISSION_CODE_29 -> {
                // Both results must be present and granted; with fewer than two entries nothing is
                // logged.
                if (grantResults.size >= 2 &&
                    (grantResults[0] != PackageManager.PERMISSION_GRANTED ||
                        grantResults[1] != PackageManager.PERMISSION_GRANTED)) {
                    Timber.w("ACCESS_FINE_LOCATION not granted")
                }
            }
            REQUEST_LOCATION_PERMISSION_CODE_30_FINE -> {
                // An empty grantResults array also takes the else branch, which re-enters
                // requestLocationPermission30, and that method checks the fine grant again before
                // choosing which permission to ask for.
                if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Timber.w("ACCESS_FINE_LOCATION not granted")
                } else {
                    // With fine location now granted, this issues the background request under
                    // code 30.
                    requestLocationPermission30()
                }
            }
            REQUEST_LOCATION_PERMISSION_CODE_30 -> {
                if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Timber.w("ACCESS_BACKGROUND_LOCATION not granted")
                }
            }
            REQUEST_NOTIFICATION_PERMISSION_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Timber.w("POST_NOTIFICATIONS not granted")
                }
            }
        }
    }
}
