/*
 * Binds the pay period detail layout, a NestedScrollView root holding a date header, an hours
 * grid, a shifts counter and a shifts list, to the fields of FragmentPayPeriodDetailBinding. It
 * declares no variables and no observables, so each view is found once by id in the constructor.
 * The binding cycle only sets and clears a single dirty bit, and the text and list contents are
 * left to whatever code holds this binding.
 */
package com.zenlerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlerel.R;

public class FragmentPayPeriodDetailBindingImpl extends FragmentPayPeriodDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets the bindings slot that the private constructor casts into a field. For
        // example, R.id.header is slot 4, which is passed as the third view argument to become
        // header. Changing a number here without changing its cast hands a field the wrong view or
        // throws ClassCastException.
        sViewsWithIds.put(R.id.setupLayout, 1);
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.not_available, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.date_layout, 5);
        sViewsWithIds.put(R.id.txt_date, 6);
        sViewsWithIds.put(R.id.txt_year, 7);
        sViewsWithIds.put(R.id.worked_hours_title, 8);
        sViewsWithIds.put(R.id.hours_grid, 9);
        sViewsWithIds.put(R.id.regular_title, 10);
        sViewsWithIds.put(R.id.txt_regular_hours, 11);
        sViewsWithIds.put(R.id.over_hours_title, 12);
        sViewsWithIds.put(R.id.txt_over_time_hours, 13);
        sViewsWithIds.put(R.id.double_hours_title, 14);
        sViewsWithIds.put(R.id.txt_double_time_hours, 15);
        sViewsWithIds.put(R.id.total_divider, 16);
        sViewsWithIds.put(R.id.total_hours_title, 17);
        sViewsWithIds.put(R.id.txt_total_hours, 18);
        sViewsWithIds.put(R.id.shiftsCounter, 19);
        sViewsWithIds.put(R.id.txt_shifts, 20);
        sViewsWithIds.put(R.id.shifts_recycler_view, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentPayPeriodDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: slot 0 for the root and slots 1 to 21 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPayPeriodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        // The root is slot 0, and its binding tag is cleared once it is mapped.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit used, and it stays set from here until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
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
        // With no variables declared, any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids exist, so every change reports false and no rebind is scheduled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing needs binding, so clearing the mask is the whole pass, and hasPendingBindings
        // returns false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
