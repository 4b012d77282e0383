/*
 * Binds a profile menu layout to a ProfileMenuViewModel. The constructor caches the mapped views
 * and six click listeners. executeBindings then pushes user fields, an id label, a help label and
 * visibility flags into those views. A single long of dirty bits, read and written under
 * synchronized(this), records what changed: 0x1 to 0x8 come from the four observed LiveData fields
 * through onFieldChange, 0x10 from setViewModel and 0x20 from invalidateAll. Each binding pass
 * takes a copy of those bits, clears them, rereads only the affected view-model values,
 * re-registers LiveData observers and updates only the views whose masks overlap; clicks reach the
 * view model through _internalCallbackOnClick by numeric source id.
 */
package com.zenlerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlerel.BR;
import com.zenlerel.R;

/**
 * Implementing the Listener interface lets each generated OnClickListener call back into this
 * binding, carrying its own source id.
 */
public class FragmentProfileMenuBindingImpl extends FragmentProfileMenuBinding implements com.zenlerel.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layouts are declared for this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings gets no id-to-slot table for this layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each mCallbackN is built in the constructor around this binding with a fixed source id
     * (17→6, 15→4, 13→2, 16→5, 14→3, 12→1) and is attached to its view only when bit 0x20 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentProfileMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 15-slot array. The private
        // constructor below casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentProfileMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields, matching ids 0 to 3 in onFieldChange. Slot 9
        // goes to the superclass constructor instead of an mboundView field.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[9]
            );
        // Tags are cleared once each view is cached, so the views carry no leftover tag after
        // mapping.
        this.activityHistoryBadge.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Associates the root view with this binding instance.
        setRootTag(root);
        // listeners
        mCallback17 = new com.zenlerel.generated.callback.OnClickListener(this, 6);
        mCallback15 = new com.zenlerel.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.zenlerel.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.zenlerel.generated.callback.OnClickListener(this, 5);
        mCallback14 = new com.zenlerel.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.zenlerel.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x20, so the first executeBindings attaches the click listeners. Because every
        // update mask below includes 0x20, it also refreshes every data-driven view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits are replaced, which loses
                // nothing because 0x20 alone triggers every update block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones field initializer, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 9 is accepted and routed to setViewModel. Any other id leaves the
            // binding untouched and returns false.
            if (9 == variableId) {
                setViewModel((com.zenlerel.ui.profileMenu.ProfileMenuViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenlerel.ui.profileMenu.ProfileMenuViewModel ViewModel) {
        // Bit 0x10 is part of every data mask, so a new view model refreshes all texts and
        // visibilities. It does not reattach click listeners, which read mViewModel at click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Property change is announced before the rebind is scheduled, so observers of this
        // binding see the new view model first.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // debug options, 1 user, 2 history indicator, 3 vendor flag. Returning true marks the
        // binding dirty and leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetDebugOptionsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUser((androidx.lifecycle.LiveData<com.zenlerel.data.model.User>) object, fieldId);
            case 2 :
                return onChangeViewModelDisplayHistoryIndicator((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsVendor((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetDebugOptionsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGetDebugOptionsEnabled, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1. Any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * User changes set bit 0x2, which drives the name, crew id, position and id-number texts.
     */
    private boolean onChangeViewModelUser(androidx.lifecycle.LiveData<com.zenlerel.data.model.User> ViewModelUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * History indicator changes set bit 0x4, which only drives the badge visibility.
     */
    private boolean onChangeViewModelDisplayHistoryIndicator(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDisplayHistoryIndicator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Vendor flag changes set bit 0x8, which drives the id label, the id number and three
     * visibility toggles.
     */
    private boolean onChangeViewModelIsVendor(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVendor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared inside one lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null or false, so a null view model or an empty LiveData yields null
        // texts and false flags rather than an exception.
        java.lang.String viewModelUserCrewId = null;
        com.zenlerel.data.model.User viewModelUserGetValue = null;
        java.lang.Boolean viewModelDisplayHistoryIndicatorGetValue = null;
        boolean isVendorReadBooleanBoolean = false;
        java.lang.String viewModelUserVendorIdent = null;
        com.zenlerel.ui.profileMenu.ProfileMenuViewModel viewModel = mViewModel;
        java.lang.String viewModelUserEmployeeNumber = null;
        androidx.lifecycle.LiveData<com.zenlerel.data.model.User> viewModelUser = null;
        java.lang.Boolean viewModelIsVendorGetValue = null;
        java.lang.String labelStringChooseViewViewModelIsHelpCenterEnabled = null;
        java.lang.String viewModelIsVendorIdLabel = null;
        java.lang.String viewModelUserPosition = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetDebugOptionsEnabled = null;
        java.lang.String viewModelUserName = null;
        boolean viewModelIsVendorReadSafeUnboxViewModelIsVendorGetValue = false;
        boolean viewModelGetDebugOptionsEnabledUnboxViewModelGetDebugOptionsEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDisplayHistoryIndicator = null;

        // 0x3f is the union of all six input bits; the branch-choice bits 0x40 to 0x800 are only
        // added inside this block.
        if ((dirtyFlags & 0x3fL) != 0) {


                    // 0x31 covers a debug-options change, a new view model or a full invalidate.
                    if((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getDebugOptionsEnabled()
                            viewModelGetDebugOptionsEnabled = viewModel.getDebugOptionsEnabled();
                        }
                        // Re-points observer slot 0 at the current LiveData, so later changes
                        // arrive as onFieldChange(0, …).
                        updateLiveDataRegistration(0, viewModelGetDebugOptionsEnabled);

                        java.lang.Boolean viewModelGetDebugOptionsEnabledGetValue = null;
                        if(viewModelGetDebugOptionsEnabled != null) {
                            // read viewModel.getDebugOptionsEnabled().getValue()
                            viewModelGetDebugOptionsEnabledGetValue = viewModelGetDebugOptionsEnabled.getValue();
                        }
                        // A null value leaves the unboxed flag false, so the debug row is hidden.
                        if(viewModelGetDebugOptionsEnabledGetValue != null) {
                            viewModelGetDebugOptionsEnabledUnboxViewModelGetDebugOptionsEnabledGetValue = viewModelGetDebugOptionsEnabledGetValue;
                        }
                    }
                    // 0x32 covers a user change, a new view model or a full invalidate.
                    if((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.user
                            viewModelUser = viewModel.getUser();
                        }
                        updateLiveDataRegistration(1, viewModelUser);

                        if(viewModelUser != null) {
                            // read viewModel.user.getValue()
                            viewModelUserGetValue = viewModelUser.getValue();
                        }


                        // With no user value, name, crewId and position stay null.
                        if (viewModelUserGetValue != null) {
                            // read viewModel.user.getValue().name
                            viewModelUserName = viewModelUserGetValue.getName();
                            // read viewModel.user.getValue().crewId
                            viewModelUserCrewId = viewModelUserGetValue.getCrewId();
                            // read viewModel.user.getValue().position
                            viewModelUserPosition = viewModelUserGetValue.getPosition();
                        }
                    }
                    // The help-center flag is a plain boolean getter with no observer registered,
                    // so it is only reread when the view model changes or everything is
                    // invalidated.
                    if((dirtyFlags & 0x30L) != 0) {
                        boolean viewModelIsHelpCenterEnabled = false;
                        if (viewModel != null) {
                            // read viewModel.isHelpCenterEnabled
                            viewModelIsHelpCenterEnabled = viewModel.getIsHelpCenterEnabled();
                        }
                        // Records in the local copy which branch was taken: 0x200 when the help
                        // center is enabled, 0x100 when it is not.
                        if((dirtyFlags & 0x30L) != 0) {
                            if(viewModelIsHelpCenterEnabled) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                            // read viewModel.isHelpCenterEnabled ? @string/help_center : @string/help
                            labelStringChooseViewViewModelIsHelpCenterEnabled = ((boolean) viewModelIsHelpCenterEnabled) ? mboundView11.getResources().getString(R.string.help_center) : mboundView11.getResources().getString(R.string.help);
                    }
                    // 0x34 covers a history-indicator change, a new view model or a full
                    // invalidate.
                    if((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.displayHistoryIndicator
                            viewModelDisplayHistoryIndicator = viewModel.getDisplayHistoryIndicator();
                        }
                        updateLiveDataRegistration(2, viewModelDisplayHistoryIndicator);

                        if(viewModelDisplayHistoryIndicator != null) {
                            // read viewModel.displayHistoryIndicator.getValue()
                            viewModelDisplayHistoryIndicatorGetValue = viewModelDisplayHistoryIndicator.getValue();
                        }
                    }
                    // 0x3a adds the user bit to the vendor bits because the id-number text depends
                    // on both the vendor flag and the user.
                    if((dirtyFlags & 0x3aL) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsVendor = null;
                        if (viewModel != null) {
                            // read viewModel.isVendor
                            viewModelIsVendor = viewModel.isVendor();
                        }
                        updateLiveDataRegistration(3, viewModelIsVendor);

                        if(viewModelIsVendor != null) {
                            // read viewModel.isVendor.getValue()
                            viewModelIsVendorGetValue = viewModelIsVendor.getValue();
                        }


                        // read ViewModelIsVendor.getValue() ? true : false
                        viewModelIsVendorReadSafeUnboxViewModelIsVendorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVendorGetValue);
                        // 0x38 excludes the user bit, so a user-only change (0x2) skips the label
                        // branch bits.
                        if((dirtyFlags & 0x38L) != 0) {
                            if(viewModelIsVendorReadSafeUnboxViewModelIsVendorGetValue) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                        // 0x800 (vendor) or 0x400 (not vendor) selects which user field the 0xc00
                        // block reads. For example, isVendor true with a user change gives 0x22 |
                        // 0x800.
                        if((dirtyFlags & 0x3aL) != 0) {
                            if(viewModelIsVendorReadSafeUnboxViewModelIsVendorGetValue) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }

                        // The label and the inverted vendor flag are recomputed only for
                        // vendor-side changes. A null vendor value unboxes to false, giving the
                        // employee label.
                        if((dirtyFlags & 0x38L) != 0) {
                            // read ViewModelIsVendor.getValue() ? @string/vendor_id : @string/employee_id
                            viewModelIsVendorIdLabel = ((boolean) viewModelIsVendorReadSafeUnboxViewModelIsVendorGetValue) ? mboundView2.getResources().getString(R.string.vendor_id) : mboundView2.getResources().getString(R.string.employee_id);
                            // read !ViewModelIsVendor.getValue()
                            isVendorReadBooleanBoolean = !viewModelIsVendorReadSafeUnboxViewModelIsVendorGetValue;
                        }
                    }
        }

            // This block runs only when the vendor block above ran and added 0x400 or 0x800.
            if ((dirtyFlags & 0xc00) != 0) {

                        // read ViewModelIsVendor.getValue() ? viewModel.user.getValue().getEmployeeNumber() : null
                        if(viewModel != null) {
                            // read viewModel.user
                            viewModelUser = viewModel.getUser();

                        }
                        // The user is read and re-registered again here because a vendor-only
                        // change (0x8) skipped the user block above.
                        updateLiveDataRegistration(1, viewModelUser);


                        if(viewModelUser != null) {
                            // read viewModel.user.getValue()
                            viewModelUserGetValue = viewModelUser.getValue();
                        }
                        // Only the field for the chosen branch is read. A null user leaves both
                        // employee number and vendor ident null.
                        if((dirtyFlags & 0x400) != 0) {
                                if(viewModelUserGetValue != null) {
                                    // read viewModel.user.getValue().getEmployeeNumber()
                                    viewModelUserEmployeeNumber = viewModelUserGetValue.getEmployeeNumber();
                                }
                        }
                        // read ViewModelIsVendor.getValue() ? viewModel.user.getValue().getVendorIdent() : null
                        if((dirtyFlags & 0x800) != 0) {
                                // After this read, the vendor flag picks vendorIdent or
                                // employeeNumber into viewModelUserEmployeeNumber. So mboundView3
                                // shows the vendor ident for vendors and the employee number
                                // otherwise.
                                if(viewModelUserGetValue != null) {
                                    // read viewModel.user.getValue().getVendorIdent()
                                    viewModelUserVendorIdent = viewModelUserGetValue.getVendorIdent();
                                }
                        }
            }
            // read ViewModelIsVendor.getValue() ? viewModel.user.getValue().getVendorIdent() : viewModel.user.getValue().getEmployeeNumber()
            if((dirtyFlags & 0x3aL) != 0) {
                // read ViewModelIsVendor.getValue() ? viewModel.user.getValue().getVendorIdent() : viewModel.user.getValue().getEmployeeNumber()
                viewModelUserEmployeeNumber = ((boolean) viewModelIsVendorReadSafeUnboxViewModelIsVendorGetValue) ? viewModelUserVendorIdent : viewModelUserEmployeeNumber;
            }
        // The Boolean is passed as is, without unboxing, to goneUnless.
        if ((dirtyFlags & 0x34L) != 0) {

            com.zenlerel.utils.PresenceBindingUtils.goneUnless(this.activityHistoryBadge, viewModelDisplayHistoryIndicatorGetValue);
        }
        // Name, crew id and position texts refresh together whenever the user LiveData or the view
        // model changes.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUserCrewId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelUserPosition);
        }
        // Listeners are attached only on a full invalidate, since each callback looks up
        // mViewModel when clicked.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView10.setOnClickListener(mCallback14);
            this.mboundView12.setOnClickListener(mCallback15);
            this.mboundView13.setOnClickListener(mCallback16);
            this.mboundView14.setOnClickListener(mCallback17);
            this.mboundView4.setOnClickListener(mCallback12);
            this.mboundView8.setOnClickListener(mCallback13);
        }
        // The help label chosen above is only set when the view model changes or on a full
        // invalidate.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, labelStringChooseViewViewModelIsHelpCenterEnabled);
        }
        // The debug row (mboundView13, source id 5) is gone unless debug options are enabled.
        if ((dirtyFlags & 0x31L) != 0) {

            com.zenlerel.utils.PresenceBindingUtils.goneUnless(this.mboundView13, viewModelGetDebugOptionsEnabledUnboxViewModelGetDebugOptionsEnabledGetValue);
        }
        // The crew id row (mboundView4, source id 1) shows only for vendors. mboundView6 and
        // mboundView7 use the inverted flag and show only for non-vendors.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelIsVendorIdLabel);
            com.zenlerel.utils.PresenceBindingUtils.goneUnless(this.mboundView4, viewModelIsVendorGetValue);
            com.zenlerel.utils.PresenceBindingUtils.goneUnless(this.mboundView6, isVendorReadBooleanBoolean);
            com.zenlerel.utils.PresenceBindingUtils.goneUnless(this.mboundView7, isVendorReadBooleanBoolean);
        }
        // mboundView3 gets whichever id number was selected by the vendor flag.
        if ((dirtyFlags & 0x3aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUserEmployeeNumber);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views as 1 mboundView4, 2 mboundView8, 3 mboundView10, 4 mboundView12,
        // 5 mboundView13, 6 mboundView14. A click with no view model set does nothing.
        switch(sourceId) {
            // Logout, attached to mboundView14.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.zenlerel.ui.profileMenu.ProfileMenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLogoutClick();
                }
                break;
            }
            // Settings, attached to mboundView12.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.zenlerel.ui.profileMenu.ProfileMenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSettingsClick();
                }
                break;
            }
            // Punch history, attached to mboundView8.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zenlerel.ui.profileMenu.ProfileMenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPunchHistoryClick();
                }
                break;
            }
            // Debug, attached to mboundView13, which is hidden unless debug options are enabled.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.zenlerel.ui.profileMenu.ProfileMenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDebugClick();
                }
                break;
            }
            // Help, attached to mboundView10, the row whose label switches between help and help
            // center.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.zenlerel.ui.profileMenu.ProfileMenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onHelpClick();
                }
                break;
            }
            // Crew id, attached to mboundView4, which is visible only for vendors.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zenlerel.ui.profileMenu.ProfileMenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCrewIdClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
