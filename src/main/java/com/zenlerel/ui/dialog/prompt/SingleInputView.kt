/*
 * Wraps one inflated text field and its surrounding input layout, exposing setters for value,
 * hint, input type, maximum length and focus. Each text edit is forwarded to a single optional
 * callback. The binding is created during field initialization, before the init block, so the
 * TextWatcher can attach to it. The callback is read at each change, so it can be set any time
 * after construction.
 */
package com.zenlerel.ui.dialog.prompt

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenlerel.databinding.ViewSingleInputBinding

class SingleInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_MAX_LENGTH = 50
    }

    private val binding = ViewSingleInputBinding.inflate(LayoutInflater.from(context), this, true)
    private var onTextChangedListener: ((String) -> Unit)? = null

    init {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Null text is reported as an empty string, and nothing fires until a listener is
                // set. Text set through setValue also reaches the listener.
                onTextChangedListener?.invoke(s?.toString() ?: "")
            }
        })
    }

    fun setValue(value: String?) {
        binding.editText.setText(value)
        // Moves the cursor after the last character: setValue("abc") leaves it at index 3, and a
        // null value gives length 0.
        binding.editText.setSelection(binding.editText.text?.length ?: 0)
    }

    fun getValue(): String {
        return binding.editText.text?.toString() ?: ""
    }

    fun setHint(hint: String?) {
        binding.inputLayout.hint = hint
    }

    fun setInputType(inputType: Int) {
        binding.editText.inputType = inputType
    }

    fun setMaxLength(maxLength: Int) {
        // Replaces the whole filters array, so any other filters on the field are dropped.
        binding.editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    fun requestInputFocus() {
        binding.editText.requestFocus()
    }

    fun setOnTextChangedListener(listener: (String) -> Unit) {
        this.onTextChangedListener = listener
    }
}
