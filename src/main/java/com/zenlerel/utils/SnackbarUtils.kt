/*
 * Shows a long-duration Snackbar on a view for a SnackbarMessage, using its literal text when
 * present and its string resource otherwise, with a danger-colored background for error messages;
 * a null view shows nothing.
 */
package com.zenlerel.utils

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.zenlerel.R
import com.zenlerel.data.model.SnackbarMessage

object SnackbarUtils {

    fun showSnackbar(view: View?, snackbarMessage: SnackbarMessage) {
        if (view == null) {
            return
        }

        val snackbar: Snackbar
        if (snackbarMessage.text != null) {
            snackbar = Snackbar.make(view, snackbarMessage.text!!, Snackbar.LENGTH_LONG)
        } else {
            snackbar = Snackbar.make(view, snackbarMessage.textResId, Snackbar.LENGTH_LONG)
        }

        // Other types keep the default Snackbar background.
        if (snackbarMessage.type == SnackbarMessage.SNACKBAR_ERROR) {
            snackbar.view.setBackgroundColor(view.resources.getColor(R.color.buttonDanger))
        }

        snackbar.show()
    }
}
