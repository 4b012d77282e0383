/*
 * Concrete binding for the confirmation dialog layout: it finds each view once, hands them to the
 * abstract parent, and tracks rebinding with a single dirty bit. The public constructor walks the
 * inflated tree with mapBindings, guided by the id-to-slot table built in the static block. The
 * private constructor then casts each slot into the parent's typed fields. The layout has no
 * variables or observable fields, so the binding methods only set, report or clear the dirty
 * flags.
 */
package com.zenlerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

public class ConfirmationDialogFragmentBindingImpl extends ConfirmationDialogFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed here; the
     * constructor reads it as the root LinearLayout, so the ids start at slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iconClose, 1);
        sViewsWithIds.put(R.id.title_icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.viewContainer, 4);
        sViewsWithIds.put(R.id.contentScrollView, 5);
        sViewsWithIds.put(R.id.disclaimer_danger_before, 6);
        sViewsWithIds.put(R.id.disclaimer_danger_before_text, 7);
        sViewsWithIds.put(R.id.description_header, 8);
        sViewsWithIds.put(R.id.sub_title, 9);
        sViewsWithIds.put(R.id.disclaimer_danger_after, 10);
        sViewsWithIds.put(R.id.disclaimer_danger_after_text, 11);
        sViewsWithIds.put(R.id.disclaimer_warning_after, 12);
        sViewsWithIds.put(R.id.disclaimer_warning_after_text, 13);
        sViewsWithIds.put(R.id.disclaimer_info_after, 14);
        sViewsWithIds.put(R.id.disclaimer_info_after_text, 15);
        sViewsWithIds.put(R.id.final_message, 16);
        sViewsWithIds.put(R.id.spacer_view, 17);
        sViewsWithIds.put(R.id.progressBar, 18);
        sViewsWithIds.put(R.id.positiveButton, 19);
        sViewsWithIds.put(R.id.neutralButton, 20);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ConfirmationDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length: slots 1 to 20 from the table plus slot 0 for the root. sIncludes
        // is null because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ConfirmationDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Slots are chosen by the ids in sViewsWithIds:
        // bindings[5] is the view with id contentScrollView, which becomes the first parent
        // argument. Changing a slot number in the static block without changing it here casts the
        // wrong view.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[19]
            , (android.widget.ProgressBar) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view that mapBindings read while mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view returns
        // this instance.
        setRootTag(root);
        // The field initializer runs after the parent constructor and before this body, setting
        // every bit. This call then narrows the flags to 0x1, so the first scheduled pass runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and means everything must be rebound. The assignment
                // replaces the prior flags rather than adding to them.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; requestRebind schedules executeBindings instead of running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is accepted, nothing is stored, and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because there are no expressions to evaluate. After a pass,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
