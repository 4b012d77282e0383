package com.zenlerel.ui.dialog.views

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenlerel.databinding.ViewFormSubmittedBinding

class FormSubmittedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewFormSubmittedBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Without LinkMovementMethod, clickable spans in the message render but do not respond to
     * taps.
     */
    init {
        // Make links clickable
        binding.messageTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Sets the message text, typically a spannable string containing a link.
     */
    fun setMessage(spannable: Spannable) {
        // The spannable is set as-is, so its link spans stay active.
        binding.messageTextView.text = spannable
    }

    /**
     * Returns whether the "Don't show again" checkbox is checked.
     */
    fun isDontShowChecked(): Boolean {
        return binding.dontShowCheckbox.isChecked
    }
}
