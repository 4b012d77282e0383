/*
 * Maps the activity history layout into an eleven-slot view array and keeps the view model only as
 * a stored reference. setVariable routes BR.viewModel to setViewModel and reports false for every
 * other id. setViewModel stores the model without raising a dirty flag or requesting a rebind.
 * invalidateAll sets flag 1, the catch-all flag, and executeBindings just clears all flags.
 */
package com.zenlerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.BR;
import com.zenlerel.R;

/**
 * The activity history layout has no bound expressions: the fragment drives every view itself.
 */
public class FragmentActivityHistoryBindingImpl extends FragmentActivityHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.storeSearchContainer, 1);
        sViewsWithIds.put(R.id.storeEditText, 2);
        sViewsWithIds.put(R.id.clearSearchSiteButton, 3);
        sViewsWithIds.put(R.id.dateSearchContainer, 4);
        sViewsWithIds.put(R.id.dateTextView, 5);
        sViewsWithIds.put(R.id.clearSearchDateButton, 6);
        sViewsWithIds.put(R.id.switchTextView, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.emptyTextView, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentActivityHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root in slot 0 plus the ten id slots, 10 + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentActivityHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's order, not slot numbers: clearSearchDateButton
        // comes from slot 6, clearSearchSiteButton from slot 3 and switchTextView from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // The cast requires the root element of the layout to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends with flag 1 set and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2L, flag 1 in the mapping below; flag 0 is reserved for viewModel.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever either flag bit is set; the all-ones start value also counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.viewModel. A null variable is passed through, and a value of
        // another type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenlerel.ui.punchhistory.ActivityHistoryViewModel) variable);
        }
        else {
            // A false result tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * It neither sets flag 0 nor calls requestRebind, so hasPendingBindings does not change.
     */
    @Override
    public void setViewModel(@Nullable com.zenlerel.ui.punchhistory.ActivityHistoryViewModel ViewModel) {
        // Only stores the view model: no view in this layout reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered; the constructor passes a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both flags; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
