/*
 * Drives the select_shift_fragment views from a SelectShiftViewModel. Seven LiveData values from
 * the view model occupy observer slots 0 to 6, and a change in slot n sets dirty bit 1<<n (0x1 to
 * 0x40). Replacing the view model sets 0x80 and invalidateAll sets 0x100. executeBindings
 * snapshots those bits and re-reads only the values whose mask overlaps them. It re-registers
 * observers on each LiveData it reads, then updates the clock-in button, the texts and the
 * visibilities. Every mask includes 0x180, so a new view model or a full invalidate refreshes all
 * values. Clicks on mboundView4 pass through one callback object to showStrictShiftDescrip on the
 * view model current at click time.
 */
package com.zenlerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

public class SelectShiftFragmentBindingImpl extends SelectShiftFragmentBinding implements com.zenlerel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 21 are located by view id. Slots 0 to 10 come from layout tags, and three of
        // those views (mboundView0, mboundView4, mboundView9) have no public field in the base
        // class.
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.btnClose, 12);
        sViewsWithIds.put(R.id.headerTitle, 13);
        sViewsWithIds.put(R.id.nestedScrollView, 14);
        sViewsWithIds.put(R.id.searchView, 15);
        sViewsWithIds.put(R.id.txt_available_shifts, 16);
        sViewsWithIds.put(R.id.txt_subtitle, 17);
        sViewsWithIds.put(R.id.line_available_shifts, 18);
        sViewsWithIds.put(R.id.txt_description, 19);
        sViewsWithIds.put(R.id.visoQuestionsContainer, 20);
        sViewsWithIds.put(R.id.availableRecyclerView, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView9;
    /**
     * Single click listener, created in the constructor with source id 1, that forwards to
     * _internalCallbackOnClick; executeBindings attaches it to mboundView4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public SelectShiftFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover binding indices 0 to 21, the highest being availableRecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private SelectShiftFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 sizes the observer table for the seven LiveData slots that onFieldChange switches
        // over.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[10]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.appcompat.widget.SearchView) bindings[15]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            );
        // Clears the tags used to locate the tag-mapped views, so no binding tag stays on them.
        this.btnClockIn.setTag(null);
        this.lineUpcomingShifts.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.txtEmployeeNumber.setTag(null);
        this.txtNoPlannedShifts.setTag(null);
        this.txtStore.setTag(null);
        this.txtTitle.setTag(null);
        this.txtUpcomingShifts.setTag(null);
        this.upcomingRecyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new com.zenlerel.generated.callback.OnClickListener(this, 1);
        // Marks everything pending, including the 0x100 bit that the click-listener step checks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x100 outright; because every test in executeBindings includes this bit,
                // all values are re-read and the click listener is attached.
                mDirtyFlags = 0x100L;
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
        // 9 is the only variable id accepted; it routes to setViewModel, and any other id returns
        // false.
        if (9 == variableId) {
            setViewModel((com.zenlerel.ui.shifts.SelectShiftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenlerel.ui.shifts.SelectShiftViewModel ViewModel) {
        // Bit 0x80 makes executeBindings fetch every LiveData from the new view model, which moves
        // each observer slot off the old view model's LiveData in the same pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 notPlanedShiftAvailable,
        // 1 showLoading, 2 clockInAvailable, 3 title, 4 userLabel, 5 storeName, 6 showUpcoming.
        // Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotPlanedShiftAvailable((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowLoading((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelClockInAvailable((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelGetTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserLabel((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelStoreName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowUpcoming((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks only its own bit (slot n sets 1<<n) when fieldId is 0, and returns false
     * for any other field id so no rebind follows.
     */
    private boolean onChangeViewModelNotPlanedShiftAvailable(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelNotPlanedShiftAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClockInAvailable(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelClockInAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetTitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetTitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserLabel(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelUserLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStoreName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowUpcoming(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowUpcoming, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a LiveData change during this pass sets a new bit
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlerel.ui.shifts.SelectShiftViewModel viewModel = mViewModel;
        boolean viewModelIsStrictShiftSite = false;
        java.lang.Boolean viewModelShowLoadingGetValue = null;
        int viewModelClockInAvailableViewPresenceColorAccentViewPresenceColorAlertDisabledButtonColor = 0;
        java.lang.String viewModelGetTitleLiveDataGetValue = null;
        java.lang.String viewModelUserLabelGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShowLoading = null;
        java.lang.String viewModelStoreNameGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelNotPlanedShiftAvailable = null;
        boolean viewModelClockInAvailableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStoreName = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShowUpcoming = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelUserLabel = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelClockInAvailable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetTitleLiveData = null;
        java.lang.Boolean viewModelNotPlanedShiftAvailableGetValue = null;
        boolean viewModelShowUpcomingGetValue = false;

        // 0x1ff is the union of all nine pending bits; with none set, nothing is read and the view
        // updates below are skipped too.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 = 0x100 | 0x80 | 0x1, so this value is re-read on a full invalidate, a
            // new view model or its own LiveData change; the blocks below follow the same pattern
            // with their own slot bit.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notPlanedShiftAvailable
                        viewModelNotPlanedShiftAvailable = viewModel.getNotPlanedShiftAvailable();
                    }
                    // Points slot 0's observer at the current LiveData; with no view model it is
                    // given null.
                    updateLiveDataRegistration(0, viewModelNotPlanedShiftAvailable);


                    if (viewModelNotPlanedShiftAvailable != null) {
                        // read viewModel.notPlanedShiftAvailable.getValue()
                        viewModelNotPlanedShiftAvailableGetValue = viewModelNotPlanedShiftAvailable.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notPlanedShiftAvailable.getValue())
                viewModelNotPlanedShiftAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotPlanedShiftAvailableGetValue);
            }
            // isStrictShiftSite() is a plain method, not LiveData, so no observer is registered
            // and it is re-read only under 0x180, when the view model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x180L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isStrictShiftSite()
                        viewModelIsStrictShiftSite = viewModel.isStrictShiftSite();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStrictShiftSite())
                viewModelIsStrictShiftSite = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStrictShiftSite);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.getShowLoading();
                    }
                    // showLoading's value stays a boxed Boolean, possibly null, and goes to
                    // goneUnless unchanged.
                    updateLiveDataRegistration(1, viewModelShowLoading);


                    if (viewModelShowLoading != null) {
                        // read viewModel.showLoading.getValue()
                        viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clockInAvailable
                        viewModelClockInAvailable = viewModel.getClockInAvailable();
                    }
                    updateLiveDataRegistration(2, viewModelClockInAvailable);


                    // If the LiveData is null the flag stays false; otherwise its value is
                    // unboxed, with null also becoming false.
                    if (viewModelClockInAvailable != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.clockInAvailable.getValue())
                        viewModelClockInAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClockInAvailable.getValue());
                    }
                // Example: clockInAvailable true picks R.color.accent, while false or null picks
                // R.color.alertDisabledButtonColor; the resolved colour tints btnClockIn below.
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelClockInAvailableGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.clockInAvailable.getValue() ? @color/accent : @color/alertDisabledButtonColor
                    viewModelClockInAvailableViewPresenceColorAccentViewPresenceColorAlertDisabledButtonColor = getColorFromResource(btnClockIn, ((viewModelClockInAvailableGetValue) ? (R.color.accent) : (R.color.alertDisabledButtonColor)));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitleLiveData()
                        viewModelGetTitleLiveData = viewModel.getTitleLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelGetTitleLiveData);


                    if (viewModelGetTitleLiveData != null) {
                        // read viewModel.getTitleLiveData().getValue()
                        viewModelGetTitleLiveDataGetValue = viewModelGetTitleLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userLabel
                        viewModelUserLabel = viewModel.getUserLabel();
                    }
                    // userLabel uses slot 4, so its changes set 0x10 and only refresh
                    // txtEmployeeNumber.
                    updateLiveDataRegistration(4, viewModelUserLabel);


                    if (viewModelUserLabel != null) {
                        // read viewModel.userLabel.getValue()
                        viewModelUserLabelGetValue = viewModelUserLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStoreName()
                        viewModelStoreName = viewModel.getStoreName();
                    }
                    updateLiveDataRegistration(5, viewModelStoreName);


                    if (viewModelStoreName != null) {
                        // read viewModel.getStoreName().getValue()
                        viewModelStoreNameGetValue = viewModelStoreName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showUpcoming
                        viewModelShowUpcoming = viewModel.getShowUpcoming();
                    }
                    updateLiveDataRegistration(6, viewModelShowUpcoming);


                    if (viewModelShowUpcoming != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showUpcoming.getValue())
                        viewModelShowUpcomingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowUpcoming.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // setBackgroundTintList is available on View only from API 21, so older devices keep
            // the existing tint and only the enabled state follows the flag.
            if (getBuildSdkInt() >= 21) {
                this.btnClockIn.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelClockInAvailableViewPresenceColorAccentViewPresenceColorAlertDisabledButtonColor));
            }
            // The button is enabled by the same boolean that chose the tint colour, so colour and
            // clickability stay in step.
            this.btnClockIn.setEnabled(viewModelClockInAvailableGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // All three upcoming-shift views share one value, so they appear or vanish together.
            com.zenlerel.utils.PresenceBindingUtils.goneUnless(this.lineUpcomingShifts, viewModelShowUpcomingGetValue);
            com.zenlerel.utils.PresenceBindingUtils.goneUnless(this.txtUpcomingShifts, viewModelShowUpcomingGetValue);
            com.zenlerel.utils.PresenceBindingUtils.goneUnless(this.upcomingRecyclerView, viewModelShowUpcomingGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Visibility follows isStrictShiftSite, which changes here only when the view model is
            // replaced or everything is invalidated.
            com.zenlerel.utils.PresenceBindingUtils.goneUnless(this.mboundView4, viewModelIsStrictShiftSite);
        }
        // Only under 0x100: the callback reads mViewModel at click time, so it is attached on a
        // full invalidate and needs no reattaching when the view model changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView4.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Uses the 0x182 mask, so the loading indicator updates when showLoading changes,
            // besides on a new view model or a full invalidate.
            com.zenlerel.utils.PresenceBindingUtils.goneUnless(this.mboundView9, viewModelShowLoadingGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmployeeNumber, viewModelUserLabelGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Fed the unboxed notPlanedShiftAvailable value, so null arrives as false.
            com.zenlerel.utils.PresenceBindingUtils.goneUnless(this.txtNoPlannedShifts, viewModelNotPlanedShiftAvailableGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStore, viewModelStoreNameGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelGetTitleLiveDataGetValue);
        }
    }
    /**
     * sourceId is not checked; mCallback31, with id 1, is the only callback this class creates.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.zenlerel.ui.shifts.SelectShiftViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local; a click while none is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.showStrictShiftDescrip();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
