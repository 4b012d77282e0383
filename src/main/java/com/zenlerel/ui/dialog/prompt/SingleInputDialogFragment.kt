/*
 * Shows a dialog with one single-line text field and reports the entered value to a
 * SingleInputDialogListener. The caller sets the title, starting value, length limit, input type,
 * empty rule and optional clear action through the setters before showing it, because
 * onCreateDialog reads those fields once while it builds the views. Confirm passes the field text
 * to the listener, clear passes null, and each then dismisses. None of these values is written to
 * saved state, so a dialog the system recreates starts from the defaults with no listener.
 */
package com.zenlerel.ui.dialog.prompt

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenlerel.R
import com.zenlerel.databinding.CustomAlertDialogBinding

/**
 * Fragment for entering a single value into a dialog
 */
class SingleInputDialogFragment : DialogFragment() {

  protected var mTitle: String? = null
  protected var mValue: String? = null
  /**
   * Applied as a LengthFilter at 248, which also trims the starting value, so a 60-character value
   * shows only its first 50 characters.
   */
  private var mMaxLength: Int = DEFAULT_MAX_LENGTH
  private var mClearActionEnabled: Boolean = false

  protected var mListener: SingleInputDialogListener? = null
  private var mInputType: Int = InputType.TYPE_CLASS_TEXT
  /**
   * When false, the positive button is disabled while the field is empty.
   */
  private var mEmptyAllowed: Boolean = false
  private lateinit var binding: CustomAlertDialogBinding

  var maxLength: Int
    get() = mMaxLength
    set(maxLength) {
      mMaxLength = maxLength
    }

  fun setTitle(title: String?) {
    mTitle = title
  }

  fun setValue(value: String?) {
    mValue = value
  }

  fun setClearActionEnabled(enabled: Boolean) {
    mClearActionEnabled = enabled
  }

  fun setListener(listener: SingleInputDialogListener?) {
    mListener = listener
  }

  fun setInputType(inputType: Int) {
    mInputType = inputType
  }

  fun setEmptyAllowed(allowed: Boolean) {
    mEmptyAllowed = allowed
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Opens the soft keyboard with the dialog so the focused field can be typed into at once.
    dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
  }

  @Suppress("DEPRECATION")
  override fun onCreateDialog(savedInstanceState: Bundle?):Dialog {
    val builder = MaterialAlertDialogBuilder(requireContext())
    builder.setTitle(mTitle)

    binding = CustomAlertDialogBinding.inflate(layoutInflater)

    val inputLayout = binding.inputLayout
    inputLayout.visibility = View.VISIBLE

    val editText = binding.editText
    editText.visibility = View.VISIBLE
    editText.inputType = mInputType
    editText.setText(mValue)
    editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(mMaxLength))
    editText.isSingleLine = true
    editText.requestFocus()

    // This watcher is added after setText, so the starting value does not trigger the empty check;
    // only later edits change the button state.
    editText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable) {}
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!mEmptyAllowed) {
          binding.positiveButton.isEnabled = !s.isNullOrEmpty()
        }
      }
    })

    val positiveButton = binding.positiveButton
    val negativeButton = binding.negativeButton

    positiveButton.setOnClickListener {
      // With empty values allowed, this can pass an empty string, which listeners receive apart
      // from the null sent by clear.
      mListener?.onConfirm(editText.text.toString())
      dismiss()
    }
    negativeButton.setOnClickListener {
      dismiss()
    }

    // Optional clear action that confirms a null value
    if (mClearActionEnabled) {
      val neutralButton = binding.neutralButton
      positiveButton.minWidth = -1
      negativeButton.minWidth = -1

      neutralButton.visibility = View.VISIBLE
      neutralButton.setText(R.string.clear)
      neutralButton.setOnClickListener {
        // Null marks a cleared value, distinct from a confirmed empty string.
        mListener?.onConfirm(null)
        dismiss()
      }
    }

    builder.setView(binding.root)
    val dialog = builder.create()

    dialog.window?.setBackgroundDrawableResource(R.drawable.background_dialog)

    return dialog
  }

  companion object {
    private const val DEFAULT_MAX_LENGTH: Int = 50

    val TAG: String = SingleInputDialogFragment::class.java.simpleName
  }
}
