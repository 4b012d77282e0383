/*
 * Builds the form screen binding by mapping the inflated tree into a sixteen-slot array and
 * passing fifteen of those views up to FormFragmentBinding. Slot 0, the root LinearLayout, stays
 * here as mboundView0. Because there is no variable or expression, the dirty-flag cycle is all the
 * binding does. The constructor's invalidateAll sets flag 0 and requests a rebind. executeBindings
 * then clears the flag without touching any view.
 */
package com.zenlerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

/**
 * Form screen with no variables. Only the dirty flag is tracked.
 */
public class FormFragmentBindingImpl extends FormFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views found by id take slots 1 to 15.
        sIncludes = null;
        // Keys are view ids and values are slots. Slots must stay unique and below 16, the array
        // size given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticketHeaderView, 1);
        sViewsWithIds.put(R.id.ticketTitleTextView, 2);
        sViewsWithIds.put(R.id.showMoreTextView, 3);
        sViewsWithIds.put(R.id.bottomView, 4);
        sViewsWithIds.put(R.id.subServiceType, 5);
        sViewsWithIds.put(R.id.subServiceTypeTextView, 6);
        sViewsWithIds.put(R.id.ticket_description, 7);
        sViewsWithIds.put(R.id.serviceDateLabel, 8);
        sViewsWithIds.put(R.id.serviceDateTextView, 9);
        sViewsWithIds.put(R.id.cityTextView, 10);
        sViewsWithIds.put(R.id.webView, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.loadingTitleTextView, 13);
        sViewsWithIds.put(R.id.loadingSubtitleTextView, 14);
        sViewsWithIds.put(R.id.searchWifiButton, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FormFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root in slot 0 plus the fifteen id slots, 15 + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * An example of the reordering: bottomView, first in the superclass list, is read from slot 4,
     * and webView, last, from slot 11.
     */
    private FormFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the constructor order of FormFragmentBinding, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ProgressBar) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[11]
            );
        // The cast requires the root element of form_fragment to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view after its layout tag has been cleared.
        setRootTag(root);
        // Construction ends with a rebind pending, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this makes the write seen whole by a concurrent hasPendingBindings or
        // executeBindings.
        synchronized(this) {
                // No variables, so flag 0 alone means a full rebind.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass that calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. The field starts at all ones, so it reads as pending even before
            // invalidateAll narrows it to 0x1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores variable and returns true for every variableId, including ids this layout never
        // declares.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every flag in one step; no view value depends on them.
        synchronized(this) {
            // There are no expressions; the views are set by the code that holds the binding.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
