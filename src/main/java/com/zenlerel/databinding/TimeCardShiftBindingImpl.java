/*
 * Concrete binding for time_card_shift that finds the layout's 24 views in one walk and hands them
 * to the parent constructor. sViewsWithIds maps each view id to a slot. mapBindings fills an array
 * of those slots, with slot 0 holding the root, and the private constructor casts each slot to its
 * field type. The only mutable state is mDirtyFlags, guarded by synchronizing on this:
 * invalidateAll sets it and executeBindings clears it. No method here writes any view property.
 */
package com.zenlerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

public class TimeCardShiftBindingImpl extends TimeCardShiftBinding {

    /**
     * Null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must be unique and below the 24 passed to mapBindings. Numbering starts at
        // 1 because slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_layout, 1);
        sViewsWithIds.put(R.id.txt_day, 2);
        sViewsWithIds.put(R.id.txt_date, 3);
        sViewsWithIds.put(R.id.txt_year, 4);
        sViewsWithIds.put(R.id.hours_container, 5);
        sViewsWithIds.put(R.id.location, 6);
        sViewsWithIds.put(R.id.txt_site, 7);
        sViewsWithIds.put(R.id.service_type, 8);
        sViewsWithIds.put(R.id.txt_service_type, 9);
        sViewsWithIds.put(R.id.worked_hours_title, 10);
        sViewsWithIds.put(R.id.hours_grid, 11);
        sViewsWithIds.put(R.id.regular_title, 12);
        sViewsWithIds.put(R.id.txt_regular_hours, 13);
        sViewsWithIds.put(R.id.over_hours_title, 14);
        sViewsWithIds.put(R.id.txt_over_time_hours, 15);
        sViewsWithIds.put(R.id.double_hours_title, 16);
        sViewsWithIds.put(R.id.txt_double_time_hours, 17);
        sViewsWithIds.put(R.id.total_divider, 18);
        sViewsWithIds.put(R.id.total_hours_title, 19);
        sViewsWithIds.put(R.id.txt_total_hours, 20);
        sViewsWithIds.put(R.id.worked_hours_details, 21);
        sViewsWithIds.put(R.id.drop_arrow, 22);
        sViewsWithIds.put(R.id.worked_hours_details_recycler_view, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the tree under root once and returns a 24-entry array indexed by the slots
     * above. The private constructor then consumes that array.
     */
    public TimeCardShiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument casts one slot. For example, R.id.txt_day maps to slot 2, so bindings[2]
     * becomes txtDay. If a slot number above changes and the index here does not, the constructor
     * either hands over the wrong view or throws ClassCastException when the types differ. The 0
     * means no observable field is watched.
     */
    private TimeCardShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Slot 0 is the layout's root ConstraintLayout. It is kept in this class, not among the
        // parent's fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root view now that mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1 and queues the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because this binding has no variables or observables that
                // need separate bits.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings rather than running it at once, so several invalidations in a row
        // lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending. The read holds the same lock that
            // invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored. The flag starts true and is returned unchanged for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (the count is 0), so this returns false and never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags and writes no view property, so views keep whatever state
            // callers have set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
