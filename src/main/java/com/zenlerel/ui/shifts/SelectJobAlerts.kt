/*
 * Shows a dismissable dialog explaining strict shift sites, with the string as the message and a
 * data-bound custom layout whose only visible button, labelled accept, closes it.
 */
package com.zenlerel.ui.shifts

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenlerel.R
import com.zenlerel.databinding.CustomAlertDialogBinding

object SelectJobAlerts{
    fun showStrictShiftDescriptionDialog(context: Context) {
        val builder = MaterialAlertDialogBuilder(context)
        builder.setMessage(context.getString(R.string.strict_shift_site_description))
        val viewBinding: CustomAlertDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.custom_alert_dialog, null, false
        )
        viewBinding.negativeButton.visibility = View.GONE
        viewBinding.positiveButton.setText(R.string.accept)
        builder.setView(viewBinding.root)
        // Created before the click listener is set, since the handler needs this instance to
        // dismiss it; the window background is applied to the created dialog.
        val dialog = builder.create()
        dialog.window?.let {
            it.setBackgroundDrawableResource(R.drawable.background_dialog)
        }
        viewBinding.positiveButton.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
        })
        dialog.setCancelable(true)
        dialog.show()
    }
}
