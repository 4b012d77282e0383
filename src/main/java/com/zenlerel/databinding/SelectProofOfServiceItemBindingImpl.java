/*
 * Binds the select_proof_of_service_item layout without any data: every child view is looked up by
 * id through sViewsWithIds and handed to the superclass in its parameter order. Dirty tracking
 * follows the same lock-and-flag pattern as the other bindings, but executeBindings only resets
 * the flag, since nothing is written into the views.
 */
package com.zenlerel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlerel.R;

public class SelectProofOfServiceItemBindingImpl extends SelectProofOfServiceItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_select_shift, 1);
        sViewsWithIds.put(R.id.labelContainer, 2);
        sViewsWithIds.put(R.id.serviceTypeLabel, 3);
        sViewsWithIds.put(R.id.serviceTypeTextView, 4);
        sViewsWithIds.put(R.id.subServiceTypeLabel, 5);
        sViewsWithIds.put(R.id.subServiceTypeTextView, 6);
        sViewsWithIds.put(R.id.serviceDateLabel, 7);
        sViewsWithIds.put(R.id.serviceDateTextView, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }

    private long mDirtyFlags = -1L;

    public SelectProofOfServiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SelectProofOfServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot numbers; for example,
        // serviceDateLabel is slot 7 but the fifth view argument.
        super(bindingComponent, root, 0
                , (android.widget.RadioButton) bindings[1]
                , (android.view.View) bindings[9]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        // layoutMain is slot 0, the root, so its tag is cleared before setRootTag stores the
        // binding on it.
        this.layoutMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value; the class holds no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a bind does here; afterward hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
