/*
 * Concrete binding for fragment_tips that keeps the toolbar and a progress bar in step with a
 * TipsViewModel. Four dirty bits track the model itself, its uiState StateFlow, its isLoggedIn
 * LiveData and a full invalidate. setViewModel, or a change reported through onFieldChange, sets
 * bits and requests a rebind. executeBindings takes and clears the bits under the lock and reads
 * only the sources whose bits are set. It then re-registers observers on the current flow and
 * LiveData and updates the toolbar from the login flag and the progress bar from isFetchingTips.
 */
package com.zenlerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.zenlerel.R;

public class FragmentTipsBindingImpl extends FragmentTipsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes, hence null.
        sIncludes = null;
        // Ids map to slots 3 to 6. Slots 0 to 2 are the root, toolbar and progress bar cast in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.tips_list, 4);
        sViewsWithIds.put(R.id.not_available, 5);
        sViewsWithIds.put(R.id.tips_error_explanation, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public FragmentTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: index 0 is the uiState flow and index 1 is the isLoggedIn
        // LiveData, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.SearchView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mainToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The progress bar has no public field and is kept here because executeBindings changes
        // its presence.
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs even before any model is set, treating the model as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) falls inside both the 0xd and 0xe masks, so the next pass re-reads
                // both uiState and isLoggedIn.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // 9 is the id used for viewModel, the same one sent by notifyPropertyChanged. Any other id
        // returns false, and a value of another type fails the cast with ClassCastException.
        if (9 == variableId) {
            setViewModel((com.zenlerel.ui.tips.TipsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenlerel.ui.tips.TipsViewModel ViewModel) {
        // Bit 2 (0x4) is in both masks, so a new model causes both its flow and its LiveData to be
        // read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The index follows the registration slots used in executeBindings: 0 for the StateFlow
        // and 1 for the LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((kotlinx.coroutines.flow.StateFlow<com.zenlerel.ui.tips.TipsUiState>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoggedIn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(kotlinx.coroutines.flow.StateFlow<com.zenlerel.ui.tips.TipsUiState> ViewModelUiState, int fieldId) {
        // Only field id 0 sets bit 0. Returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoggedIn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoggedIn, int fieldId) {
        // Same rule for bit 1, which only the 0xe mask covers, so a login change leaves the
        // uiState branch untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing inside the lock means bits set during this pass are kept for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlerel.ui.tips.TipsViewModel viewModel = mViewModel;
        boolean viewModelIsFetchingTips = false;
        boolean booleanViewModelIsLoggedInGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoggedIn = null;
        kotlinx.coroutines.flow.StateFlow<com.zenlerel.ui.tips.TipsUiState> viewModelUiState = null;
        com.zenlerel.ui.tips.TipsUiState viewModelUiStateValue = null;
        java.lang.Boolean viewModelIsLoggedInGetValue = null;

        // 0xf covers every bit, so a pass with no flags set touches no view.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bits 0, 2 and 3: a uiState change, a new model or a full invalidate. For
            // example, after setViewModel alone the flags are 0x4, and both 0x4 & 0xd and 0x4 &
            // 0xe are nonzero, so both branches run.
            if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }
                // Called even when the flow is null, so slot 0 always follows the current model.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUiState);


                if (viewModelUiState != null) {
                    // read viewModel.uiState.getValue()
                    viewModelUiStateValue = viewModelUiState.getValue();
                }


                // With no model or no state, viewModelIsFetchingTips stays false.
                if (viewModelUiStateValue != null) {
                    // read viewModel.uiState.getValue().isFetchingTips
                    viewModelIsFetchingTips = viewModelUiStateValue.isFetchingTips();
                }
            }
            // 0xe is bits 1, 2 and 3: a login change, a new model or a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoggedIn
                    viewModelIsLoggedIn = viewModel.isLoggedIn();
                }
                // Slot 1 is re-registered on every pass through this branch, even with null, so it
                // tracks the current model's LiveData.
                updateLiveDataRegistration(1, viewModelIsLoggedIn);


                if (viewModelIsLoggedIn != null) {
                    // read viewModel.isLoggedIn.getValue()
                    viewModelIsLoggedInGetValue = viewModelIsLoggedIn.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoggedIn.getValue())
                booleanViewModelIsLoggedInGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoggedInGetValue);
            }
        }
        // safeUnbox turns a null Boolean into false, so a missing model or unset value passes true
        // to goneUnless for the toolbar.
        if ((dirtyFlags & 0xeL) != 0) {
            // the toolbar is shown only while logged out
            com.zenlerel.utils.PresenceBindingUtils.goneUnless(this.mainToolbar, !booleanViewModelIsLoggedInGetValue);
        }
        // Uses the same 0xd mask as the read above, so viewModelIsFetchingTips is applied only
        // when it was recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
            com.zenlerel.utils.PresenceBindingUtils.goneUnless(this.mboundView2, viewModelIsFetchingTips);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): viewModel.isLoggedIn
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
