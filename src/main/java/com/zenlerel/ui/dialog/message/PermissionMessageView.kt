package com.zenlerel.ui.dialog.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import com.zenlerel.databinding.ViewPermissionMessageBinding

class PermissionMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true adds the layout's views directly as children of this
     * FrameLayout.
     */
    private val binding: ViewPermissionMessageBinding =
        ViewPermissionMessageBinding.inflate(LayoutInflater.from(context), this, true)

    fun setMessage(@StringRes messageResId: Int) {
        val message = context.getString(messageResId)
        // The resource text is parsed as HTML in compact mode, so tags in the string render as
        // styled text.
        binding.messageText.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    fun setInfo(message: Int?) {
        // A null id changes nothing, including the info section's current visibility.
        message?.let {
            binding.info.visibility = View.VISIBLE
            binding.infoText.text = context.getString(message)
        }
    }
}
