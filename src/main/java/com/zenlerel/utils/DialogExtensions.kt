package com.zenlerel.utils

import androidx.fragment.app.Fragment
import com.zenlerel.R
import com.zenlerel.ui.dialog.DialogUtils
import com.zenlerel.ui.dialog.confirmation.ConfirmDialogFragment
import com.zenlerel.ui.dialog.manager.DialogConfig
import com.zenlerel.ui.dialog.manager.DialogHost
import com.zenlerel.ui.dialog.manager.DialogManager
import com.zenlerel.ui.dialog.message.MessageDialogType
import com.zenlerel.ui.dialog.message.PermissionsHandler

private const val TAG_AT_SITE_FORM = "at_site_form"

/**
 * Closes the location settings dialog this fragment shows, if it is open.
 */
fun Fragment.dismissLocationSettingsDialog() {
    DialogUtils.removePreviousDialog(
        childFragmentManager,
        ConfirmDialogFragment.dialogTag(PermissionsHandler.tagForType(MessageDialogType.OPEN_LOCATION_SETTINGS))
    )
}

/**
 * Tells the user that the forms of this type (e.g. "tickets", "audits") open only at the site.
 */
fun showAtSiteFormDialog(fragment: Fragment, host: DialogHost, dialogManager: DialogManager, type: String) {
    dialogManager.show(
        host,
        DialogConfig.Alert(
            tag = TAG_AT_SITE_FORM,
            title = fragment.getString(R.string.submit_form_on_site),
            message = fragment.getString(R.string.access_the_form_anytime, type)
        )
    )
}
