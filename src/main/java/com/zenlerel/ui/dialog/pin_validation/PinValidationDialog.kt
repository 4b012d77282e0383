package com.zenlerel.ui.dialog.pin_validation

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import com.zenlerel.R
import com.zenlerel.databinding.DialogPinValidationBinding
import com.zenlerel.utils.showKeyboardForEditText

/**
 * A dialog for validating a user's PIN code.
 *
 * It uses `R.style.ClockOutDialogStyle` for its styling.
 *
 * @property context The activity context used to inflate the dialog.
 * @property viewModel The ViewModel used to validate the PIN.
 * @property listener A listener for callback events like valid PIN entered or dialog canceled.
 */
class PinValidationDialog(
    private val context: Context,
    private val viewModel: PinValidationDialogViewModel,
    private val listener: PinValidationDialogListener,
) {

    private var dialogBinding = DialogPinValidationBinding.inflate(LayoutInflater.from(context))
    /**
     * Not cancelable, so back press and outside taps do nothing. The dialog closes only through a
     * valid PIN, the cancel button or the close icon, and each of these notifies the listener.
     */
    private val alertDialog: AlertDialog = AlertDialog.Builder(
        context,
        R.style.ClockOutDialogStyle
    )
        // Apply the custom style for clock-out dialogs
        .setView(dialogBinding.root)
        .setCancelable(false)
        .create()

    init {
        // Initially disable the submit button until input is provided
        dialogBinding.submitButton.isEnabled = false

        // Enable/disable submit button based on input length
        dialogBinding.pinEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // An empty field disables submit. Clearing the text after a wrong PIN passes
                // through here, so submit turns off again.
                val isTextValid = s.toString().isNotEmpty()
                dialogBinding.submitButton.isEnabled = isTextValid
                // The error is cleared only once the user types again. The clear that follows a
                // wrong PIN leaves the text empty, so the error shown by showError stays visible.
                if (isTextValid) clearError()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Handle the "done" or "enter" key to trigger the submit button
        dialogBinding.pinEditText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                dialogBinding.submitButton.performClick() // Triggers validation
                return@setOnEditorActionListener true
            }
            false
        }

        // Submit button logic
        dialogBinding.submitButton.setOnClickListener {
            val enteredPin = dialogBinding.pinEditText.text.toString()
            if (viewModel.validateUserPin(enteredPin)) {
                // The field is cleared before dismiss, and the listener runs last, once the dialog
                // is already gone.
                dialogBinding.pinEditText.text?.clear() // Clear input
                alertDialog.dismiss()
                listener.onValidPinEntered()
            } else {
                // Clearing first runs the watcher with empty text, which does not remove an error.
                // showError then sets the new message.
                dialogBinding.pinEditText.text?.clear() // Clear input
                showError()
            }
        }

        // Cancel button logic
        dialogBinding.cancelButton.setOnClickListener {
            dialogBinding.pinEditText.text?.clear() // Clear input
            clearError()
            alertDialog.dismiss()
            listener.onCancelClicked()
        }

        // Close button logic
        dialogBinding.iconClose.setOnClickListener {
            dialogBinding.pinEditText.text?.clear() // Clear input
            clearError()
            alertDialog.dismiss()
            listener.onCancelClicked()
        }
    }

    fun dismiss() {
        alertDialog.dismiss()
    }

    /**
     * Show the dialog on the screen.
     */
    fun show() {
        alertDialog.show()

        // Automatically focus the input field and show the keyboard
        dialogBinding.root.post {
            dialogBinding.pinEditText.requestFocus()
            dialogBinding.pinEditText.showKeyboardForEditText()
        }
    }

    /**
     * Clears the error message from the PIN input field.
     */
    private fun clearError() {
        dialogBinding.pinInputLayout.error = null
    }

    /**
     * Displays an error message on the PIN input field.
     */
    private fun showError() {
        dialogBinding.pinInputLayout.error =
            context.getString(R.string.time_card_pin_user_validation_invalid_number)
    }
}
