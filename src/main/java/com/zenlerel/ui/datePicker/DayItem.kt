/*
 * One grid cell; month is zero-based, as Calendar expects.
 */
package com.zenlerel.ui.datePicker

data class DayItem(
    val day: Int,
    val month: Int,
    val year: Int,
    val isEmpty: Boolean = false,
    val isToday: Boolean = false,
    val isFuture: Boolean = false
)
