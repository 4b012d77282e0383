/*
 * Implements the snapshot binding by locating its seventeen views and the included ticket header,
 * and otherwise only keeps that header in step. It binds no expression of its own: executeBindings
 * clears its flags and runs the header's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass through to the header as well. A change reported by the header sets
 * a dirty bit here, so the parent's pass also refreshes the child.
 */
package com.zenlerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

public class FragmentSnapshotBindingImpl extends FragmentSnapshotBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: the root at index 0 includes ticket_header_item, and that layout's
        // binding fills index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"ticket_header_item"},
            new int[] {1},
            new int[] {R.layout.ticket_header_item});
        // Views found by their ids alone, at indices 2 to 16, which the super constructor then
        // reads by those indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emptySnapshotImageView, 2);
        sViewsWithIds.put(R.id.emptySnapshotTextView, 3);
        sViewsWithIds.put(R.id.activityHistoryButton, 4);
        sViewsWithIds.put(R.id.snapshotContainer, 5);
        sViewsWithIds.put(R.id.formTitleTextView, 6);
        sViewsWithIds.put(R.id.draftStatusTextView, 7);
        sViewsWithIds.put(R.id.draftMessage, 8);
        sViewsWithIds.put(R.id.statusTextView, 9);
        sViewsWithIds.put(R.id.subServiceTypeLabel, 10);
        sViewsWithIds.put(R.id.subServiceTypeTextView, 11);
        sViewsWithIds.put(R.id.stepsDoneTextView, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.fillButton, 14);
        sViewsWithIds.put(R.id.imagesStatusImageView, 15);
        sViewsWithIds.put(R.id.imageStatusTextView, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public FragmentSnapshotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSnapshotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the header binding that setContainedBinding registers.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (com.zenlerel.databinding.TicketHeaderItemBinding) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Lets the header's changes reach onFieldChange here as local field 0.
        setContainedBinding(this.headerView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set in addition to invalidating the header, so this binding also
                // schedules its own pass.
                mDirtyFlags = 0x4L;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with work pending counts as pending here too, even when this binding's own
        // flags are clear.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.zenlerel.ui.snapshot.SnapshotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenlerel.ui.snapshot.SnapshotViewModel ViewModel) {
        // Only stores the value; no bit is set and no rebind is requested, since executeBindings
        // reads nothing from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same owner, so its LiveData observers start and stop with this
        // binding's lifecycle.
        this.headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((com.zenlerel.databinding.TicketHeaderItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(TicketHeaderItemBinding HeaderView, int fieldId) {
        // fieldId 0 means the header as a whole changed; bit 0x1 then keeps hasPendingBindings
        // true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read because no view here depends on them; the only
            // work left is the header's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
