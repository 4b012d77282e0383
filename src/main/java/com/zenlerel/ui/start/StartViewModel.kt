/*
 * Holds back start-up until two separate steps finish: the config fetch and the location
 * permission or disclosure step. Each step sets its own flag and then calls checkForCompleteEvent,
 * which fires completeInitEvent only when both are set and the stored disclosure flag is true.
 * When the disclosure is still needed, init fires showLocationDialogEvent instead. The activity
 * later reports the outcome through checkForLocationPermission.
 */
package com.zenlerel.ui.start

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.useCases.config.FetchConfig
import com.zenlerel.utils.PresenceStringUtils
import com.zenlerel.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class StartViewModel @Inject constructor(
    application: Application,
    private val fetchConfig: FetchConfig,
    private val appPreferences: AppPreferences
) : AndroidViewModel(application) {

    private var permissionsComplete = false
    private var fetchConfigComplete = false

    val showLocationDialogEvent: SingleLiveEvent<Unit>
            = SingleLiveEvent()
    val completeInitEvent: SingleLiveEvent<Unit>
            = SingleLiveEvent()
    val isLoggedIn: Boolean

    init {
        val permissionGranted = isLocationPermissionGranted()
        // When the permission is held, or on API levels below 23, the disclosure counts as shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !permissionGranted) {
            // Disclosure is still needed while the permission is missing
        } else {
            // Permission granted or not needed: no disclosure required
            appPreferences.isLocationDisclosureShown = true
        }
        checkConfig()
        // Set before permissionsComplete can become true, so completion cannot fire, and the
        // activity cannot read this, before it has a value.
        isLoggedIn = !PresenceStringUtils.isEmpty(appPreferences.jwtToken)

        // Wait for permissions to be granted or for the disclosure to be shown
        if (permissionGranted && appPreferences.isLocationDisclosureShown) {
            permissionsComplete = true
            checkForCompleteEvent()
        } else if (!appPreferences.isLocationDisclosureShown && !permissionGranted) {
            // Show location disclosure if not shown already and permission not granted yet.
            // permissionsComplete will be set to true once onRequestPermissionsResult
            // triggers checkForLocationPermission
            appPreferences.isLocationDisclosureShown = true
            showLocationDialogEvent.call()
        } else {
            // Reached when the permission is missing but the disclosure was shown earlier, so
            // start-up goes on without asking again.
            permissionsComplete = true
            checkForCompleteEvent()
        }
    }

    private fun isLocationPermissionGranted(): Boolean {
        // Below API 23 the check passes. On API 29 and later the result is replaced by the
        // background location check alone.
        var granted = Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                    || getApplication<Application>()
                        .checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            granted = getApplication<Application>()
                .checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
        }
        return granted
    }

    fun checkForCompleteEvent() {
        if (permissionsComplete && fetchConfigComplete) {
            if (appPreferences.isLocationDisclosureShown) {
                completeInitEvent.call()
            }
        }
    }

    fun checkForLocationPermission() {
        // init sets the disclosure flag before it fires the dialog event, so after a permission
        // result this branch is taken whether or not access was granted.
        if (isLocationPermissionGranted() || appPreferences.isLocationDisclosureShown) {
            permissionsComplete = true
            checkForCompleteEvent()
        } else {
            if (!appPreferences.isLocationDisclosureShown) {
                appPreferences.isLocationDisclosureShown = true
                showLocationDialogEvent.call()
            } else {
                permissionsComplete = true
                checkForCompleteEvent()
            }
        }
    }

    private fun checkConfig() {
        viewModelScope.launch {
            try {
                fetchConfig(false)
                fetchConfigComplete = true
                checkForCompleteEvent()
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                // Any other failure still completes the config step, so a failed fetch does not
                // hold the user on this screen.
                fetchConfigComplete = true
                checkForCompleteEvent()
            }
        }
    }
}
