/*
 * Wires the header layout to its included site-selection binding. This binding has no expressions
 * of its own: its dirty flags only track whether a pass is pending, and each pass forwards to the
 * included binding. invalidateAll, hasPendingBindings and setLifecycleOwner all pass through to
 * siteSelector, and a change to that child sets bit 0x1 here through onFieldChange.
 */
package com.zenlerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlerel.R;

public class ItemOptionalAuditsHeaderBindingImpl extends ItemOptionalAuditsHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes optional_audits_site_selection, whose binding fills slot 1.
        // The search field takes slot 2, which gives the 3 slots that mapBindings is asked for.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"optional_audits_site_selection"},
            new int[] {1},
            new int[] {R.layout.optional_audits_site_selection});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_field, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOptionalAuditsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOptionalAuditsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means field 0 is the included siteSelector, and its changes
        // arrive at onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.zenlerel.databinding.OptionalAuditsSiteSelectionBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers siteSelector as a child of this binding so its changes are reported here.
        setContainedBinding(this.siteSelector);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the "no variable" bit. The included binding is invalidated as well,
                // so both take part in the next pass.
                mDirtyFlags = 0x2L;
        }
        siteSelector.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here too.
        if (siteSelector.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included binding so both follow one lifecycle.
        siteSelector.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0 exists, so any other id falls through and returns false.
                return onChangeSiteSelector((com.zenlerel.databinding.OptionalAuditsSiteSelectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSiteSelector(com.zenlerel.databinding.OptionalAuditsSiteSelectionBinding SiteSelector, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            synchronized(this) {
                    // Any whole-object change of the included binding marks bit 0x1, and returning
                    // true asks for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing here reads the flags, so they are only cleared before the pass runs on the
        // included binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(siteSelector);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): siteSelector
        flag 1 (0x2L): null
    flag mapping end*/
}
