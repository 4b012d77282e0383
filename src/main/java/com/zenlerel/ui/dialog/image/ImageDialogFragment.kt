package com.zenlerel.ui.dialog.image

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.zenlerel.R
import com.zenlerel.databinding.ImageDialogFragmentBinding
import com.zenlerel.ui.proofofcompletion.ProofImageItem
import com.zenlerel.utils.AppUtils

class ImageDialogFragment() : DialogFragment() {
  companion object {
    val TAG: String = ImageDialogFragment::class.java.simpleName
  }

  private lateinit var binding: ImageDialogFragmentBinding
  /**
   * This must be set before the dialog is created, because onCreateDialog reads it and lateinit
   * throws if it is unset. It is not restored, so a recreated dialog closes itself in onCreate.
   */
  lateinit var proofImageItem: ProofImageItem
  var listener: (proofImageItem: ProofImageItem) -> Unit = { }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (savedInstanceState != null) {
      // The item and the listener are not restored, so a recreated dialog is closed.
      dismiss()
    }
  }

  @Suppress("DEPRECATION")
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val builder = AlertDialog.Builder(requireActivity())
    binding = DataBindingUtil.inflate(
      LayoutInflater.from(context), R.layout.image_dialog_fragment, null, false
    )
    binding.item = proofImageItem
    // The image is capped at 70% of the display height, for example 2000 px gives 1400 px.
    val maxHeight = (AppUtils.getDisplaySize(requireActivity()).y * 0.7).toInt()
    // If the display height is reported as zero, the cap is skipped and a minimum height is used.
    if (maxHeight > 0) {
      binding.proofPhotoBig.layoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT,
        maxHeight
      )
    } else {
      binding.proofPhotoBig.minimumHeight = resources.getDimensionPixelSize(R.dimen.image_min_height)
    }

    binding.customAlertView.positiveButton.setText(R.string.ok)
    binding.customAlertView.positiveButton.setOnClickListener {
      dismiss()
    }

    binding.customAlertView.negativeButton.setText(R.string.remove)
    binding.customAlertView.negativeButton.setOnClickListener {
      // The item is passed to the listener before the dismiss. The default listener does nothing.
      listener(proofImageItem)
      dismiss()
    }

    builder.setView(binding.root)
    val dialog: Dialog = builder.create()

    dialog.window?.setBackgroundDrawableResource(R.drawable.background_dialog)

    return dialog
  }
}
