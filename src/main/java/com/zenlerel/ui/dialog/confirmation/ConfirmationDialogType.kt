/*
 * Enumerates two loading-error kinds a confirmation dialog can represent.
 */
package com.zenlerel.ui.dialog.confirmation

enum class ConfirmationDialogType {
    ERROR_LOAD_SHIFTS,
    ERROR_LOAD_JOBS
}
