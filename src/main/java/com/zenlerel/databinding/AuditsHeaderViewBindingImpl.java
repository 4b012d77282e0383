/*
 * Builds AuditsHeaderViewBinding from the audits_header_view tree and keeps the included
 * site-selection layout in step with it. mapBindings fills five slots from the include table and
 * the id map, and the constructor casts them into the parent fields and registers the included
 * binding as the one watched child. invalidateAll, child change events, hasPendingBindings and
 * executeBindings share one bit mask guarded by the instance lock. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings also forward to the child, so both
 * rebind together.
 */
package com.zenlerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.BR;
import com.zenlerel.R;

public class AuditsHeaderViewBindingImpl extends AuditsHeaderViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 the included site selection, 2 the pills container, 3 the sort
        // button and 4 the search field.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"optional_audits_site_selection"},
            new int[] {1},
            new int[] {R.layout.optional_audits_site_selection});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pills_container, 2);
        sViewsWithIds.put(R.id.sort_btn, 3);
        sViewsWithIds.put(R.id.search_field, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AuditsHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AuditsHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to searchField and slot 3 to sortBtn because the parent takes them in field
        // order, not slot order.
        super(bindingComponent, root, 1
            , (com.zenlerel.databinding.OptionalAuditsSiteSelectionBinding) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.optionalAuditsSiteSelector);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        optionalAuditsSiteSelector.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (optionalAuditsSiteSelector.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner, so its observations follow the same
        // lifecycle as this binding.
        optionalAuditsSiteSelector.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOptionalAuditsSiteSelector((com.zenlerel.databinding.OptionalAuditsSiteSelectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOptionalAuditsSiteSelector(com.zenlerel.databinding.OptionalAuditsSiteSelectionBinding OptionalAuditsSiteSelector, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For example, a whole-binding change in the child while the mask is 0 leaves
                    // it at 0x1, and hasPendingBindings returns true until executeBindings resets
                    // it.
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
        // The flags are cleared first, so a change that arrives during the child's pass sets a
        // fresh bit instead of being lost.
        executeBindingsOn(optionalAuditsSiteSelector);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): optionalAuditsSiteSelector
        flag 1 (0x2L): null
    flag mapping end*/
}
