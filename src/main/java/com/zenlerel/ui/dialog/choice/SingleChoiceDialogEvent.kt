package com.zenlerel.ui.dialog.choice

/**
 * Asks the view to let the user pick one of the options. The key tells the view what the pick is
 * for.
 */
class SingleChoiceDialogEvent {
    var key: Int = 0
    var title: String? = null
    var options: ArrayList<ChoiceDialogOption<Any?>> = ArrayList()
}
