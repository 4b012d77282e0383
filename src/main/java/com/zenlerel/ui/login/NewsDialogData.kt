/*
 * Carries an optional title and message, plus a flag marking the last entry.
 */
package com.zenlerel.ui.login

data class NewsDialogData(
    val title: String?,
    val message: String?,
    val isLast: Boolean
)
