/*
 * Concrete binding for activity_history_view_item. sViewsWithIds maps each view id to a slot in an
 * array that mapBindings fills while walking the inflated tree, and the constructor casts those
 * slots into the base class fields. The layout has no variables or expressions, so rebinding only
 * tracks a dirty flag: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.zenlerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

public class ActivityHistoryViewItemBindingImpl extends ActivityHistoryViewItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root view; the twenty ids take slots 1 to 20, which is why
        // mapBindings below is asked for 21 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.typeTextView, 2);
        sViewsWithIds.put(R.id.timeTextView, 3);
        sViewsWithIds.put(R.id.statusTextView, 4);
        sViewsWithIds.put(R.id.helpImageView, 5);
        sViewsWithIds.put(R.id.imageView2, 6);
        sViewsWithIds.put(R.id.typeTextView2, 7);
        sViewsWithIds.put(R.id.timeTextView2, 8);
        sViewsWithIds.put(R.id.dayTextView, 9);
        sViewsWithIds.put(R.id.statusTextView2, 10);
        sViewsWithIds.put(R.id.helpImageView2, 11);
        sViewsWithIds.put(R.id.durationTextView, 12);
        sViewsWithIds.put(R.id.currentlyTrackingTextView, 13);
        sViewsWithIds.put(R.id.visoTitleLabel, 14);
        sViewsWithIds.put(R.id.visoItemsContainer, 15);
        sViewsWithIds.put(R.id.subImageView, 16);
        sViewsWithIds.put(R.id.subTextViewTitle, 17);
        sViewsWithIds.put(R.id.subTextViewDetail, 18);
        sViewsWithIds.put(R.id.resubmitButton, 19);
        sViewsWithIds.put(R.id.divider, 20);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHistoryViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings runs before the private constructor because the base class fields are final
        // and need the looked-up views as super arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order:
        // currentlyTrackingTextView is mapped to 13 above, so bindings[13] comes first, and
        // dayTextView, mapped to 9, comes second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root ConstraintLayout; setRootTag then tags the root with this
        // binding so bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replacing that with
        // 0x1 before asking for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method here reads or writes mDirtyFlags under this lock, so a rebind request from
        // another thread cannot interleave with the clear in executeBindings.
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored; true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so a rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
