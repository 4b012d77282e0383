/*
 * Provides a base bottom sheet dialog fragment whose sheet behaviour is set up in onStart from
 * four protected settings. Those settings are draggability, cancelling on an outside touch and,
 * unless full-screen expansion is allowed, a height cap equal to a fraction of the screen height.
 * The cap is worked out once the sheet has a measured height. It is applied by whichever runs
 * first: a window-insets callback or a posted runnable. The result is reported through
 * onSheetContentEvaluated. Subclasses call applyCommonStyling, setupImeInsetListener and
 * setupCloseButton from their view setup, and may override the onInsetsApplied and
 * onSheetContentEvaluated hooks.
 */
package com.zenlerel.ui.common

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.zenlerel.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenlerel.utils.addRipple

abstract class BaseSelectionBottomSheet : BottomSheetDialogFragment() {

    // Configuration properties, settable by subclasses or via configure()
    protected var isDraggable: Boolean = true
    /**
     * Passed to Dialog.setCanceledOnTouchOutside each time onStart runs.
     */
    protected var dismissOnTouchOutside: Boolean = true
    /**
     * When false, setupMaxHeightLimit caps the sheet at maxHeightRatio of the screen height; when
     * true, no cap is set here.
     */
    protected var allowFullScreenExpansion: Boolean = false
    /**
     * Fraction of displayMetrics.heightPixels used as the cap, e.g. 0.85 × 2000 px = 1700 px.
     */
    protected var maxHeightRatio: Float = 0.85f

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // SOFT_INPUT_ADJUST_RESIZE makes the window resize rather than pan when the keyboard
        // opens, so the insets seen by setupImeInsetListener include the keyboard.
        dialog.window?.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every start of the fragment, so the behaviour is re-applied from the
        // current setting values each time, after the dialog and its sheet view exist.
        setupBottomSheetBehavior()
    }

    /**
     * Call this in onViewCreated of subclasses to apply common bottom sheet styling
     */
    protected fun applyCommonStyling() {
        // A Dialog keeps only one show listener, so this replaces any show listener set earlier;
        // the rounded background is swapped in only when the dialog is shown.
        dialog?.setOnShowListener { _ ->
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.rounded_bottom_sheet
            )
        }

        // Dims everything behind the dialog to 80%.
        dialog?.window?.setDimAmount(0.8f)
    }

    /**
     * Keyboard and Navigation Bar Sync Logic
     * Sets up window insets listener to handle keyboard and navigation bar heights
     */
    protected fun setupImeInsetListener(view: View) {
        // The insets are returned unconsumed, so child views still receive them; this replaces any
        // insets listener already set on the view.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val navBarHeight = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.navigationBars()).bottom
            val imeBottomHeight = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.ime()).bottom
            val isKeyboardVisible = imeBottomHeight > 0
            // The larger of the two is reported. For example, nav bar 48 with no keyboard gives 48
            // and not visible; a keyboard of 900 gives 900 and visible.
            val bottomInset = kotlin.math.max(navBarHeight, imeBottomHeight)
            
            onInsetsApplied(bottomInset, isKeyboardVisible, navBarHeight)
            insets
        }
    }

    /**
     * Hook for subclasses to customize their UI when insets/keyboard state changes
     * @param bottomInset The total bottom inset (nav bar or keyboard)
     * @param isKeyboardVisible True if the keyboard is currently shown
     * @param navBarHeight Just the navigation bar height
     */
    protected open fun onInsetsApplied(bottomInset: Int, isKeyboardVisible: Boolean, navBarHeight: Int) {
        // Override in subclass to handle insets
    }

    private fun setupBottomSheetBehavior() {
        // Does nothing when the dialog is null, i.e. before it is created or after it is gone.
        dialog?.let { dialog ->
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.isDraggable = isDraggable
                if (!allowFullScreenExpansion) {
                    setupMaxHeightLimit(bottomSheet, behavior)
                }
            }
            // Applied even when the sheet view is not found.
            dialog.setCanceledOnTouchOutside(dismissOnTouchOutside)
        }
    }

    private fun setupMaxHeightLimit(bottomSheet: View, behavior: BottomSheetBehavior<View>) {
        val displayMetrics = resources.displayMetrics
        val screenHeight = displayMetrics.heightPixels
        // For example, 2000 px × 0.85 gives 1700, truncated toward zero by toInt.
        val calculatedMaxHeight = (screenHeight * maxHeightRatio).toInt()

        // A sheet that is laid out with no pending layout already has a valid height; otherwise
        // its height is read on the next layout change.
        if (ViewCompat.isLaidOut(bottomSheet) && !bottomSheet.isLayoutRequested) {
            // Shared by the insets listener and the posted runnable so that only the first of them
            // calls applyHeightConstraints.
            var hasAppliedConstraints = false
            // The content height is captured once, before any constraint changes the sheet size.
            val contentHeight = bottomSheet.height
            
            ViewCompat.setOnApplyWindowInsetsListener(bottomSheet) { _, windowInsets ->
                if (!hasAppliedConstraints) {
                    hasAppliedConstraints = true
                    val navigationBarHeight = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                    applyHeightConstraints(
                        bottomSheet, 
                        behavior, 
                        contentHeight, 
                        calculatedMaxHeight, 
                        navigationBarHeight, 
                        screenHeight
                    )
                }
                windowInsets
            }
            // Asks for an insets dispatch so the listener above gets a chance to run with real
            // navigation bar insets.
            ViewCompat.requestApplyInsets(bottomSheet)
            
            // Fallback for when no insets dispatch arrives before this message runs; it reads the
            // root insets directly instead.
            bottomSheet.post {
                if (!hasAppliedConstraints) {
                    hasAppliedConstraints = true
                    val navigationBarHeight = getNavigationBarHeightDirect(bottomSheet)
                    applyHeightConstraints(
                        bottomSheet, 
                        behavior, 
                        contentHeight, 
                        calculatedMaxHeight, 
                        navigationBarHeight, 
                        screenHeight
                    )
                }
            }
        } else {
            bottomSheet.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removes itself at once so the measurement is taken on the first layout
                    // change only.
                    v.removeOnLayoutChangeListener(this)
                    // This flag is local to this one layout pass and plays the same first-wins
                    // role as in the branch above.
                    var hasAppliedConstraints = false
                    val contentHeight = v.height
                    
                    ViewCompat.setOnApplyWindowInsetsListener(v) { _, windowInsets ->
                        if (!hasAppliedConstraints) {
                            hasAppliedConstraints = true
                            val navigationBarHeight = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                            applyHeightConstraints(
                                v, 
                                behavior, 
                                contentHeight, 
                                calculatedMaxHeight, 
                                navigationBarHeight, 
                                screenHeight
                            )
                        }
                        windowInsets
                    }
                    ViewCompat.requestApplyInsets(v)
                    
                    v.post {
                        if (!hasAppliedConstraints) {
                            hasAppliedConstraints = true
                            val navigationBarHeight = getNavigationBarHeightDirect(v)
                            applyHeightConstraints(
                                v, 
                                behavior, 
                                contentHeight, 
                                calculatedMaxHeight, 
                                navigationBarHeight, 
                                screenHeight
                            )
                        }
                    }
                }
            })
        }
    }

    private fun getNavigationBarHeightDirect(view: View): Int {
        // rootWindowInsets exists only from API 23 (M); below that, or when the view is detached
        // and the insets are null, the result is 0.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            view.rootWindowInsets?.let { insets ->
                val compatInsets = androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(insets)
                compatInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            } ?: 0
        } else 0
    }

    private fun applyHeightConstraints(
        bottomSheet: View,
        behavior: BottomSheetBehavior<View>,
        contentHeight: Int,
        calculatedMaxHeight: Int,
        navigationBarHeight: Int,
        screenHeight: Int
    ) {
        val isAndroid15Plus = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM
        // For example, with a cap of 1700, content of 1800 gives 1700. Content of 1200 with a 48
        // px nav bar gives 1248 on API VANILLA_ICE_CREAM and up, else 1200.
        val targetHeight = if (contentHeight >= calculatedMaxHeight) {
            calculatedMaxHeight
        } else {
            if (isAndroid15Plus) {
                // On these API levels the navigation bar height is added to short content, still
                // clamped by the cap.
                minOf(calculatedMaxHeight, contentHeight + navigationBarHeight)
            } else {
                minOf(calculatedMaxHeight, contentHeight)
            }
        }

        // Using the same value for maxHeight and peekHeight means the collapsed state already
        // shows the full capped height.
        behavior.maxHeight = targetHeight
        behavior.peekHeight = targetHeight
        behavior.isFitToContents = true
        behavior.skipCollapsed = false

        // Runs after the behaviour has been updated, so overrides see the height that is already
        // in effect.
        onSheetContentEvaluated(
            SheetContentInfo(
                contentHeight = contentHeight,
                calculatedMaxHeight = calculatedMaxHeight,
                finalHeight = targetHeight,
                navBarHeight = navigationBarHeight,
                screenHeight = screenHeight,
                maxHeightRatio = maxHeightRatio
            )
        )
    }

    /**
     * Hook for subclasses to react to calculated sheet height and constraints
     */
    protected open fun onSheetContentEvaluated(info: SheetContentInfo) {
        // Override in subclass
    }

    /**
     * Data class for passing sheet evaluation metrics to subclasses
     */
    protected data class SheetContentInfo(
        val contentHeight: Int,
        val calculatedMaxHeight: Int,
        val finalHeight: Int,
        val navBarHeight: Int,
        val screenHeight: Int,
        val maxHeightRatio: Float
    ) {
        /**
         * True exactly when the content was below the cap, the only case where finalHeight can
         * differ from calculatedMaxHeight by the nav bar height.
         */
        val isShortContent: Boolean = contentHeight < calculatedMaxHeight
    }

    /**
     * Common close button setup logic
     */
    protected fun setupCloseButton(closeButton: ImageView) {
        addRipple(closeButton)
        // A click dismisses this fragment.
        closeButton.setOnClickListener { dismiss() }
    }

    /**
     * Configuration method to be set by subclasses or on sheet creation
     */
    fun configure(
        isDraggable: Boolean = true,
        dismissOnTouchOutside: Boolean = true,
        allowFullScreenExpansion: Boolean = false,
        maxHeightRatio: Float = 0.85f
    ) {
        // The values are read only in onStart, so calling this after the sheet has started has no
        // effect until the next start.
        this.isDraggable = isDraggable
        this.dismissOnTouchOutside = dismissOnTouchOutside
        this.allowFullScreenExpansion = allowFullScreenExpansion
        this.maxHeightRatio = maxHeightRatio
    }
}
