/*
 * Holds the title, integer key and option list for a choice dialog whose type is always
 * auto-select.
 */
package com.zenlerel.ui.dialog.choice

class ItemsChoiceDialogEvent: ChoiceDialogEvent {
    override val choiceType: ChoiceDialogType
        get() = ChoiceDialogType.AUTO_SELECT

    /**
     * setTitle must run before getTitle or toString, or reading this lateinit field throws.
     */
    private lateinit var _title: String
    private var _key: Int = 0
    private var _options: ArrayList<ChoiceDialogOption<Any>> = ArrayList()

    override fun getTitle(): String {
        return _title
    }

    override fun setTitle(title: String?) {
        _title = title ?: ""
    }

    var key: Int
        get() = _key
        set(value) {
            _key = value
        }

    override fun getOptions(): ArrayList<ChoiceDialogOption<Any>> {
        return _options
    }

    /**
     * Keeps the caller's list itself, so later changes to it show in this event.
     */
    override fun setOptions(options: ArrayList<ChoiceDialogOption<Any>>) {
        _options = options
    }

    override fun toString(): String {
        return "ItemsChoiceDialogEvent(title='$_title', options=$_options)"
    }
}
