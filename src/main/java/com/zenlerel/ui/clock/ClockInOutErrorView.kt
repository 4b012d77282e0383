/*
 * Shows a clock error as two text fields: the reason, formatted into a string resource, and the
 * content, with both parsed as HTML.
 */
package com.zenlerel.ui.clock

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import com.zenlerel.R
import com.zenlerel.databinding.ViewClockInOutErrorBinding

class ClockInOutErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout and attaches it to this frame during construction.
     */
    private val binding = ViewClockInOutErrorBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setInfo(clockInOutErrorData: ClockInOutErrorData) {
        // Adds 4 pixels of extra spacing plus a 1.5 line multiplier, and only to the content
        // lines.
        binding.content.setLineSpacing(4.0f, 1.5f)
        binding.reason.text = HtmlCompat.fromHtml(
            context.getString(
                R.string.clock_error_reason,
                clockInOutErrorData.reason
            ), HtmlCompat.FROM_HTML_MODE_COMPACT
        )

        binding.content.text = HtmlCompat.fromHtml(
            clockInOutErrorData.content, HtmlCompat.FROM_HTML_MODE_COMPACT

        )
    }
}
