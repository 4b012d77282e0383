package com.zenlerel.ui.dialog.pin_validation

/**
 * Listener interface to handle user interactions with the [PinValidationDialog].
 *
 * This listener defines two main callbacks:
 * - [onValidPinEntered]: Called when the user enters a valid PIN.
 * - [onCancelClicked]: Called when the user cancels the PIN entry dialog.
 *
 * Implement this interface in fragments or activities to handle these events.
 *
 * Example usage:
 * ```
 * class MyFragment : Fragment(), PinValidationDialogListener {
 *     override fun onValidPinEntered() {
 *         // Handle valid PIN submission
 *     }
 *
 *     override fun onCancelClicked() {
 *         // Handle dialog cancellation
 *     }
 * }
 * ```
 */
interface PinValidationDialogListener {

    /**
     * Called when the user successfully enters a valid PIN.
     */
    fun onValidPinEntered()

    /**
     * Called when the user taps the cancel button or closes the dialog without submitting a valid PIN.
     */
    fun onCancelClicked()
}
