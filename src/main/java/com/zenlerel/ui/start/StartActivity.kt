/*
 * Launch screen that decides where the app opens first. On create it records the app opening,
 * registers dialog result listeners and gets StartViewModel, then reacts to two of its events. A
 * disclosure request becomes a location permission dialog chosen by API level. The completion
 * event opens MainActivity or LoginActivity and closes this screen. Each system permission result
 * goes to PermissionsHandler and then back to the view model, so it can decide whether start-up
 * may finish.
 */
package com.zenlerel.ui.start

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zenlerel.R
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.ui.dialog.confirmation.ConfirmDialogResultKeys
import com.zenlerel.ui.dialog.manager.DialogConfig
import com.zenlerel.ui.dialog.manager.DialogHost
import com.zenlerel.ui.dialog.manager.DialogManager
import com.zenlerel.ui.dialog.message.MessageDialogType
import com.zenlerel.ui.dialog.message.PermissionsHandler
import com.zenlerel.ui.login.LoginActivity
import com.zenlerel.ui.main.MainActivity
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class StartActivity : Hilt_StartActivity(), DialogHost {

    @Inject
    @JvmField
    var appAnalytics: AppAnalytics? = null
    @Inject
    @JvmField
    var appPreferences: AppPreferences? = null
    @Inject
    lateinit var dialogManager: DialogManager

    private var viewModel: StartViewModel? = null
    private lateinit var permissionsHandler: PermissionsHandler

    override val dialogContext: Context
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appAnalytics?.trackOpenApp()

        // The !! assumes Hilt has filled both injected fields during super.onCreate; a missing
        // value throws here.
        permissionsHandler = PermissionsHandler(this, appAnalytics!!, appPreferences!!)
        // Registered before any dialog can be shown, so an accept result, including one delivered
        // after recreation, finds its listener.
        registerDialogListeners()

        viewModel = ViewModelProvider(this).get(StartViewModel::class.java)

        viewModel?.showLocationDialogEvent?.observe(this, Observer<Unit?> {
            // Show the disclosure matching the API level only while a needed
            // location permission is still denied.
            val fineLocationPermission = ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            // Example: on API 30, granted fine location with denied background location still
            // shows the API 30 disclosure. On API 23 to 28 only fine location is checked, and
            // below API 23 nothing is shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val backgroundLocationPermission = ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
                if (fineLocationPermission == PackageManager.PERMISSION_DENIED
                    || backgroundLocationPermission == PackageManager.PERMISSION_DENIED
                ) {
                    showSettingsDialog(MessageDialogType.LOCATION_PERMISSION_DISCLOSURE_30)
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val backgroundLocationPermission = ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
                if (fineLocationPermission == PackageManager.PERMISSION_DENIED
                    || backgroundLocationPermission == PackageManager.PERMISSION_DENIED
                ) {
                    showSettingsDialog(MessageDialogType.LOCATION_PERMISSION_DISCLOSURE_29)
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (fineLocationPermission == PackageManager.PERMISSION_DENIED) {
                    showSettingsDialog(MessageDialogType.LOCATION_PERMISSION_DISCLOSURE_23)
                }
            }
        })

        viewModel?.completeInitEvent?.observe(this, Observer<Unit?> {
            if (viewModel?.isLoggedIn == true) {
                val intent = this.intent
                // Extras are forwarded only when the launch intent carries an action extra;
                // otherwise MainActivity gets a plain intent.
                if (intent != null && intent.hasExtra("action")) {
                    startActivity(MainActivity.newIntent(this, intent.extras))
                } else {
                    startActivity(MainActivity.newIntent(this))
                }
            } else {
                startActivity(LoginActivity.newIntent(this))
            }

            Timber.i("Application starts")
            // Finishing takes this screen off the back stack, so Back from the next screen does
            // not come here.
            finish()
        })
    }

    override fun onResume() {
        super.onResume()
        // Rechecks completion each time the screen returns to the foreground, for example after
        // the system permission prompt.
        viewModel?.checkForCompleteEvent()
    }

    private fun showSettingsDialog(messageDialogType: MessageDialogType) {
        // Dialog types the handler recognizes as location get the permission dialog; any other
        // type falls back to a generic alert.
        if (permissionsHandler.isLocationDialog(messageDialogType)) {
            permissionsHandler.showLocationPermissionDialog(
                this,
                dialogManager,
                messageDialogType,
                getString(R.string.missing_permissions),
                getString(R.string.ok)
            )
        } else {
            showSimpleAlertDialog()
        }
    }

    private fun showSimpleAlertDialog() {
        dialogManager.show(
            this,
            DialogConfig.Alert(
                tag = TAG_SIMPLE_ALERT,
                title = AppUtils.getAppName(),
                message = "",
                buttonText = getString(R.string.ok),
                isCancelable = false
            )
        )
    }

    private fun registerDialogListeners() {
        // One listener per permission dialog tag. A bundle without a result string, or with any
        // result other than accepted, is ignored. The dialog type comes from
        // lastMessageDialogType, not from the bundle, so a null there also drops the result.
        PermissionsHandler.ALL_PERMISSION_TAGS.forEach {
            supportFragmentManager.setFragmentResultListener(
                ConfirmDialogResultKeys.requestKey(it),
                this
            ) { _, bundle ->
                val result = bundle.getString("result")
                    ?: return@setFragmentResultListener

                if (result == "accepted") {
                    val messageDialogType = permissionsHandler.lastMessageDialogType
                        ?: return@setFragmentResultListener
                    permissionsHandler.onAcceptClick(messageDialogType)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The handler processes the grants first; the view model then rereads the permissions and
        // may mark the permission step done and fire completion.
        permissionsHandler.handlePermissionsResult(
            requestCode,
            grantResults
        )

        viewModel?.checkForLocationPermission()
    }

    companion object {
        private const val TAG_SIMPLE_ALERT = "simple_alert"
    }
}
