package com.zenlerel.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.drawToBitmap
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.math.abs

private const val TEXT_DEBOUNCE_MS = 500L
private const val SMOOTH_SCROLL_MAX_ITEMS = 10

fun TextView.onTextChanged(onChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onChanged(s?.toString().orEmpty())
        }
        override fun afterTextChanged(s: Editable?) = Unit
    })
}

fun SearchView.onTextChanged(onChanged: (String) -> Unit) {
    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean = false
        override fun onQueryTextChange(newText: String?): Boolean {
            onChanged(newText.orEmpty())
            return true
        }
    })
}

/**
 * Calls onChanged with the text once it has not changed for 500 ms.
 */
fun EditText.addDebouncedTextWatcher(onChanged: (String) -> Unit) {
    val handler = Handler(Looper.getMainLooper())
    var pending: Runnable? = null
    onTextChanged { text ->
        pending?.let { handler.removeCallbacks(it) }
        pending = Runnable { onChanged(text) }.also { handler.postDelayed(it, TEXT_DEBOUNCE_MS) }
    }
}

fun View.onFocusChanged(onChanged: (Boolean) -> Unit) {
    setOnFocusChangeListener { _, hasFocus -> onChanged(hasFocus) }
}

fun EditText.showKeyboardForEditText() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun Fragment.hideKeyboard() {
    view?.let { AppUtils.hideKeyboardFrom(requireContext(), it) }
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(fragment: Fragment) = fragment.hideKeyboard()

/**
 * Pads the view by the side and bottom system bar insets, on top of its own padding.
 */
fun View.applySystemBarsWindowInsets() {
    val left = paddingLeft
    val right = paddingRight
    val bottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(left + bars.left, v.paddingTop, right + bars.right, bottom + bars.bottom)
        insets
    }
}

@JvmName("applySystemBarsWindowInsetsOf")
fun applySystemBarsWindowInsets(view: View) = view.applySystemBarsWindowInsets()

/**
 * Pads the view's top by the status bar height, on top of its own padding.
 */
fun View.applyStatusBarInsets() {
    val top = paddingTop
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val statusBar = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        v.setPadding(v.paddingLeft, top + statusBar.top, v.paddingRight, v.paddingBottom)
        insets
    }
}

@JvmName("applyStatusBarInsetsOf")
fun applyStatusBarInsets(view: View) = view.applyStatusBarInsets()

/**
 * Pads the view's bottom by the keyboard (or the navigation bar when the keyboard is hidden).
 */
fun View.applyImeWindowInsets() {
    val bottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.navigationBars())
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom + ime.bottom)
        insets
    }
}

/**
 * Shows the theme's touch ripple over the view.
 */
fun View.addRipple() {
    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    foreground = ContextCompat.getDrawable(context, outValue.resourceId)
}

@JvmName("addRippleOf")
fun addRipple(view: View) = view.addRipple()

/**
 * Hides the button while the content scrolls down and shows it again when it scrolls up.
 */
fun ExtendedFloatingActionButton.hideOnScroll(scrollView: NestedScrollView?) {
    scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
        if (scrollY > oldScrollY) hide() else if (scrollY < oldScrollY) show()
    })
}

/**
 * Smooth scroll that first jumps to 10 items from the target, so far targets don't take long.
 */
fun RecyclerView.betterSmoothScrollToPosition(position: Int) {
    val first = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
    if (first != RecyclerView.NO_POSITION && abs(first - position) > SMOOTH_SCROLL_MAX_ITEMS) {
        scrollToPosition(if (first > position) position + SMOOTH_SCROLL_MAX_ITEMS else position - SMOOTH_SCROLL_MAX_ITEMS)
    }
    smoothScrollToPosition(position)
}

fun ImageView.setImage(file: File?) {
    Glide.with(this).load(file).into(this)
}

/**
 * True when some part of the view is laid out and on screen.
 */
fun View.isVisible(): Boolean = getGlobalVisibleRect(Rect())

/**
 * Light (white) status bar icons, for dark backgrounds.
 */
fun Activity.setStatusBarIconsLight() {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
}

/**
 * Dark status bar icons, for light backgrounds.
 */
fun Activity.setStatusBarIconsDark() {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
}

fun Fragment.setStatusBarIconsLight() {
    activity?.setStatusBarIconsLight()
}

fun Fragment.setStatusBarIconsDark() {
    activity?.setStatusBarIconsDark()
}

/**
 * Caps the system font scale: when it is above smallestScale, the activity uses textSize instead.
 * Must run in attachBaseContext, before the activity's resources are read.
 */
fun overrideFontSize(newBase: Context?, textSize: Float, smallestScale: Float, activity: Activity) {
    val fontScale = newBase?.resources?.configuration?.fontScale ?: return
    if (fontScale > smallestScale) {
        activity.applyOverrideConfiguration(Configuration().apply { this.fontScale = textSize })
    }
}

/**
 * The fragment's view as PNG bytes; a failure when the view is missing or not laid out.
 */
fun Fragment.getEncodedScreenshot(): Result<ByteArray> = runCatching {
    val bitmap = requireView().drawToBitmap()
    ByteArrayOutputStream().use { stream ->
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, stream)
        stream.toByteArray()
    }
}
