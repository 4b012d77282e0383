/*
 * Binds the diagnostic form layout, a root LinearLayout holding six TextInputLayout fields that
 * each wrap one TextInputEditText. The public constructor has the library's mapBindings walk the
 * inflated tree into an array, placing each view that has an id at the slot the static table gives
 * it. The private constructor then passes those slots to the superclass's public view fields. No
 * variables or observable fields are bound, so a rebind only clears mDirtyFlags: invalidateAll
 * marks it dirty and schedules a pass, and executeBindings resets it to zero.
 */
package com.zenlerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlerel.R;

public class ViewDiagnosticFormBindingImpl extends ViewDiagnosticFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot in the bindings array, numbered 1 to 12, and slot 0 holds the
        // root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_layout, 1);
        sViewsWithIds.put(R.id.diagnostic_name, 2);
        sViewsWithIds.put(R.id.employee_number_layout, 3);
        sViewsWithIds.put(R.id.diagnostic_employee_number, 4);
        sViewsWithIds.put(R.id.vendor_id_layout, 5);
        sViewsWithIds.put(R.id.diagnostic_vendor_id, 6);
        sViewsWithIds.put(R.id.crew_id_layout, 7);
        sViewsWithIds.put(R.id.diagnostic_crew_id, 8);
        sViewsWithIds.put(R.id.email_layout, 9);
        sViewsWithIds.put(R.id.diagnostic_email, 10);
        sViewsWithIds.put(R.id.description_layout, 11);
        sViewsWithIds.put(R.id.diagnostic_description, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewDiagnosticFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is one root slot plus the twelve ids in sViewsWithIds, and sIncludes is null
        // because no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewDiagnosticFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot the static table gives that id. For example,
        // crew_id_layout is put at 7, so bindings[7] is cast to TextInputLayout, and a wrong index
        // would throw ClassCastException. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets later lookups from the view return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty at once so the first scheduled pass runs.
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
            // Stays true from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call because the class watches no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
