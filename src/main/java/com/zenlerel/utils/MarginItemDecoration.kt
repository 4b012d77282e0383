/*
 * Spaces RecyclerView items apart by setting only the bottom offset, so the last item gets the gap
 * too.
 */
package com.zenlerel.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves spaceSize pixels below every item.
 */
class MarginItemDecoration(private val spaceSize: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = spaceSize
    }
}
