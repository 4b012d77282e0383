package com.zenlerel.ui.dialog.choice

import java.util.ArrayList

/**
 * Event interface for generic choice dialogs.
 */
interface ChoiceDialogEvent {
    var title: String
    /**
     * Fixed to Any; ArrayList is invariant, so lists of narrower option types won't assign.
     */
    var options: ArrayList<ChoiceDialogOption<Any>>
}
