/*
 * Shows a report form in an alert dialog and passes the entered name, email and description to a
 * listener when Send is pressed. newInstance stores the prefilled text and the logged-in and
 * vendor flags as fragment arguments. onCreateDialog reads them back, chooses which id fields to
 * show and registers text watchers. Each watcher re-runs setButtonDialogEnabled, which enables
 * Send only when every required field is valid. setListener supplies the receiver; the extra id
 * fields are checked but not passed to onSend.
 */
package com.zenlerel.ui.dialog.diagnostic

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenlerel.R
import com.zenlerel.databinding.DiagnosticDialogFragmentBinding
import com.zenlerel.utils.onTextChanged

class DiagnosticDialogFragment : DialogFragment() {

    companion object {
        @JvmField
        val TAG = "DiagnosticDialogFragment"
        const val ARG_CONTENT = "arg_content"
        const val ARG_IS_LOGGED_IN = "isLoggedIn"
        const val ARG_IS_VENDOR = "isVendor"

        /**
         * Values go into the arguments bundle rather than fields, so the fragment can rebuild them
         * when it is recreated. A null content leaves the description empty because getString
         * returns null and the run block is skipped.
         */
        fun newInstance(content: String? = null,
                        isLoggedIn: Boolean = false,
                        isVendor: Boolean = false) = DiagnosticDialogFragment().apply {
            arguments = bundleOf(
                ARG_CONTENT to content,
                ARG_IS_LOGGED_IN to isLoggedIn,
                ARG_IS_VENDOR to isVendor
            )
        }
    }

    /**
     * Created in onCreateDialog; every access uses safe calls.
     */
    private var binding: DiagnosticDialogFragmentBinding? = null
    private var listener: DiagnosticDialogListener? = null
    /**
     * Both flags are set from arguments in onCreateDialog and read later by setButtonDialogEnabled
     * to decide which ids are required.
     */
    private var isLoggedIn = false
    private var isVendor = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireActivity())
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.diagnostic_dialog_fragment, null, false)
        binding?.customAlertView?.positiveButton?.setText(R.string.send)
        // The fields start empty, so Send begins disabled; only setButtonDialogEnabled turns it
        // back on.
        binding?.customAlertView?.positiveButton?.isEnabled = false
        binding?.customAlertView?.positiveButton?.setOnClickListener {
            val name = binding?.diagnosticName?.text.toString()
            val email = binding?.diagnosticEmail?.text.toString()
            val description = binding?.diagnosticDescription?.text.toString()

            listener?.onSend(name, email, description)
            dismiss()
        }
        binding?.customAlertView?.negativeButton?.setOnClickListener { dismiss() }
        builder.setTitle(R.string.file_a_report)
        builder.setView(binding?.root)

        arguments?.getString(ARG_CONTENT)?.run {
            binding?.diagnosticDescription?.setText(this)
        }

        // getBoolean yields false for a missing key, so the flag stays false unless it was passed
        // as true.
        arguments?.getBoolean(ARG_IS_LOGGED_IN)?.run {
            isLoggedIn = this
        }

        arguments?.getBoolean(ARG_IS_VENDOR)?.run {
            isVendor = this
        }

        // Logged in hides all three id fields. Not logged in, a vendor sees the vendor and crew
        // ids and a non-vendor sees only the employee number.
        if (isLoggedIn) {
            binding?.diagnosticVendorId?.visibility = View.GONE
            binding?.diagnosticEmployeeNumber?.visibility = View.GONE
            binding?.diagnosticCrewId?.visibility = View.GONE
        } else {
            binding?.diagnosticVendorId?.visibility = if (isVendor) View.VISIBLE else View.GONE
            binding?.diagnosticCrewId?.visibility = if (isVendor) View.VISIBLE else View.GONE
            binding?.diagnosticEmployeeNumber?.visibility = if (isVendor) View.GONE else View.VISIBLE
        }

        // The name field has no watcher and is never validated, so it may stay empty.
        binding?.diagnosticEmail?.onTextChanged {
            setButtonDialogEnabled()
        }

        binding?.diagnosticDescription?.onTextChanged {
            setButtonDialogEnabled()
        }

        binding?.diagnosticVendorId?.onTextChanged {
            setButtonDialogEnabled()
        }
        binding?.diagnosticCrewId?.onTextChanged {
            setButtonDialogEnabled()
        }

        binding?.diagnosticEmployeeNumber?.onTextChanged {
            setButtonDialogEnabled()
        }

        val alertDialog = builder.create()
        alertDialog.window?.setBackgroundDrawableResource(R.drawable.background_dialog)
        return alertDialog
    }

    private fun setButtonDialogEnabled() {
        // matches needs the whole text to fit the pattern, so it is run on the trimmed text and
        // surrounding spaces do not make the email invalid.
        val validEmail = binding?.diagnosticEmail?.text?.trim()?.isNotBlank() == true &&
                binding?.diagnosticEmail?.text?.trim()?.matches(Regex(android.util.Patterns.EMAIL_ADDRESS.pattern())) == true
        // isNotBlank already ignores whitespace, so no trim is needed here.
        val validDescription = binding?.diagnosticDescription?.text?.isNotBlank() == true
        // Vendor and crew ids are only required for vendors who are not logged in,
        // the employee number only for non-vendors who are not logged in.
        val validVendorId = (binding?.diagnosticVendorId?.text?.isNotBlank() == true && isVendor && !isLoggedIn) ||
                isLoggedIn || !isVendor
        val validCrewId = (binding?.diagnosticCrewId?.text?.isNotBlank() == true && isVendor && !isLoggedIn) ||
                isLoggedIn || !isVendor
        val validEmployeeNumber = (binding?.diagnosticEmployeeNumber?.text?.isNotBlank() == true && !isVendor && !isLoggedIn) ||
                isLoggedIn || isVendor
        // All five checks must pass. Fields that are hidden count as valid through the isLoggedIn
        // and isVendor clauses.
        binding?.customAlertView?.positiveButton?.isEnabled = validEmail &&
                validDescription && validCrewId && validVendorId && validEmployeeNumber
    }

    /**
     * Without this call, listener stays null and Send only dismisses the dialog.
     */
    fun setListener(listener: DiagnosticDialogListener) {
        this.listener = listener
    }
}
