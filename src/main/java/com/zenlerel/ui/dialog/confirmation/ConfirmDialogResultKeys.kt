/*
 * Names the keys a confirmation dialog uses to report its outcome, keyed per dialog tag, with
 * accepted, rejected or dismissed results.
 */
package com.zenlerel.ui.dialog.confirmation

object ConfirmDialogResultKeys {
    private const val REQUEST_KEY_PREFIX = "confirm_dialog_result_"
    const val KEY_TAG = "tag"
    const val KEY_RESULT = "result"
    const val KEY_CHECKBOX_CHECKED = "checkbox_checked"
    const val RESULT_ACCEPTED = "accepted"
    const val RESULT_REJECTED = "rejected"
    const val RESULT_DISMISSED = "dismissed"

    /**
     * Each tag gets its own request key, e.g. tag "delete" gives "confirm_dialog_result_delete".
     */
    fun requestKey(dialogTag: String): String {
        return REQUEST_KEY_PREFIX + dialogTag
    }
}
