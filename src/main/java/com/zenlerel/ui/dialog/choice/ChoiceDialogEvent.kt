/*
 * Contract for a choice dialog event: a fixed choice type, plus a title and an options list that
 * callers can both read and replace.
 */
package com.zenlerel.ui.dialog.choice

import java.util.ArrayList

/**
 * Event interface for generic choice dialogs.
 */
interface ChoiceDialogEvent {
    val choiceType: ChoiceDialogType
    fun getTitle(): String
    fun setTitle(title: String?)
    fun getOptions(): ArrayList<ChoiceDialogOption<Any>>
    fun setOptions(options: ArrayList<ChoiceDialogOption<Any>>)
}
