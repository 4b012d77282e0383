package com.zenlerel.ui.dialog.prompt

import android.text.InputType

/**
 * Asks the view to prompt for a single value. The key tells the answer's receiver which value it
 * is.
 */
class SingleInputDialogEvent {
    var title: String? = null
    var key: Int = 0
    var value: String? = null
    var inputType: Int = InputType.TYPE_CLASS_TEXT
    var emptyAllowed: Boolean = false
    /**
     * Adds a clear action that answers null.
     */
    var clearActionEnabled: Boolean = false
}
