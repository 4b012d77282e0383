/*
 * Wraps LinearLayoutManager so vertical scrolling can be switched off at runtime without changing
 * layout.
 */
package com.zenlerel.ui.common

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class ToggleableLinearLayoutManager(
    context: Context,
    orientation: Int = VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {
    /**
     * Read on each scroll check; canScrollHorizontally is not overridden.
     */
    var isScrollEnabled: Boolean = true

    override fun canScrollVertically(): Boolean {
        // Disable scrolling if isScrollEnabled is false
        return isScrollEnabled && super.canScrollVertically()
    }
}
