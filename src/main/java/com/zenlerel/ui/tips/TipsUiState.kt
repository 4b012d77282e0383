/*
 * Holds the tips screen state, and the tips count as still fetching until both the local and the
 * remote loads complete.
 */
package com.zenlerel.ui.tips

import com.zenlerel.data.model.Tip

data class TipsUiState(
    val isSignedIn: Boolean = false,
    val tipsItems: List<Tip> = emptyList(),
    val userMessages: String = "",
    val localCompleted: Boolean = false,
    val remoteCompleted: Boolean = false
) {
    val isFetchingTips: Boolean
        get() = !localCompleted || !remoteCompleted}
