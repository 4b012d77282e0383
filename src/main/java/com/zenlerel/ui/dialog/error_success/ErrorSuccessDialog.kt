package com.zenlerel.ui.dialog.error_success

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.zenlerel.R
import com.zenlerel.databinding.ErrorSuccessLayoutBinding

class ErrorSuccessDialog(
  private val dialogType: DialogType,
  private val title: String,
  private val message: String?,
  private val showCloseBtn: Boolean = false,
  private val centeredButton: Boolean = false,
  private val hideIcon: Boolean = false,
  private val callback: () -> Unit
) : DialogFragment() {
  // Used by the system when it recreates the fragment; such a dialog closes itself in onCreate.
  constructor() : this(DialogType.SUCCESS_TYPE, "", null, callback = {})

  // Renamed getter so it does not clash with DialogFragment.getDialog()
  @get:JvmName("getDialog_2")
  var dialog: AlertDialog? = null

  companion object {
    val TAG: String = "MessageDialogFragment"
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (savedInstanceState != null) {
      // The constructor values and the callback are not restored, so a recreated dialog is closed.
      dismiss()
    }
  }

  @Suppress("DEPRECATION")
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Use the Builder class for convenient dialog construction
    val builder = AlertDialog.Builder(requireActivity())

    val binding: ErrorSuccessLayoutBinding = DataBindingUtil.inflate(
      LayoutInflater.from(context),
      R.layout.error_success_layout,
      null,
      false
    )
    binding.dialog = this
    val hasError = dialogType == DialogType.ERROR_TYPE
    val drawable =
      when {
        // hideIcon takes precedence over the type, and a null drawable leaves the title without an
        // icon.
        hideIcon -> null
        hasError -> ContextCompat.getDrawable(requireContext(), R.drawable.ic_error)
        else -> ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
      }
    binding.dialogTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    binding.dialogTitle.text = title
    binding.dialogText.text = message

    binding.btnClose.visibility = if (showCloseBtn) View.VISIBLE else View.GONE

    binding.okButton.visibility = View.VISIBLE
    // INVISIBLE rather than GONE, so the hidden button still keeps its layout space.
    binding.centeredOkButton.visibility = View.INVISIBLE

    // The dialog field is assigned before this method returns, so it is set by the time a click
    // arrives. The callback runs after the dismiss.
    binding.okButton.setOnClickListener {
      dialog?.dismiss()
      callback()
    }
    // When centered, only the centered button is shown and given the same dismiss and callback
    // behaviour.
    if (centeredButton) {
      binding.okButton.visibility = View.INVISIBLE
      binding.centeredOkButton.visibility = View.VISIBLE
      binding.centeredOkButton.setOnClickListener {
        dialog?.dismiss()
        callback()
      }
    }
    builder.setView(binding.root)
    // Create the AlertDialog object and return it
    dialog = builder.create()
    // The field was assigned on the line above, so it is non-null here.
    return dialog!!
  }
}
