/*
 * Selects whether ErrorSuccessDialog shows its error icon or its success icon.
 */
package com.zenlerel.ui.dialog.error_success

enum class DialogType {
  ERROR_TYPE,
  SUCCESS_TYPE
}
