/*
 * Concrete binding for fragment_time_card that looks up the layout's views by slot index, wires in
 * the included work_and_pay_info binding, and keeps a dirty-flag word so pending work is recorded
 * before a rebind. The public constructor runs mapBindings over seven slots, and the private one
 * casts each slot to its view type, then marks everything dirty and requests a rebind. No
 * variables are bound here, so executeBindings only clears the flags and runs the nested binding.
 * Invalidation, pending checks and the lifecycle owner are also passed on to that nested binding.
 */
package com.zenlerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

public class FragmentTimeCardBindingImpl extends FragmentTimeCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: slot 0 is the root, and the work_and_pay_info include inside it is
        // placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"work_and_pay_info"},
            new int[] {1},
            new int[] {R.layout.work_and_pay_info});
        // Views with ids take slots 2 to 6, and these numbers must match the casts in the private
        // constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_header, 2);
        sViewsWithIds.put(R.id.info_text, 3);
        sViewsWithIds.put(R.id.periods_recycler_view, 4);
        sViewsWithIds.put(R.id.loading, 5);
        sViewsWithIds.put(R.id.not_available, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTimeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTimeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and local field 0 is the nested binding
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.zenlerel.databinding.WorkAndPayInfoBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers workAndPayInfoLayout as a child of this binding.
        setContainedBinding(this.workAndPayInfoLayout);
        setRootTag(root);
        // Starting dirty ensures the first executeBindings pass runs, including the nested
        // binding's pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending flag 0 is replaced. Any nonzero value
                // still makes hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, or its views would keep their old values.
        workAndPayInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts too, so a caller waiting on this binding also
        // waits on the included layout.
        if (workAndPayInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included layout observes with the same lifecycle.
        workAndPayInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested binding, is handled; any other id returns false and
        // records no change.
        switch (localFieldId) {
            case 0 :
                return onChangeWorkAndPayInfoLayout((com.zenlerel.databinding.WorkAndPayInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWorkAndPayInfoLayout(com.zenlerel.databinding.WorkAndPayInfoBinding WorkAndPayInfoLayout, int fieldId) {
        // Only field id 0 sets flag 0. Any other field id leaves the flags unchanged and returns
        // false.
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
            // Flags are cleared under the lock before the nested pass, so a change arriving during
            // that pass is kept for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(workAndPayInfoLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workAndPayInfoLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
