package com.zenlerel.ui.dialog.choice

/**
 * One option of a choice dialog: the label shown, the value it stands for and whether it is
 * selected.
 */
data class ChoiceDialogOption<T>(
    val label: String,
    val value: T,
    var selected: Boolean = false,
    /**
     * An option with a submenu labels the positive button "next".
     */
    val hasSubmenu: Boolean = false,
) {
    fun toggleSelected() {
        selected = !selected
    }
}
