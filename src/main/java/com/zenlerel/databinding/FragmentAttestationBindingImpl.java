/*
 * Builds the concrete binding for the attestation layout: a static table gives each view id a slot
 * number, mapBindings fills a 25-slot array from the inflated tree, and the private constructor
 * hands those slots to the abstract parent as typed fields. The layout declares no variables and
 * no observed fields, so the rebinding machinery tracks one dirty bit. invalidateAll sets it and
 * calls requestRebind, executeBindings clears it without touching any view, and hasPendingBindings
 * reports whether it is still set.
 */
package com.zenlerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

public class FragmentAttestationBindingImpl extends FragmentAttestationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Slot numbers are indexes into the array mapBindings returns; slot 0 is kept for the
        // root, so numbering starts at 1. For example R.id.appBarLayout maps to 1, and the
        // constructor reads bindings[1] as the LinearLayout appBarLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.btnClose, 3);
        sViewsWithIds.put(R.id.textTitle, 4);
        sViewsWithIds.put(R.id.scrollContainer, 5);
        sViewsWithIds.put(R.id.attestationHeaderView, 6);
        sViewsWithIds.put(R.id.attestationTopView, 7);
        sViewsWithIds.put(R.id.arrowIcon, 8);
        sViewsWithIds.put(R.id.attestationHeaderTitle, 9);
        sViewsWithIds.put(R.id.clockedInIcon, 10);
        sViewsWithIds.put(R.id.currentElapsedTimeTextView, 11);
        sViewsWithIds.put(R.id.clockedInTextView, 12);
        sViewsWithIds.put(R.id.attestationBottomView, 13);
        sViewsWithIds.put(R.id.site_title, 14);
        sViewsWithIds.put(R.id.site, 15);
        sViewsWithIds.put(R.id.service_type_title, 16);
        sViewsWithIds.put(R.id.service_type, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.attestationDetailsList, 19);
        sViewsWithIds.put(R.id.textBadge, 20);
        sViewsWithIds.put(R.id.listQuestions, 21);
        sViewsWithIds.put(R.id.fabSubmit, 22);
        sViewsWithIds.put(R.id.progressBackground, 23);
        sViewsWithIds.put(R.id.progress, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentAttestationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots are the 24 ids above plus the root at slot 0, so adding a view id needs both a
        // new table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentAttestationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot given in the static table, and the argument order
        // must match the parent constructor; the 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[18]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ProgressBar) bindings[24]
            , (android.view.View) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The root RelativeLayout has no id entry and is found only in slot 0, so it is kept in
        // its own private field.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The dirty-flag field starts at all ones from its initializer; invalidateAll narrows it
        // to 0x1 and asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable changes need their own bits.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it inside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial all ones, so a binding that has not
            // run yet reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is handled, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observed field exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; there are no binding expressions, so no view property is
            // updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
