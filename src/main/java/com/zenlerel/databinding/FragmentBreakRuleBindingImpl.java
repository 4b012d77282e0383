/*
 * Binds the break-rule fragment layout to a BreakRuleViewModel, showing or hiding a loading
 * overlay and a progress bar from the view model's isLoading LiveData. The constructor collects
 * the layout's views into a 21-slot array, hands most of them to the parent class and schedules a
 * first full bind. Setting the view model, or a change in the observed LiveData, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits, moves the
 * LiveData observer to the current source and applies the visibility. Every access to the flags is
 * synchronized on the binding itself.
 */
package com.zenlerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlerel.R;

public class FragmentBreakRuleBindingImpl extends FragmentBreakRuleBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 (root, loading
        // overlay, progress bar) are not in this map, and the constructor reads them from the
        // array directly; the highest slot, 20, is why the array has 21 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.rulesTitle, 4);
        sViewsWithIds.put(R.id.dividerRules, 5);
        sViewsWithIds.put(R.id.breakRulesRecyclerView, 6);
        sViewsWithIds.put(R.id.waiversTitle, 7);
        sViewsWithIds.put(R.id.dividerWaivers, 8);
        sViewsWithIds.put(R.id.agreementsContainer, 9);
        sViewsWithIds.put(R.id.agreementsLinearLayout, 10);
        sViewsWithIds.put(R.id.agreementsRecyclerView, 11);
        sViewsWithIds.put(R.id.agreementsErrorContainer, 12);
        sViewsWithIds.put(R.id.retryAgreementsButton, 13);
        sViewsWithIds.put(R.id.agreementsProgressBar, 14);
        sViewsWithIds.put(R.id.infoContainer, 15);
        sViewsWithIds.put(R.id.contactContainer, 16);
        sViewsWithIds.put(R.id.phoneIcon, 17);
        sViewsWithIds.put(R.id.contactPhone, 18);
        sViewsWithIds.put(R.id.emailIcon, 19);
        sViewsWithIds.put(R.id.contactEmail, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;
    @NonNull
    private final android.view.View loadingView;

    /**
     * The dirty bits are 0x1 for an isLoading change, 0x2 for a new view model and 0x4 for a full
     * invalidation. Starting at -1 sets every bit, so hasPendingBindings reports true before the
     * first bind.
     */
    private long mDirtyFlags = -1L;

    public FragmentBreakRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the number of slots, indexes 0 through 20, one per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentBreakRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only isLoading, which is watched as local field
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        // The tags on the views from slots 0 to 2 are cleared once the views are held in fields;
        // setRootTag then tags the root.
        this.rootFrameLayout.setTag(null);
        this.loadingView = (android.view.View) bindings[1];
        this.loadingView.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Schedules the first bind. With no view model set, that bind hides both loading views
        // (GONE).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7 check in executeBindings, so every binding is redone.
                mDirtyFlags = 0x4L;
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
        // 9 is the id this binding uses for viewModel, the same id as notifyPropertyChanged(9) in
        // setViewModel. Any other id returns false, so the caller knows the value was not applied.
        if (9 == variableId) {
            setViewModel((com.zenlerel.ui.attestation.BreakRuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenlerel.ui.attestation.BreakRuleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings read isLoading from the new view model and
            // move the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isLoading LiveData that executeBindings registers.
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // fieldId 0 means the LiveData's value changed. Returning true tells the parent that a
        // rebind is needed.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives during this
            // pass then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        com.zenlerel.ui.attestation.BreakRuleViewModel viewModel = mViewModel;
        int viewModelIsLoadingIntViewVISIBLEViewMODELGONE = 0;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingBoolean = false;
        boolean viewModelIsLoadingBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registering as local field 0 replaces any earlier LiveData, and passing null
                // drops the observer, so a replaced view model stops driving this binding.
                updateLiveDataRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // safeUnbox turns a null view model, a null LiveData or a null value into false,
                // so the loading views show only for a real true. For example, isLoading holding
                // true yields View.VISIBLE, and holding null yields View.GONE.
                viewModelIsLoadingBoolean = androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingBoolean;
            // isLoading.getValue() ? VISIBLE : GONE
            viewModelIsLoadingIntViewVISIBLEViewMODELGONE = ((viewModelIsLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views get the same visibility, so the overlay and the spinner always appear and
            // disappear together.
            this.loadingView.setVisibility(viewModelIsLoadingIntViewVISIBLEViewMODELGONE);
            this.progressBar.setVisibility(viewModelIsLoadingIntViewVISIBLEViewMODELGONE);
        }
    }
}
