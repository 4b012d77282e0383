/*
 * Binds the help center layout to a HelpCenterViewModel, showing or hiding the toolbar from the
 * model's isLoggedIn LiveData and sending taps on four rows to the model's navigation methods. A
 * 64-bit dirty mask, guarded by this object's lock, records what has changed. setViewModel,
 * invalidateAll and LiveData change callbacks set bits in it, and executeBindings reads and clears
 * them to decide which views to update. The click listeners are built once in the constructor and
 * attached only on a full rebind. Each handler reads the current model at tap time, so a later
 * setViewModel takes effect without re-attaching.
 */
package com.zenlerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlerel.R;

public class FragmentHelpCenterBindingImpl extends FragmentHelpCenterBinding implements com.zenlerel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Maps layout ids to their slot in the bindings array, for views located by id when the
        // layout is mapped. Each number must match the cast of the same slot in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.firstDivider, 6);
        sViewsWithIds.put(R.id.help_icon, 7);
        sViewsWithIds.put(R.id.help_center_title, 8);
        sViewsWithIds.put(R.id.help_center_description, 9);
        sViewsWithIds.put(R.id.chevron_icon, 10);
        sViewsWithIds.put(R.id.secondDivider, 11);
        sViewsWithIds.put(R.id.payroll_contact_icon, 12);
        sViewsWithIds.put(R.id.payroll_contact_title, 13);
        sViewsWithIds.put(R.id.payroll_contact_description, 14);
        sViewsWithIds.put(R.id.chevron_icon2, 15);
        sViewsWithIds.put(R.id.thirdDivider, 16);
        sViewsWithIds.put(R.id.meal_rest_icon, 17);
        sViewsWithIds.put(R.id.meal_rest_title, 18);
        sViewsWithIds.put(R.id.meal_rest_description, 19);
        sViewsWithIds.put(R.id.chevron_icon3, 20);
        sViewsWithIds.put(R.id.fourthDivider, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public FragmentHelpCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 22 slots: slot 0 for the root, slots 1 to 5 for views reached through their
        // binding tags, and slots 6 to 21 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentHelpCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: one slot for the isLoggedIn LiveData,
        // which executeBindings registers as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Slots 1 to 5 hold views found through binding tags, and their tags are cleared once they
        // are mapped.
        this.fourthItem.setTag(null);
        this.generalRulesContainer.setTag(null);
        this.mainToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondItem.setTag(null);
        this.thirdItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.zenlerel.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.zenlerel.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.zenlerel.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.zenlerel.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass both attaches the listeners and sets the
        // toolbar visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier mask with bit 0x4, the only bit that attaches the click
                // listeners. Because 0x4 lies inside the 0x7 mask, the toolbar visibility is
                // recomputed too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a rebind was requested but executeBindings has not yet cleared the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted and routed to setViewModel. Any other id leaves state
        // untouched and returns false, so the caller knows it was not applied.
        if (9 == variableId) {
            setViewModel((com.zenlerel.ui.helpcenter.HelpCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenlerel.ui.helpcenter.HelpCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model, so executeBindings re-reads isLoggedIn and moves the
            // LiveData registration to the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isLoggedIn LiveData registered in executeBindings. Returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoggedIn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoggedIn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoggedIn, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 marks a new LiveData value. It falls inside the 0x7 mask, so the
                        // toolbar visibility is recomputed but the listeners are not re-attached.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and zeroed under the lock, so a change that lands while binding is
            // running sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlerel.ui.helpcenter.HelpCenterViewModel viewModel = mViewModel;
        int viewModelIsLoggedInViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsLoggedInGetValue = null;
        boolean viewModelIsLoggedInSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoggedIn = null;

        // Any of bits 0x1, 0x2 or 0x4 forces the login state to be read again.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.isLoggedIn
                    if (viewModel != null) {
                        // read viewModel.isLoggedIn
                        viewModelIsLoggedIn = viewModel.isLoggedIn();
                    }


                    // Registers the current LiveData as local field 0, or unregisters it when the
                    // model or its LiveData is null. This way an old model's LiveData stops
                    // triggering rebinds.
                    updateLiveDataRegistration(0, viewModelIsLoggedIn);


                    // A null LiveData or a null value leaves viewModelIsLoggedInGetValue null, and
                    // safeUnbox then yields false.
                    if (viewModelIsLoggedIn != null) {
                        // read viewModel.isLoggedIn.getValue()
                        viewModelIsLoggedInGetValue = viewModelIsLoggedIn.getValue();
                    }


                    // read safeUnbox(viewModel.isLoggedIn.getValue())
                    viewModelIsLoggedInSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoggedInGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsLoggedInSafeUnbox) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // Example: isLoggedIn holding true gives View.GONE, while false, a null value or
                // no model at all gives View.VISIBLE.
                if ((dirtyFlags & 0x7L) != 0) {

                    // the toolbar is hidden while the user is logged in
                    viewModelIsLoggedInViewGONEViewVISIBLE = ((viewModelIsLoggedInSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Only invalidateAll sets this bit, so setViewModel alone never re-attaches listeners. It
        // does not need to, because the handlers read mViewModel when tapped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.fourthItem.setOnClickListener(mCallback4);
            // generalRulesContainer gets source 1 (goToTips), secondItem gets 2 (goToReport),
            // thirdItem gets 3 (goToPayrollContactInfo) and fourthItem gets 4
            // (goToMealBreakRules).
            this.generalRulesContainer.setOnClickListener(mCallback1);
            this.secondItem.setOnClickListener(mCallback2);
            this.thirdItem.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mainToolbar.setVisibility(viewModelIsLoggedInViewGONEViewVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the callbacks built in the constructor, and an id not listed here
        // matches no case and does nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.zenlerel.ui.helpcenter.HelpCenterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The model is copied into a local and checked first, so a tap while no model is
                // set is ignored rather than throwing; the other three cases follow the same
                // pattern.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goToMealBreakRules();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zenlerel.ui.helpcenter.HelpCenterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goToReport();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.zenlerel.ui.helpcenter.HelpCenterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goToPayrollContactInfo();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zenlerel.ui.helpcenter.HelpCenterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goToTips();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
