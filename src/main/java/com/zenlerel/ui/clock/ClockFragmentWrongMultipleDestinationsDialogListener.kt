/*
 * Confirmation dialog listener whose accept and reject callbacks both leave state untouched.
 */
package com.zenlerel.ui.clock

import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogListener

internal class ClockFragmentWrongMultipleDestinationsDialogListener : ConfirmationDialogListener {
    override fun onAccept() {
    }

    override fun onReject() {
    }

}
