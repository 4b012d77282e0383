/*
 * Callback for delivering a submitted diagnostic report's fields.
 */
package com.zenlerel.ui.dialog.diagnostic

interface DiagnosticDialogListener {
    fun onSend(name: String?, email: String, description: String)
}
