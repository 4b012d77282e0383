package com.zenlerel.ui.dialog.choice

/**
 * Interface used to allow a [ChoiceDialogFragment] to send updates
 * to its listener.
 */
interface ChoiceDialogListener {
    /**
     * Only checked options arrive here, in the order of the options list.
     */
    fun onMultipleOptionsSelected(options: List<ChoiceDialogOption<*>>)

    /**
     * In auto-select mode this is called on every item tap, even when no positive button is
     * pressed.
     */
    fun onSingleOptionSelected(option: ChoiceDialogOption<*>)
}
