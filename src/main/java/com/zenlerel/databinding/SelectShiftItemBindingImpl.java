/*
 * Concrete binding for select_shift_item. One mapBindings pass fills a 17-slot view array, and the
 * constructor hands those views to the superclass, tags the root with this binding and marks
 * everything dirty so a rebind is scheduled. setItem and setVariable only record the
 * ShiftResponse. executeBindings writes nothing to the views and just clears the dirty word, so
 * hasPendingBindings turns false after the first pass.
 */
package com.zenlerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;
import com.zenlerel.data.model.ShiftResponse;

public class SelectShiftItemBindingImpl extends SelectShiftItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view with an id gets a fixed slot. For example, R.id.availability maps to slot 16,
        // which the private constructor casts and passes as availability.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_previous_shift_selection, 1);
        sViewsWithIds.put(R.id.btn_select_shift, 2);
        sViewsWithIds.put(R.id.text_job_type, 3);
        sViewsWithIds.put(R.id.text_time_away, 4);
        sViewsWithIds.put(R.id.previous_shift, 5);
        sViewsWithIds.put(R.id.started_at_title, 6);
        sViewsWithIds.put(R.id.shift_ends_at_title, 7);
        sViewsWithIds.put(R.id.started_at, 8);
        sViewsWithIds.put(R.id.shift_ends_at, 9);
        sViewsWithIds.put(R.id.current_shift, 10);
        sViewsWithIds.put(R.id.expected_shift_title, 11);
        sViewsWithIds.put(R.id.duration_title, 12);
        sViewsWithIds.put(R.id.text_time, 13);
        sViewsWithIds.put(R.id.duration, 14);
        sViewsWithIds.put(R.id.availability_title, 15);
        sViewsWithIds.put(R.id.availability, 16);
    }

    public SelectShiftItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root ConstraintLayout; indexes 1 to 16 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SelectShiftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RadioButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        // The root is found through its tag during mapping, and the tag is cleared here.
        // setRootTag then stores this binding on the root, so DataBindingUtil.getBinding(root)
        // returns it.
        this.layoutMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x2. Any nonzero word keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "item"
        if (6 == variableId) {
            // A value that is not a ShiftResponse throws ClassCastException here. Any other id
            // returns false, so the caller knows the variable was not applied.
            setItem((com.zenlerel.data.model.ShiftResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ShiftResponse Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
