/*
 * Concrete binding for selection_and_search_dialog. One mapBindings pass resolves its eleven views
 * with ids plus the root LinearLayout, and these are passed to the superclass. The layout has no
 * variables or observed fields, so the dirty flag only records that a first pass is pending. The
 * constructor sets it, requestRebind schedules executeBindings, and that pass just clears it.
 */
package com.zenlerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

public class SelectionAndSearchDialogBindingImpl extends SelectionAndSearchDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the bindings array. For example, R.id.iconClose lands in slot 1,
        // which the constructor casts to ImageButton for iconClose.
        sViewsWithIds.put(R.id.iconClose, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.searchView, 3);
        sViewsWithIds.put(R.id.tip_info, 4);
        sViewsWithIds.put(R.id.tip_info_text, 5);
        sViewsWithIds.put(R.id.listView, 6);
        sViewsWithIds.put(R.id.loadingStoresProgress, 7);
        sViewsWithIds.put(R.id.moreStoresLinear, 8);
        sViewsWithIds.put(R.id.switchToMoreStores, 9);
        sViewsWithIds.put(R.id.switchToMoreStoresText, 10);
        sViewsWithIds.put(R.id.error_getting_stores_tv, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SelectionAndSearchDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: the root at 0 plus the 11 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SelectionAndSearchDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.SearchView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The root is not in sViewsWithIds; it is found through its tag during mapping and kept in
        // this private field. The tag is then cleared, and setRootTag records this binding on the
        // root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever requests a rebind.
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
