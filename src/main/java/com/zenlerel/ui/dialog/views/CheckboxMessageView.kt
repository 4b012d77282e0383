package com.zenlerel.ui.dialog.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.zenlerel.databinding.ViewCheckboxMessageBinding

/**
 * A [FrameLayout] that displays a single checkbox.
 *
 * This view inflates [ViewCheckboxMessageBinding] and provides a convenient programmatic API
 * to set the checkbox's text and check its state.
 *
 * **Note:** This class does not handle click events directly.
 * The parent View or dialog is expected to handle clicks and read the final state of the checkbox.
 *
 * ### How to use:
 * 1. Include in your XML:
 *    `<com.zenlerel.ui.dialog.views.CheckboxMessageView
 *        android:id="@+id/checkboxView"
 *        android:layout_width="wrap_content"
 *        android:layout_height="wrap_content" />`
 *
 * 2. In your code (e.g., a Fragment):
 *    `val checkboxView = view.findViewById<CheckboxMessageView>(R.id.checkboxView)`
 *
 *    // Set text (using ResId or String)
 *    `checkboxView.setCheckboxText(R.string.my_checkbox_text)`
 *    `checkboxView.setCheckboxText("Custom Text")`
 *
 *    // Set initial state
 *    `checkboxView.setChecked(true)`
 *
 *    // Read the final state
 *    val isTicked = checkboxView.isChecked()
 *
 */
class CheckboxMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout becomes a child of this FrameLayout. The
     * binding exists from construction, so the setters work as soon as the view is built.
     */
    private val binding: ViewCheckboxMessageBinding =
        ViewCheckboxMessageBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Sets the text for the checkbox label from a string.
     */
    fun setCheckboxText(text: String) {
        binding.checkbox.text = text
    }

    /**
     * Sets the text for the checkbox label from a string resource.
     */
    fun setCheckboxText(@StringRes resId: Int) {
        binding.checkbox.setText(resId)
    }

    /**
     * Returns true if the checkbox is currently checked.
     */
    fun isChecked(): Boolean {
        // Reads the checkbox's current state each call, so the value reflects what the user ticked
        // up to that moment.
        return binding.checkbox.isChecked
    }

    /**
     * Sets the checked state of the checkbox.
     */
    fun setChecked(checked: Boolean) {
        // A checked-change listener set on the checkbox still fires for this programmatic change.
        binding.checkbox.isChecked = checked
    }
}
