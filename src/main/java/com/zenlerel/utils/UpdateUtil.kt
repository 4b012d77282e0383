package com.zenlerel.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.zenlerel.R
import com.zenlerel.ui.dialog.confirmation.ConfirmDialogFragment
import com.zenlerel.ui.dialog.manager.DialogConfig
import com.zenlerel.ui.dialog.manager.DialogHost
import com.zenlerel.ui.dialog.manager.DialogManager

/**
 * A util class to handle the logic of the Application update. Shows the required update dialog
 * and redirects the user to Google Play.
 */
internal object UpdateUtil {

    private const val APP_TESTER_PACKAGE = "dev.firebase.appdistribution"
    private const val PLAY_STORE_APP_PACKAGE = "com.android.vending"
    const val TAG_UPDATE_REQUIRED = "update_required"

    /**
     * Shows the update required dialog with the new version update message and
     * a Google Play button, unless the dialog is already shown.
     */
    fun showUpdateDialog(host: DialogHost, dialogManager: DialogManager) {
        if (host.dialogFragmentManager.findFragmentByTag(ConfirmDialogFragment.dialogTag(TAG_UPDATE_REQUIRED)) != null)
            return

        val context = host.dialogContext

        val updateRequiredMessage = context.getString(R.string.update_required_google_play_message)
        val positiveLabel = context.getString(R.string.open_google_play)
        val title = context.getString(R.string.update_required)

        dialogManager.show(
            host, DialogConfig.Confirmation(
                tag = TAG_UPDATE_REQUIRED,
                title = title,
                message = updateRequiredMessage,
                positiveButton = positiveLabel,
                negativeButton = ""
            )
        )
    }

    /**
     * Redirects user to the app's page in Google Play, or shows a toast if the store is not installed.
     */
    fun openStore(context: Context) {
        try {
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://play.google.com/store/apps/details?id=com.zenlerel")
                `package` = PLAY_STORE_APP_PACKAGE
                context.startActivity(this)
            }
        } catch (e: Exception) {
            Toast.makeText(context, R.string.store_not_installed, Toast.LENGTH_SHORT).show()
        }
    }
}
