package com.zenlerel.ui.dialog.choice

/**
 * Defines the selectable types of choice within a [ChoiceDialogFragment]
 */
enum class ChoiceDialogType {
    AUTO_SELECT,
    SINGLE_CHOICE,
    MULTIPLE_CHOICE,
    /**
     * setupChoiceOptions builds no options for this type.
     */
    CUSTOM_DATE_RANGE
}
