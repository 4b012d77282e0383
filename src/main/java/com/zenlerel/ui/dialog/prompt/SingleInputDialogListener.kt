/*
 * Receives the value confirmed in SingleInputDialogFragment, which passes null when the user
 * clears it.
 */
package com.zenlerel.ui.dialog.prompt

interface SingleInputDialogListener {
  fun onConfirm(value: String?)
}
