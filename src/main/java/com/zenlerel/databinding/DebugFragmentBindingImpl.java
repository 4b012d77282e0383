/*
 * Binds the debug screen's layout to a DebugViewModel. It reads seven LiveData values plus one
 * plain visibility flag from the view model and writes them into text views, an image, a switch
 * and view visibility, and it forwards row clicks and switch toggles back to view-model methods.
 * Pending work is tracked as bits in mDirtyFlags. setViewModel, invalidateAll and LiveData
 * emissions (through onFieldChange) set bits and request a rebind. executeBindings then snapshots
 * and clears the bits and refreshes only the views whose masks match. The listeners are built once
 * in the constructor and attached on the first full rebind, and they read mViewModel only when an
 * event fires.
 */
package com.zenlerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

/**
 * Implements both callback listener interfaces, so every click or check event arrives here with
 * the integer source id its listener was built with, and that id selects the view-model method to
 * call.
 */
public class DebugFragmentBindingImpl extends DebugFragmentBinding implements com.zenlerel.generated.callback.OnClickListener.Listener, com.zenlerel.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Both lookup tables are null, meaning the layout has no included layouts and no extra id-only
     * views, so mapBindings fills all 16 slots from the layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 10 row: its click runs onTicketDistanceRestrictionClick, and its children at slots 11
     * and 12 show the matching icon and label.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Slot 13 row: its click runs onForceProductionAppNameClick; slot 14 shows the
     * forceProductionAppIcon text and slot 15 the app-name label.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Slot 2 row: its click runs onMaxRadiusClick, and slot 3 shows the maxRadius text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Slot 4 row: its click runs onMockLocationClick and slot 5 shows mockLocationText; slots 4
     * and 6 both take their visibility from isMockLocationVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    /**
     * Slot 7 row runs onPunchMaxAgeClick and slot 8 shows punchMaxAge; slot 9 runs
     * onClearClocksClick and has no bound text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * The numbers in these names are not the source ids: each listener's id is its name's number
     * minus 19, so mCallback25 carries id 6 and mCallback20 carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * mapBindings walks the root view and returns a 16-element array of views indexed by slot, and
     * the private constructor then casts each entry into its field.
     */
    public DebugFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DebugFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots (0–6) registered in executeBindings, and slot 1 of the
        // array is the switch the base class keeps as debugEnabledSwitch.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            );
        this.debugEnabledSwitch.setTag(null);
        // Each cast throws ClassCastException if the layout puts a different view type at that
        // slot, so the layout and these casts must change together.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so it can be found from the view later. The listeners
        // created next each carry a fixed source id: 6 for the ticket row, 4 for punch max age, 2
        // for max radius, 1 for the switch, 7 for the app-name row, 5 for clear clocks and 3 for
        // mock location.
        setRootTag(root);
        // listeners
        mCallback25 = new com.zenlerel.generated.callback.OnClickListener(this, 6);
        mCallback23 = new com.zenlerel.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.zenlerel.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.zenlerel.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback26 = new com.zenlerel.generated.callback.OnClickListener(this, 7);
        mCallback24 = new com.zenlerel.generated.callback.OnClickListener(this, 5);
        mCallback22 = new com.zenlerel.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind; until it runs, the views keep their layout defaults and
        // have no listeners attached.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than ORing them, so any pending bits are replaced by flag 8 alone.
     * Nothing is lost, because every mask tested in executeBindings includes 0x100 and so every
     * view refreshes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is waiting for executeBindings; it becomes false only after
     * executeBindings clears the flags under the same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 9 is accepted, the same id announced in setViewModel. Any other id returns
     * false and changes nothing, and an object of the wrong type throws on the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.zenlerel.ui.debug.DebugViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 7 (0x80) is part of every per-value mask, so a new view model, or null, makes the next
     * pass re-read all of its values and move each LiveData observer to the new instances.
     */
    public void setViewModel(@Nullable com.zenlerel.ui.debug.DebugViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Announces variable 9 to observers of this binding, then requests a rebind so that the
        // 0x80 bit is consumed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Runs when an observed LiveData emits. localFieldId is the slot number given to
     * updateLiveDataRegistration, so case n here must stay aligned with slot n there. Returning
     * true signals that a rebind is needed, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetDebugOptionsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMockLocationText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTicketDistanceRestrictionEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPunchMaxAge((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelForceProductionAppNameEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMaxRadius((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelForceProductionAppIcon((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the single bit for its slot (slot n sets 1 << n, so slot 3 sets 0x8), and
     * only when fieldId is 0, the whole-value change; any other fieldId is ignored and returns
     * false.
     */
    private boolean onChangeViewModelGetDebugOptionsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGetDebugOptionsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMockLocationText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMockLocationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketDistanceRestrictionEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTicketDistanceRestrictionEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPunchMaxAge(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPunchMaxAge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForceProductionAppNameEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelForceProductionAppNameEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxRadius(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMaxRadius, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, is the last of the seven observed values, matching the count of 7 passed
     * to the base constructor.
     */
    private boolean onChangeViewModelForceProductionAppIcon(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelForceProductionAppIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a LiveData change that arrives while
        // the views are being updated sets fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts as null or false. When the view model or one of its LiveData
        // is null, the value stays that way, so texts are cleared, the switch is unchecked and
        // false is passed for visibility.
        java.lang.String viewModelMockLocationTextGetValue = null;
        com.zenlerel.ui.debug.DebugViewModel viewModel = mViewModel;
        java.lang.String viewModelPunchMaxAgeGetValue = null;
        android.graphics.drawable.Drawable ViewModelTicketDistanceRestrictionEnabledGetValueViewModelDrawableLocationOnViewModelDrawableLocationOff = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetDebugOptionsEnabled = null;
        boolean viewModelTicketDistanceRestrictionEnabledGetValue = false;
        java.lang.String ViewModelTicketDistanceRestrictionEnabledGetValueViewModelEnableTicketLocationViewModelDisableTicketLocation = null;
        java.lang.String viewModelForceProductionAppNameEnabledGetValueViewModelUseReleaseAppNameViewModelUseStagingAppName = null;
        java.lang.String viewModelMaxRadiusGetValue = null;
        java.lang.String viewModelForceProductionAppIconGetValue = null;
        boolean viewModelGetDebugOptionsEnabledGetValue = false;
        boolean viewModelMockLocationVisible = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMockLocationText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTicketDistanceRestrictionEnabled = null;
        boolean viewModelForceProductionAppNameEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelForceProductionAppIcon = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPunchMaxAge = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelForceProductionAppNameEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMaxRadius = null;

        // Skips all reads when none of flags 0–8 (mask 0x1ff) is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each block re-reads one value when its own bit, flag 7 (new view model) or flag 8
            // (full rebind) is set: 0x181 is 0x100 | 0x80 | 0x1. For example, a punchMaxAge
            // emission sets only 0x8, and since 0x8 & 0x181 is zero, only the blocks masked with
            // 0x188 run.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDebugOptionsEnabled()
                        viewModelGetDebugOptionsEnabled = viewModel.getDebugOptionsEnabled();
                    }
                    // Registration runs even when the LiveData is null, which drops any observer
                    // left on slot 0 by an earlier view model. A non-null LiveData is observed, so
                    // its later emissions reach case 0 of onFieldChange.
                    updateLiveDataRegistration(0, viewModelGetDebugOptionsEnabled);


                    // safeUnbox turns a null Boolean into false, so an unset value leaves the
                    // switch unchecked.
                    if (viewModelGetDebugOptionsEnabled != null) {
                        // read viewModel.getDebugOptionsEnabled().getValue()
                        viewModelGetDebugOptionsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetDebugOptionsEnabled.getValue());
                    }
            }
            // Slot 1 feeds mockLocationText into mboundView5, and a null String clears it.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMockLocationText()
                        viewModelMockLocationText = viewModel.getMockLocationText();
                    }
                    updateLiveDataRegistration(1, viewModelMockLocationText);


                    if (viewModelMockLocationText != null) {
                        // read viewModel.getMockLocationText().getValue()
                        viewModelMockLocationTextGetValue = viewModelMockLocationText.getValue();
                    }
            }
            // isMockLocationVisible is a plain getter rather than LiveData, so it is re-read only
            // on flag 7 or 8; a later change has no effect on visibility until setViewModel or
            // invalidateAll runs.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMockLocationVisible()
                        viewModelMockLocationVisible = viewModel.isMockLocationVisible();
                    }
            }
            // When ticketDistanceRestrictionEnabled is true, the label is disable_ticket_location
            // and the icon is ic_location_off; false or null gives enable_ticket_location with
            // ic_location_on. Both are resolved through the target views' own resources and
            // context.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTicketDistanceRestrictionEnabled()
                        viewModelTicketDistanceRestrictionEnabled = viewModel.getTicketDistanceRestrictionEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelTicketDistanceRestrictionEnabled);


                    if (viewModelTicketDistanceRestrictionEnabled != null) {
                        // read viewModel.getTicketDistanceRestrictionEnabled().getValue()
                        viewModelTicketDistanceRestrictionEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTicketDistanceRestrictionEnabled.getValue());
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelTicketDistanceRestrictionEnabledGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.getTicketDistanceRestrictionEnabled().getValue() ? @string/disable_ticket_location : @string/enable_ticket_location
                    ViewModelTicketDistanceRestrictionEnabledGetValueViewModelEnableTicketLocationViewModelDisableTicketLocation = ((viewModelTicketDistanceRestrictionEnabledGetValue) ? (mboundView12.getResources().getString(R.string.disable_ticket_location)) : (mboundView12.getResources().getString(R.string.enable_ticket_location)));
                    // read viewModel.getTicketDistanceRestrictionEnabled().getValue() ? @drawable/ic_location_off : @drawable/ic_location_on
                    ViewModelTicketDistanceRestrictionEnabledGetValueViewModelDrawableLocationOnViewModelDrawableLocationOff = ((viewModelTicketDistanceRestrictionEnabledGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.ic_location_off)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.ic_location_on)));
            }
            // Slot 3: the String is shown exactly as the view model holds it, and null clears
            // mboundView8.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPunchMaxAge()
                        viewModelPunchMaxAge = viewModel.getPunchMaxAge();
                    }
                    updateLiveDataRegistration(3, viewModelPunchMaxAge);


                    if (viewModelPunchMaxAge != null) {
                        // read viewModel.getPunchMaxAge().getValue()
                        viewModelPunchMaxAgeGetValue = viewModelPunchMaxAge.getValue();
                    }
            }
            // Slot 4: true selects use_staging_app_name and false or null selects
            // use_release_app_name for mboundView15.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getForceProductionAppNameEnabled()
                        viewModelForceProductionAppNameEnabled = viewModel.getForceProductionAppNameEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelForceProductionAppNameEnabled);


                    if (viewModelForceProductionAppNameEnabled != null) {
                        // read viewModel.getForceProductionAppNameEnabled().getValue()
                        viewModelForceProductionAppNameEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelForceProductionAppNameEnabled.getValue());
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelForceProductionAppNameEnabledGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.getForceProductionAppNameEnabled().getValue() ? @string/use_staging_app_name : @string/use_release_app_name
                    viewModelForceProductionAppNameEnabledGetValueViewModelUseReleaseAppNameViewModelUseStagingAppName = ((viewModelForceProductionAppNameEnabledGetValue) ? (mboundView15.getResources().getString(R.string.use_staging_app_name)) : (mboundView15.getResources().getString(R.string.use_release_app_name)));
            }
            // Slot 5 feeds the maxRadius String into mboundView3.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMaxRadius()
                        viewModelMaxRadius = viewModel.getMaxRadius();
                    }
                    updateLiveDataRegistration(5, viewModelMaxRadius);


                    if (viewModelMaxRadius != null) {
                        // read viewModel.getMaxRadius().getValue()
                        viewModelMaxRadiusGetValue = viewModelMaxRadius.getValue();
                    }
            }
            // Slot 6's String goes straight into mboundView14 with no resource lookup.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getForceProductionAppIcon()
                        viewModelForceProductionAppIcon = viewModel.getForceProductionAppIcon();
                    }
                    updateLiveDataRegistration(6, viewModelForceProductionAppIcon);


                    if (viewModelForceProductionAppIcon != null) {
                        // read viewModel.getForceProductionAppIcon().getValue()
                        viewModelForceProductionAppIconGetValue = viewModelForceProductionAppIcon.getValue();
                    }
            }
        }
        // The view updates below use the same masks as the reads above. A view is written only
        // when its source value was recomputed in this pass; otherwise its local would still hold
        // the default and would wipe the view.
        if ((dirtyFlags & 0x181L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.debugEnabledSwitch, viewModelGetDebugOptionsEnabledGetValue);
        }
        // The listeners do not depend on the view model, so they are attached only on a full
        // rebind (flag 8), and each one reads mViewModel when its event fires.
        if ((dirtyFlags & 0x100L) != 0) {

                // The inverse listener is null, so toggling the switch does not write back into
                // debugOptionsEnabled; the change reaches the view model only through
                // onDebugSwitchChange.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.debugEnabledSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback20, (androidx.databinding.InverseBindingListener)null);
            this.mboundView10.setOnClickListener(mCallback25);
            this.mboundView13.setOnClickListener(mCallback26);
            this.mboundView2.setOnClickListener(mCallback21);
            this.mboundView4.setOnClickListener(mCallback22);
            this.mboundView7.setOnClickListener(mCallback23);
            this.mboundView9.setOnClickListener(mCallback24);
        }
        // The ticket row's icon and label are set together from the one boolean computed above, so
        // they always agree.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView11, ViewModelTicketDistanceRestrictionEnabledGetValueViewModelDrawableLocationOnViewModelDrawableLocationOff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, ViewModelTicketDistanceRestrictionEnabledGetValueViewModelEnableTicketLocationViewModelDisableTicketLocation);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelForceProductionAppIconGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelForceProductionAppNameEnabledGetValueViewModelUseReleaseAppNameViewModelUseStagingAppName);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMaxRadiusGetValue);
        }
        // The mock-location row and view 6 share one visibility value.
        if ((dirtyFlags & 0x180L) != 0) {

            com.zenlerel.utils.PresenceBindingUtils.goneUnless(this.mboundView4, viewModelMockLocationVisible);
            com.zenlerel.utils.PresenceBindingUtils.goneUnless(this.mboundView6, viewModelMockLocationVisible);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMockLocationTextGetValue);
        }
        // punchMaxAge is written last; the order among these independent blocks has no effect.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPunchMaxAgeGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each click listener in the constructor. Id 1
        // belongs to the switch and has no case here, and any unmatched id does nothing.
        switch(sourceId) {
            // Id 2: the max-radius row, mboundView2.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zenlerel.ui.debug.DebugViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model set, the click does nothing instead of throwing a
                // NullPointerException; every case below follows the same pattern.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMaxRadiusClick();
                }
                break;
            }
            // Id 3: the mock-location row, mboundView4, which may be hidden by goneUnless.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.zenlerel.ui.debug.DebugViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMockLocationClick();
                }
                break;
            }
            // Id 4: the punch-max-age row, mboundView7.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.zenlerel.ui.debug.DebugViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPunchMaxAgeClick();
                }
                break;
            }
            // Id 5: the clear-clocks row, mboundView9.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.zenlerel.ui.debug.DebugViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClearClocksClick();
                }
                break;
            }
            // Id 6: the ticket-distance row, mboundView10; the icon and label update only after
            // the view model's LiveData emits.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.zenlerel.ui.debug.DebugViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTicketDistanceRestrictionClick();
                }
                break;
            }
            // Id 7: the app-name row, mboundView13.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.zenlerel.ui.debug.DebugViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onForceProductionAppNameClick();
                }
                break;
            }
        }
    }
    /**
     * Only the switch uses this path, so sourceId is not checked. callbackArg_1 is the switch's
     * new checked state and is passed straight to onDebugSwitchChange, which is skipped when no
     * view model is set.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.zenlerel.ui.debug.DebugViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onDebugSwitchChange(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.debugOptionsEnabled
        flag 1 (0x2L): viewModel.mockLocationText
        flag 2 (0x4L): viewModel.ticketDistanceRestrictionEnabled
        flag 3 (0x8L): viewModel.punchMaxAge
        flag 4 (0x10L): viewModel.forceProductionAppNameEnabled
        flag 5 (0x20L): viewModel.maxRadius
        flag 6 (0x40L): viewModel.forceProductionAppIcon
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.ticketDistanceRestrictionEnabled.getValue() ? @string/disable_ticket_location : @string/enable_ticket_location
        flag 10 (0x400L): viewModel.ticketDistanceRestrictionEnabled.getValue() ? @string/disable_ticket_location : @string/enable_ticket_location
        flag 11 (0x800L): viewModel.ticketDistanceRestrictionEnabled.getValue() ? @drawable/ic_location_off : @drawable/ic_location_on
        flag 12 (0x1000L): viewModel.ticketDistanceRestrictionEnabled.getValue() ? @drawable/ic_location_off : @drawable/ic_location_on
        flag 13 (0x2000L): viewModel.forceProductionAppNameEnabled.getValue() ? @string/use_staging_app_name : @string/use_release_app_name
        flag 14 (0x4000L): viewModel.forceProductionAppNameEnabled.getValue() ? @string/use_staging_app_name : @string/use_release_app_name
    flag mapping end*/
}
