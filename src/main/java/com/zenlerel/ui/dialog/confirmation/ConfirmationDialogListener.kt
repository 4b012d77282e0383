/*
 * Accept/reject callbacks for the confirmation dialog; onReject optional, defaulting empty.
 */
package com.zenlerel.ui.dialog.confirmation

interface ConfirmationDialogListener {
    fun onAccept()
    fun onReject() {}
}
