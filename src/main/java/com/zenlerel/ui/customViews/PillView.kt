/*
 * A clickable label tied to one PillType: it inflates its binding into itself, shows the type's
 * string-resource description and reports taps to an optional listener. Selection comes from
 * outside through setSelection, which marks the view and its text selected so the colour state
 * list and the font weight follow.
 */
package com.zenlerel.ui.customViews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenlerel.R
import com.zenlerel.databinding.ViewPillBinding

class PillView @JvmOverloads constructor(
    context: Context,
    pillType: PillType,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewPillBinding = ViewPillBinding.inflate(LayoutInflater.from(context), this, true)
    private val textView: TextView = binding.pillText
    /**
     * Resolved once at construction; its colours switch on the text view's selected state, which
     * updateBackground sets.
     */
    private val colorStateList: ColorStateList? =
        ContextCompat.getColorStateList(context, R.color.pill_color_selection)
    private var pillType: PillType = pillType

    init {
        orientation = HORIZONTAL
        gravity = android.view.Gravity.CENTER
        textView.setTextColor(colorStateList)
        isClickable = true
        isFocusable = true
        setText(pillType.getDescription(context))
        // Does not toggle selection itself: it passes the current isSelected, so the owner decides
        // the new state and calls setSelection.
        setOnClickListener {
            onPillSelectedListener?.onPillSelected(pillType, isSelected)
        }
    }

    private fun setText(text: String) {
        textView.text = text
    }

    /**
     * init does not set the typeface; it changes only when this runs.
     */
    fun setSelection(isSelection: Boolean) {
        isSelected = isSelection
        updateBackground(isSelection)
    }

    private fun updateBackground(isSelected: Boolean) {
        textView.isSelected = isSelected
        updateFontWeight(isSelected)
    }

    private fun updateFontWeight(isSelected: Boolean) {
        val typeface = if (isSelected) {
            Typeface.create("sans-serif-medium", Typeface.NORMAL)
        } else {
            Typeface.create("sans-serif", Typeface.NORMAL)
        }
        textView.typeface = typeface
    }

    fun getType(): PillType {
        return pillType
    }

    interface OnPillSelectedListener {
        fun onPillSelected(pillType: PillType, isSelected: Boolean)
    }

    /**
     * Read at click time, so it can be assigned any time after construction.
     */
    var onPillSelectedListener: OnPillSelectedListener? = null

}
