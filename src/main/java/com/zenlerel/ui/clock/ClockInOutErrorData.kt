/*
 * Holds the reason and HTML content that ClockInOutErrorView renders.
 */
package com.zenlerel.ui.clock

data class ClockInOutErrorData(
    val reason: String,
    val content: String
)
