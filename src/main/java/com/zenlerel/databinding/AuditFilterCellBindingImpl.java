/*
 * Wires the audit_filter_cell view tree into AuditFilterCellBinding and keeps the included store
 * row in step with it. The static tables tell mapBindings which of three slots hold the included
 * layout and the check-mark view, and the constructor hands those slots to the parent fields
 * before registering the store binding as the watched child. Rebinding runs on a bit mask:
 * invalidateAll and child change events set bits, hasPendingBindings reads them along with the
 * child's state, and executeBindings clears them and then runs the child's pending work.
 */
package com.zenlerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.BR;
import com.zenlerel.R;

public class AuditFilterCellBindingImpl extends AuditFilterCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the included store row, and 2 the check-mark image.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_store"},
            new int[] {1},
            new int[] {R.layout.list_item_store});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checked, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AuditFilterCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AuditFilterCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched, the store binding, and onFieldChange sees it as id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.zenlerel.databinding.ListItemStoreBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the store row as local field 0, which is how its change events reach
        // onFieldChange.
        setContainedBinding(this.storeView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-binding flag; the store bit stays clear because the child
                // is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        storeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (storeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        storeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStoreView((com.zenlerel.databinding.ListItemStoreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoreView(com.zenlerel.databinding.ListItemStoreBinding StoreView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only a whole-binding change in the child sets bit 0x1; any other field id
                    // returns false and leaves the mask alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(storeView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeView
        flag 1 (0x2L): null
    flag mapping end*/
}
