package com.zenlerel.ui.common

/**
 * Data class for bottom sheet selection options
 */
data class BottomSheetSelectionOption<T>(
    val id: String,
    val displayText: String,
    val value: T,
    val isSelected: Boolean = false
)
