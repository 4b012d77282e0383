/*
 * A frame layout that inflates the snapshots-required layout into itself and lets callers reveal
 * the shift-cap header and subtitle, with the header showing a given end time.
 */
package com.zenlerel.ui.snapshot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.zenlerel.databinding.ViewSnapshotsRequiredBinding

class SnapshotsRequiredView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr){

    private val binding: ViewSnapshotsRequiredBinding =
        ViewSnapshotsRequiredBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Both views are made visible on each call, and nothing here hides them again.
     */
    fun setShiftCapEndTime(endTime: String) {
        binding.shiftCapHeader.visibility = VISIBLE
        binding.shiftCapSubtitle.visibility = VISIBLE
        binding.shiftCapHeader.text = endTime
    }
}
