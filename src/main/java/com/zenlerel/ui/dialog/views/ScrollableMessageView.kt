package com.zenlerel.ui.dialog.views

import android.content.Context
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenlerel.R
import com.zenlerel.data.model.LocalizedString
import com.zenlerel.databinding.ViewScrollableMessageBinding
import com.zenlerel.utils.toSpanned

/**
 * A [FrameLayout] that displays a single text view that can scroll
 * its content if it becomes too long, up to a maximum height.
 *
 * ### How to use:
 * 1. Include in your XML:
 *    `<com.zenlerel.ui.dialog.views.ScrollableMessageView
 *        android:id="@+id/scrollableMessageView"
 *        android:layout_width="wrap_content"
 *        android:layout_height="wrap_content" />`
 *
 * 2. In your code (e.g., a Fragment):
 *    `val msgView = view.findViewById<ScrollableMessageView>(R.id.scrollableMessageView)`
 *
 *    // For plain text:
 *    `msgView.setMessage("My message")`
 *
 *    // For formatted text:
 *    `msgView.setFormattedMessage(spanned)`
 *
 *    // For larger text:
 *    `msgView.setLargeTextSize()`
 *
 */
class ScrollableMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: com.zenlerel.databinding.ViewScrollableMessageBinding =
        ViewScrollableMessageBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Computed once per view on first measure and not refreshed if display metrics change
     * afterwards. For example, density 2.75 turns 332 dp into 913 px, so a 2400 px screen gives a
     * limit of 1487 px.
     */
    private val maxHeightPx: Int by lazy {
        val displayMetrics = this.context.resources.displayMetrics

        // Height in dp reserved for the rest of the dialog
        val totalOverheadDp = 332

        // toInt truncates, so the overhead rounds down to whole pixels.
        val totalOverheadPx = (totalOverheadDp * displayMetrics.density).toInt()

        // The available height is the screen height minus the overhead
        displayMetrics.heightPixels - totalOverheadPx
    }

    init {
        // Make links clickable
        binding.messageTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * We check if our natural height (at this width) is taller than maxHeightPx.
     * If it is, we remeasure ourselves with an EXACTLY spec equal to that Max height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The first pass uses the parent's spec unchanged to find the natural height at this
        // width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (measuredHeight > maxHeightPx) {
            val exactlyHeightSpec =
                MeasureSpec.makeMeasureSpec(maxHeightPx, MeasureSpec.EXACTLY)
            // The second pass pins the height exactly to the limit so the content scrolls inside
            // it. The width spec is reused unchanged.
            super.onMeasure(widthMeasureSpec, exactlyHeightSpec)
        }
    }

    /**
     * Sets the message text (plain string).
     */
    fun setMessage(message: String) {
        binding.messageTextView.text = message
    }

    /**
     * Sets the message using the toSpanned extension function.
     */
    fun setMessage(message: LocalizedString) {
        // toSpanned needs a context to resolve the localized text.
        binding.messageTextView.text = message.toSpanned(context)
    }

    /**
     * Sets the message from an already-formed Spanned object (e.g., from Html.fromHtml).
     */
    fun setFormattedMessage(spanned: Spanned) {
        binding.messageTextView.text = spanned
    }

    /**
     * Sets the text size to a larger dimension.
     */
    fun setLargeTextSize() {
        // getDimension already returns pixels, so the unit is PX. Passing SP would scale the size
        // a second time.
        binding.messageTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(R.dimen.text_size_20)
        )
    }
}
