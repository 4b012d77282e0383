/*
 * Builds a Material alert dialog around a custom layout that has its own positive and negative
 * buttons plus a checkbox. The CheckboxDialogType from the arguments sets the texts. The checkbox
 * state is mirrored into isChecked. The positive button passes that value to the listener set with
 * setCheckboxDialogListener and then dismisses. The negative button only dismisses.
 */
package com.zenlerel.ui.dialog.checkbox

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.fragment.app.DialogFragment
import com.zenlerel.R
import com.zenlerel.utils.AppUtils
import android.widget.Button
import android.widget.CheckBox

class CheckboxDialogFragment : DialogFragment() {

    private lateinit var type: CheckboxDialogType
    /**
     * The default is a no-op, so onAcceptClick can always invoke it without a null check.
     */
    private var checkboxDialogListener: (isChecked: Boolean) -> Unit = {}
    private var isChecked: Boolean = false

    companion object {
        val TAG = "CheckboxDialogFragment"

        fun newInstance(messageDialogType: CheckboxDialogType): CheckboxDialogFragment {
            return CheckboxDialogFragment().apply {
                arguments = Bundle().also {
                    it.putSerializable("checkboxDialogType", messageDialogType)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or wrong-typed argument falls back to QR_NEEDED.
        type = arguments?.getSerializable("checkboxDialogType") as? CheckboxDialogType ?: CheckboxDialogType.QR_NEEDED
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireActivity()).apply {
            // This app-name title stays only if the when block below sets no other title.
            setTitle(AppUtils.getAppName())
        }
        val customDialogView = LayoutInflater.from(context).inflate(R.layout.custom_alert_dialog, null)
        val positiveButton = customDialogView.findViewById<Button>(R.id.positiveButton)
        val negativeButton = customDialogView.findViewById<Button>(R.id.negativeButton)
        val checkbox = customDialogView.findViewById<CheckBox>(R.id.checkbox).apply {
            visibility = View.VISIBLE
            // Seeds the box from the field before the listener is attached, so the dialog reopens
            // with the last choice.
            isChecked = this@CheckboxDialogFragment.isChecked
            setOnCheckedChangeListener { _, checked -> this@CheckboxDialogFragment.isChecked = checked }
        }

        positiveButton.setOnClickListener { onAcceptClick() }
        negativeButton.setOnClickListener { dismiss() }

        // Each enum value needs a branch here to set its title, message and button texts.
        when (type) {
            CheckboxDialogType.QR_NEEDED -> {
                builder.setTitle(R.string.qr_alert_title)
                builder.setMessage(R.string.qr_alert_message)
                checkbox.setText(R.string.qr_alert_message_dismiss)
                positiveButton.setText(R.string.scan_qr)
            }
        }
        builder.setView(customDialogView)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(R.drawable.background_dialog)
        return dialog
    }

    private fun onAcceptClick() {
        // The listener gets the value before dismissal starts.
        checkboxDialogListener.invoke(isChecked)
        dismiss()
    }

    fun setCheckboxDialogListener(listener: (Boolean) -> Unit) {
        checkboxDialogListener = listener
    }
}
