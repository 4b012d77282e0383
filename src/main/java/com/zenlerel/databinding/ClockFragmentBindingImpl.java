/*
 * Binds a ClockViewModel's LiveData to the clock screen's views. Each LiveData the view model
 * exposes is observed through a numbered slot, and a change to it sets one bit in a dirty-flag
 * word. executeBindings later reads the marked values and writes text, colors and visibility.
 * setViewModel and invalidateAll set bits of their own that every first-stage read in
 * executeBindings also checks, so swapping the view model or resetting re-reads those values and
 * re-attaches their observers. Derived states, such as whether to show clock-in, clock-out or the
 * travel buttons, are worked out in stages that pass intermediate results to each other through
 * extra high bits in dirtyFlags and dirtyFlagsExt. The four clickable buttons share one listener
 * path that ends in _internalCallbackOnClick.
 */
package com.zenlerel.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenlerel.R;
import com.zenlerel.data.model.Clock;
import com.zenlerel.data.model.Store;
import com.zenlerel.data.model.Travel;
import com.zenlerel.data.model.User;
import com.zenlerel.ui.clock.ClockViewModel;
import com.zenlerel.utils.PresenceBindingUtils;

/**
 * Implementing the Listener interface lets each of the four callback OnClickListener instances
 * hold this object plus a small source id, so every click arrives in _internalCallbackOnClick,
 * which picks the view model action by that id.
 */
public class ClockFragmentBindingImpl extends ClockFragmentBinding implements com.zenlerel.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so null is passed to mapBindings for that argument.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 42 through 49 of the bindings array so that mapBindings can
     * place those views by id; the constructor hands these slots to the superclass, and
     * executeBindings never writes to them.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slot numbers here must line up with the indexes the private constructor reads from
        // the bindings array, or the casts there would pick the wrong view.
        sViewsWithIds.put(R.id.profile_button, 42);
        sViewsWithIds.put(R.id.center_map_button, 43);
        sViewsWithIds.put(R.id.zoom_in_map_button, 44);
        sViewsWithIds.put(R.id.zoom_out_map_button, 45);
        sViewsWithIds.put(R.id.bottom_clock, 46);
        sViewsWithIds.put(R.id.main_panel, 47);
        sViewsWithIds.put(R.id.btnClockInForNewJob, 48);
        sViewsWithIds.put(R.id.bottom_buttons, 49);
    }
    // views
    private final android.widget.TextView mboundView10;
    /**
     * Views without ids that still receive bound values; each is taken from the bindings array
     * slot whose index matches the number in its name, and is only updated from executeBindings.
     */
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.LinearLayout mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.LinearLayout mboundView17;
    private final android.widget.TextView mboundView18;
    private final android.widget.TextView mboundView19;
    private final android.widget.TextView mboundView2;
    private final android.view.View mboundView22;
    private final android.widget.LinearLayout mboundView23;
    private final android.widget.TextView mboundView24;
    private final android.widget.TextView mboundView25;
    private final android.widget.TextView mboundView26;
    private final android.widget.TextView mboundView27;
    private final android.widget.LinearLayout mboundView29;
    private final android.widget.TextView mboundView3;
    private final android.view.View mboundView30;
    private final android.view.View mboundView32;
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView34;
    private final android.widget.TextView mboundView4;
    private final android.widget.LinearLayout mboundView41;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Each listener is created once in the constructor with a fixed source id and attached to its
     * button during the first full binding pass.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the inflated tree from root and fills a 50-slot array; the private
     * constructor then casts each slot to the view type it expects.
     */
    public ClockFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * The value 29 is the number of observable slots this binding tracks, matching local field ids
     * 0 to 28 handled in onFieldChange and passed to updateLiveDataRegistration.
     */
    private ClockFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 29
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[49]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[46]
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (android.widget.Button) bindings[48]
            , (com.google.android.material.button.MaterialButton) bindings[40]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (com.google.android.material.button.MaterialButton) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[36]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.Button) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[47]
            , (android.view.View) bindings[16]
            , (android.widget.ImageButton) bindings[42]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            );
        // Each bound view has its tag reset to null after it has been taken from the bindings
        // array, so the tag is free for other use at runtime.
        this.btnClockIn.setTag(null);
        this.btnClockOut.setTag(null);
        this.btnSelectStore.setTag(null);
        this.btnTravel.setTag(null);
        this.btnTravelDisabled.setTag(null);
        this.changeLocation.setTag(null);
        this.clockFragmentContainer.setTag(null);
        this.clockedInStateContainer.setTag(null);
        this.clockedOutStateContainer.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (android.view.View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.view.View) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (android.view.View) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView34 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (android.widget.LinearLayout) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nearStoresEmptyMessage.setTag(null);
        this.signAuditsFormBtn.setTag(null);
        this.textTimeAway.setTag(null);
        this.travelingToAddress.setTag(null);
        this.travelingToLabel.setTag(null);
        this.travelingToName.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.zenlerel.generated.callback.OnClickListener(this, 2);
        // Source ids: 1 for the survey button, 2 for select store, 3 for clock in and 4 for clock
        // out; _internalCallbackOnClick switches on these same numbers.
        mCallback8 = new com.zenlerel.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.zenlerel.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.zenlerel.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings pass reads all LiveData, registers
        // every observer and attaches the click listeners, which are only set when the
        // invalidate-all bit is present.
        invalidateAll();
    }

    /**
     * Replaces both flag words with only bit 30 set, a bit that every read mask in executeBindings
     * includes, then schedules a rebind; clearing the extension word discards any leftover branch
     * bits from an earlier state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000000L;
                mDirtyFlagsExt = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit in either word, including branch bits in the extension word, counts as
        // pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsExt != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 9 is accepted; the value is cast to ClockViewModel and passed to
        // setViewModel, and any other id leaves the binding unchanged and returns false so the
        // caller knows the variable was not handled.
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((ClockViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ClockViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the next executeBindings pass sees
        // the new object. Bit 29 is part of every first-stage read mask, so all LiveData are
        // re-read from the new view model and each observer slot is moved to the new LiveData
        // objects. A null view model makes every read yield null or false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration for that LiveData,
        // and each handler sets bit 1 shifted left by that number; for example a change reported
        // on slot 5 sets 0x20, which executeBindings treats as the punch-button-enabled value
        // being stale. Unknown slots return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClockInDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentJobTypeLabel((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserId((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTimeMarker((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowChangeStore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPunchButtonEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShiftLabel((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelClockInText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelClockInTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAutoClockOutTime((androidx.lifecycle.MediatorLiveData<android.text.SpannableString>) object, fieldId);
            case 10 :
                return onChangeViewModelClockOutText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelCurrentShiftTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelClockInTimeMarker((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelShowStoresLoader((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelUser((androidx.lifecycle.MediatorLiveData<com.zenlerel.data.model.User>) object, fieldId);
            case 15 :
                return onChangeViewModelNearStoresEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelElapsedTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelReadyToClockIn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelShowAmPmMarker((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelTravelingToName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelSelectedStore((androidx.lifecycle.MediatorLiveData<com.zenlerel.data.model.Store>) object, fieldId);
            case 22 :
                return onChangeViewModelCurrentClock((androidx.lifecycle.MediatorLiveData<com.zenlerel.data.model.Clock>) object, fieldId);
            case 23 :
                return onChangeViewModelTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelIsTravelEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeViewModelTravelingToLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelIsTravelTimeExceeded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onChangeViewModelTravelStarted((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 28 :
                return onChangeViewModelClockedIn((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with fieldId 0 marks the slot dirty and returns true; any other
     * fieldId returns false and leaves the flags untouched. Every handler below follows this same
     * pattern, each with its own bit.
     */
    private boolean onChangeViewModelClockInDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelClockInDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentJobTypeLabel(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelCurrentJobTypeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserId(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeMarker(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimeMarker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowChangeStore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowChangeStore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives both the clock-in and clock-out button tints.
     */
    private boolean onChangeViewModelPunchButtonEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelPunchButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShiftLabel(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelShiftLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClockInText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelClockInText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClockInTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelClockInTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoClockOutTime(androidx.lifecycle.MediatorLiveData<android.text.SpannableString> ViewModelAutoClockOutTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClockOutText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelClockOutText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentShiftTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentShiftTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClockInTimeMarker(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelClockInTimeMarker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowStoresLoader(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowStoresLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives the crew id label, value and row visibility, which depend on whether the
     * user is a vendor.
     */
    private boolean onChangeViewModelUser(androidx.lifecycle.MediatorLiveData<com.zenlerel.data.model.User> ViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 takes part in several masks, such as 0x70008000 and 0x60208000, so a change here
     * re-evaluates the clock-in button, the empty-stores panel and the select-store button as well
     * as the empty message.
     */
    private boolean onChangeViewModelNearStoresEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNearStoresEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelElapsedTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelElapsedTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadyToClockIn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelReadyToClockIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAmPmMarker(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAmPmMarker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTravelingToName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTravelingToName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 refreshes the store name, address, survey button and clock-in enabled state,
     * and also feeds the store divider and select-store button decisions.
     */
    private boolean onChangeViewModelSelectedStore(androidx.lifecycle.MediatorLiveData<com.zenlerel.data.model.Store> ViewModelSelectedStore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 appears only together with the travel-started bits (masks 0x68400000 and
     * 0x68400400), because the traveling-to name is only looked up through the current clock while
     * travel has started.
     */
    private boolean onChangeViewModelCurrentClock(androidx.lifecycle.MediatorLiveData<com.zenlerel.data.model.Clock> ViewModelCurrentClock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 belongs to mask 0x75000000, so it only affects whether the travel button is
     * shown.
     */
    private boolean onChangeViewModelIsTravelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTravelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTravelingToLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTravelingToLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000000 belongs to mask 0x7c000000, which decides between the normal and the disabled
     * travel button.
     */
    private boolean onChangeViewModelIsTravelTimeExceeded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTravelTimeExceeded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000000 feeds mask 0x68000000, which controls the travel button's colors and text, the
     * clock-out text, the store divider and the traveling-to views.
     */
    private boolean onChangeViewModelTravelStarted(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelTravelStarted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000000 is present in many masks (0x70008000, 0x78000000, 0x75000000, 0x7c000000),
     * since clocked-in state gates clock-in, clock-out, travel and the two state containers.
     */
    private boolean onChangeViewModelClockedIn(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelClockedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    // Reads the LiveData values selected by the dirty flags and pushes them into the views.
    @Override
    protected void executeBindings() {
        // Local copies let the pass add branch bits as it goes without those bits ever reaching
        // the fields.
        long dirtyFlags = 0;
        long dirtyFlagsExt = 0;
        // The fields are copied and cleared in one locked step; a LiveData change that arrives
        // while the views are being updated sets a fresh bit for the next pass instead of being
        // lost or wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlagsExt = mDirtyFlagsExt;
            mDirtyFlagsExt = 0;
        }
        // Read once so the whole pass uses one view model even if setViewModel runs meanwhile.
        ClockViewModel viewModel = mViewModel;
        String clockOutButtonText = null;
        boolean currentShiftTimeNotNull;
        String clockInTimeMarkerValue;
        Boolean showStoresLoaderValue;
        Boolean nearStoresEmptyValue;
        boolean notReadyToClockIn;
        boolean readyToClockInValue;
        boolean selectedStoreNull;
        boolean travelTimeExceededValue;
        MutableLiveData<Boolean> travelTimeExceeded;
        int btnTravelIconTint;
        int travelingToBackgroundColor;
        int btnTravelDisabledTint;
        boolean travelStartedForClockOut;
        boolean travelStartedValue;
        boolean notClockedIn;
        String clockInTextValue;
        String clockInDateValue;
        String travelingToNameValue;
        String travelingToLabelValue;
        Boolean travelTimeExceededBoxed;
        int btnClockInTint;
        String crewIdLabel;
        String crewId;
        boolean selectedStoreNotNull;
        String btnTravelText;
        String currentShiftTimeValue;
        String elapsedTimeValue;
        boolean surveyLinkNotNull;
        String userIdValue;
        boolean currentJobTypeLabelNotNull;
        String shiftLabelValue;
        SpannableString autoClockOutTimeValue;
        MutableLiveData<Boolean> nearStoresEmpty;
        String fullAddress;
        int btnTravelTint;
        boolean autoClockOutTimeNotNull;
        int btnTravelTextColor;
        String clockInTimeValue;
        String btnTravelDisabledText;
        String currentJobTypeLabelValue;
        String timeValue;
        int crewIdVisibility;
        int btnClockOutTint;
        String name;
        boolean nearStoresEmptyUnboxed;
        String dateValue;
        boolean nearStoresNotEmpty;
        MediatorLiveData<Boolean> travelStarted;
        String timeMarkerValue;
        boolean clockedInValue;
        Boolean travelStartedBoxed;
        Boolean showChangeStoreValue;
        int amPmMarkerVisibility;
        // 0x7fffffff covers bits 0 to 30, that is every observable slot plus the view-model and
        // invalidate-all bits; if none is set, every local takes its null, false or zero default
        // and no view write below runs, because each write is also guarded by a mask on these
        // bits.
        if ((dirtyFlags & 0x7fffffffL) != 0L) {
            // Each read block follows this pattern: its mask is its own slot bit plus 0x60000000,
            // so it runs when that LiveData changed, the view model was replaced or everything was
            // invalidated. For example a clock-in date change sets 0x1, the block reads the
            // current value, and the matching write sets it on mboundView4.
            if ((dirtyFlags & 0x60000001L) != 0L) {
                MutableLiveData<String> clockInDate;
                if (viewModel != null) {
                    clockInDate = viewModel.getClockInDate();
                } else {
                    clockInDate = null;
                }
                // Re-registering on every read moves the slot's observer to whatever LiveData the
                // view model returns now, so a replaced LiveData object stops driving this slot;
                // passing null leaves the slot without a source.
                updateLiveDataRegistration(0, clockInDate);
                if (clockInDate != null) {
                    clockInDateValue = clockInDate.getValue();
                } else {
                    clockInDateValue = null;
                }
            } else {
                clockInDateValue = null;
            }
            if ((dirtyFlags & 0x60000002L) != 0L) {
                MediatorLiveData<String> currentJobTypeLabel;
                if (viewModel != null) {
                    currentJobTypeLabel = viewModel.getCurrentJobTypeLabel();
                } else {
                    currentJobTypeLabel = null;
                }
                updateLiveDataRegistration(1, currentJobTypeLabel);
                if (currentJobTypeLabel != null) {
                    currentJobTypeLabelValue = currentJobTypeLabel.getValue();
                } else {
                    currentJobTypeLabelValue = null;
                }
                // Stored separately so the job type row and its divider are hidden when the label
                // has no value.
                currentJobTypeLabelNotNull = currentJobTypeLabelValue != null;
            } else {
                currentJobTypeLabelValue = null;
                currentJobTypeLabelNotNull = false;
            }
            if ((dirtyFlags & 0x60000004L) != 0L) {
                MediatorLiveData<String> userId;
                if (viewModel != null) {
                    userId = viewModel.getUserId();
                } else {
                    userId = null;
                }
                updateLiveDataRegistration(2, userId);
                if (userId != null) {
                    userIdValue = userId.getValue();
                } else {
                    userIdValue = null;
                }
            } else {
                userIdValue = null;
            }
            if ((dirtyFlags & 0x60000008L) != 0L) {
                MutableLiveData<String> timeMarker;
                if (viewModel != null) {
                    timeMarker = viewModel.getTimeMarker();
                } else {
                    timeMarker = null;
                }
                updateLiveDataRegistration(3, timeMarker);
                if (timeMarker != null) {
                    timeMarkerValue = timeMarker.getValue();
                } else {
                    timeMarkerValue = null;
                }
            } else {
                timeMarkerValue = null;
            }
            if ((dirtyFlags & 0x60000010L) != 0L) {
                MutableLiveData<Boolean> showChangeStore;
                if (viewModel != null) {
                    showChangeStore = viewModel.getShowChangeStore();
                } else {
                    showChangeStore = null;
                }
                updateLiveDataRegistration(4, showChangeStore);
                if (showChangeStore != null) {
                    showChangeStoreValue = showChangeStore.getValue();
                } else {
                    showChangeStoreValue = null;
                }
            } else {
                showChangeStoreValue = null;
            }
            // Besides computing the two tints, this block records which branch it took, as a high
            // bit in dirtyFlags or extension bits, for later stages to test.
            long punchButtonDirty = dirtyFlags & 0x60000020L;
            if (punchButtonDirty != 0L) {
                MediatorLiveData<Boolean> punchButtonEnabled;
                if (viewModel != null) {
                    punchButtonEnabled = viewModel.getPunchButtonEnabled();
                } else {
                    punchButtonEnabled = null;
                }
                updateLiveDataRegistration(5, punchButtonEnabled);
                // safeUnbox turns a missing or null value into false, so a view model without a
                // value shows both punch buttons in the disabled color.
                boolean punchButtonEnabledValue = ViewDataBinding.safeUnbox(punchButtonEnabled != null
                        ? punchButtonEnabled.getValue() : null);
                if (punchButtonDirty != 0L) {
                    long extFlags;
                    if (punchButtonEnabledValue) {
                        extFlags = 4097L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                        extFlags = 2048L;
                    }
                    dirtyFlagsExt |= extFlags;
                }
                // With the value true, clock out uses clock_out_button and clock in uses accent;
                // with false both use alertDisabledButtonColor. The tints are applied only on API
                // 21 and above further down.
                btnClockOutTint = getColorFromResource(this.btnClockOut,
                        punchButtonEnabledValue ? R.color.clock_out_button : R.color.alertDisabledButtonColor);
                btnClockInTint = getColorFromResource(this.btnClockIn,
                        punchButtonEnabledValue ? R.color.accent : R.color.alertDisabledButtonColor);
            } else {
                btnClockInTint = 0;
                btnClockOutTint = 0;
            }
            if ((dirtyFlags & 0x60000040L) != 0L) {
                MediatorLiveData<String> shiftLabel;
                if (viewModel != null) {
                    shiftLabel = viewModel.getShiftLabel();
                } else {
                    shiftLabel = null;
                }
                updateLiveDataRegistration(6, shiftLabel);
                if (shiftLabel != null) {
                    shiftLabelValue = shiftLabel.getValue();
                } else {
                    shiftLabelValue = null;
                }
            } else {
                shiftLabelValue = null;
            }
            if ((dirtyFlags & 0x60000080L) != 0L) {
                MutableLiveData<String> clockInText;
                if (viewModel != null) {
                    clockInText = viewModel.getClockInText();
                } else {
                    clockInText = null;
                }
                updateLiveDataRegistration(7, clockInText);
                if (clockInText != null) {
                    clockInTextValue = clockInText.getValue();
                } else {
                    clockInTextValue = null;
                }
            } else {
                clockInTextValue = null;
            }
            if ((dirtyFlags & 0x60000100L) != 0L) {
                MutableLiveData<String> clockInTime;
                if (viewModel != null) {
                    clockInTime = viewModel.getClockInTime();
                } else {
                    clockInTime = null;
                }
                updateLiveDataRegistration(8, clockInTime);
                if (clockInTime != null) {
                    clockInTimeValue = clockInTime.getValue();
                } else {
                    clockInTimeValue = null;
                }
            } else {
                clockInTimeValue = null;
            }
            if ((dirtyFlags & 0x60000200L) != 0L) {
                MediatorLiveData<SpannableString> autoClockOutTime;
                if (viewModel != null) {
                    autoClockOutTime = viewModel.getAutoClockOutTime();
                } else {
                    autoClockOutTime = null;
                }
                updateLiveDataRegistration(9, autoClockOutTime);
                if (autoClockOutTime != null) {
                    autoClockOutTimeValue = autoClockOutTime.getValue();
                } else {
                    autoClockOutTimeValue = null;
                }
                autoClockOutTimeNotNull = autoClockOutTimeValue != null;
            } else {
                autoClockOutTimeValue = null;
                autoClockOutTimeNotNull = false;
            }
            if ((dirtyFlags & 0x60000800L) != 0L) {
                MutableLiveData<String> currentShiftTime;
                if (viewModel != null) {
                    currentShiftTime = viewModel.getCurrentShiftTime();
                } else {
                    currentShiftTime = null;
                }
                updateLiveDataRegistration(11, currentShiftTime);
                if (currentShiftTime != null) {
                    currentShiftTimeValue = currentShiftTime.getValue();
                } else {
                    currentShiftTimeValue = null;
                }
                currentShiftTimeNotNull = currentShiftTimeValue != null;
            } else {
                currentShiftTimeValue = null;
                currentShiftTimeNotNull = false;
            }
            if ((dirtyFlags & 0x60001000L) != 0L) {
                MutableLiveData<String> clockInTimeMarker;
                if (viewModel != null) {
                    clockInTimeMarker = viewModel.getClockInTimeMarker();
                } else {
                    clockInTimeMarker = null;
                }
                updateLiveDataRegistration(12, clockInTimeMarker);
                if (clockInTimeMarker != null) {
                    clockInTimeMarkerValue = clockInTimeMarker.getValue();
                } else {
                    clockInTimeMarkerValue = null;
                }
            } else {
                clockInTimeMarkerValue = null;
            }
            if ((dirtyFlags & 0x60002000L) != 0L) {
                MutableLiveData<Boolean> showStoresLoader;
                if (viewModel != null) {
                    showStoresLoader = viewModel.getShowStoresLoader();
                } else {
                    showStoresLoader = null;
                }
                updateLiveDataRegistration(13, showStoresLoader);
                if (showStoresLoader != null) {
                    showStoresLoaderValue = showStoresLoader.getValue();
                } else {
                    showStoresLoaderValue = null;
                }
            } else {
                showStoresLoaderValue = null;
            }
            // One user object feeds three views: the id label text, the id value and the
            // visibility of the row holding them.
            long userDirty = dirtyFlags & 0x60004000L;
            if (userDirty != 0L) {
                MediatorLiveData<User> user;
                if (viewModel != null) {
                    user = viewModel.getUser();
                } else {
                    user = null;
                }
                updateLiveDataRegistration(14, user);
                User userValue;
                if (user != null) {
                    userValue = user.getValue();
                } else {
                    userValue = null;
                }
                // A null user is treated as a non-vendor with no crew id.
                boolean vendor;
                if (userValue != null) {
                    crewId = userValue.getCrewId();
                    vendor = userValue.isVendor();
                } else {
                    crewId = null;
                    vendor = false;
                }
                if (userDirty != 0L) {
                    if (vendor) {
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlagsExt |= 256L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlagsExt |= 128L;
                    }
                }
                // For example a vendor user gets the vendor_id label and a VISIBLE row, while any
                // other user gets the employee_id label and the row set to GONE; the strings come
                // from mboundView12's resources.
                if (vendor) {
                    crewIdLabel = this.mboundView12.getResources().getString(R.string.vendor_id);
                } else {
                    crewIdLabel = this.mboundView12.getResources().getString(R.string.employee_id);
                }
                crewIdVisibility = vendor ? View.VISIBLE : View.GONE;
            } else {
                crewIdLabel = null;
                crewId = null;
                crewIdVisibility = 0;
            }
            // Mask 0x70008000 also includes the clocked-in bit, so this value is re-read whenever
            // clocked-in state changes, because the clock-in button and empty-stores panel combine
            // both values.
            long nearStoresDirty = dirtyFlags & 0x70008000L;
            if (nearStoresDirty != 0L) {
                if (viewModel != null) {
                    nearStoresEmpty = viewModel.getNearStoresEmpty();
                } else {
                    nearStoresEmpty = null;
                }
                updateLiveDataRegistration(15, nearStoresEmpty);
                if (nearStoresEmpty != null) {
                    nearStoresEmptyValue = nearStoresEmpty.getValue();
                } else {
                    nearStoresEmptyValue = null;
                }
                nearStoresEmptyUnboxed = ViewDataBinding.safeUnbox(nearStoresEmptyValue);
                if (nearStoresDirty != 0L) {
                    // Records which way the empty-stores value went as one of two high bits; they
                    // are set here but are not tested again in this method.
                    dirtyFlags |= nearStoresEmptyUnboxed ? 274877906944L : 137438953472L;
                }
                // nearStoresNotEmpty is only derived here when the empty flag itself, the view
                // model or invalidate-all is dirty. If only clocked-in changed, it stays false
                // here and is filled in by the second read further down, which runs when the
                // clocked-out branch bit is set.
                nearStoresNotEmpty = (dirtyFlags & 0x60008000L) != 0L ? !nearStoresEmptyUnboxed : false;
            } else {
                nearStoresEmpty = null;
                nearStoresEmptyValue = null;
                nearStoresNotEmpty = false;
                nearStoresEmptyUnboxed = false;
            }
            if ((dirtyFlags & 0x60010000L) != 0L) {
                MutableLiveData<String> elapsedTime;
                if (viewModel != null) {
                    elapsedTime = viewModel.getElapsedTime();
                } else {
                    elapsedTime = null;
                }
                updateLiveDataRegistration(16, elapsedTime);
                if (elapsedTime != null) {
                    elapsedTimeValue = elapsedTime.getValue();
                } else {
                    elapsedTimeValue = null;
                }
            } else {
                elapsedTimeValue = null;
            }
            if ((dirtyFlags & 0x60020000L) != 0L) {
                MutableLiveData<Boolean> readyToClockIn;
                if (viewModel != null) {
                    readyToClockIn = viewModel.getReadyToClockIn();
                } else {
                    readyToClockIn = null;
                }
                updateLiveDataRegistration(17, readyToClockIn);
                // Readiness and its negation drive two views that are never visible at once; a
                // null value counts as not ready.
                readyToClockInValue = ViewDataBinding.safeUnbox(readyToClockIn != null ? readyToClockIn.getValue() : null);
                notReadyToClockIn = !readyToClockInValue;
            } else {
                readyToClockInValue = false;
                notReadyToClockIn = false;
            }
            if ((dirtyFlags & 0x60040000L) != 0L) {
                MutableLiveData<String> date;
                if (viewModel != null) {
                    date = viewModel.getDate();
                } else {
                    date = null;
                }
                updateLiveDataRegistration(18, date);
                if (date != null) {
                    dateValue = date.getValue();
                } else {
                    dateValue = null;
                }
            } else {
                dateValue = null;
            }
            // One visibility value is shared by two text views, the current time marker and the
            // clock-in time marker; true gives VISIBLE and false or null gives GONE.
            long amPmMarkerDirty = dirtyFlags & 0x60080000L;
            if (amPmMarkerDirty != 0L) {
                MutableLiveData<Boolean> showAmPmMarker;
                if (viewModel != null) {
                    showAmPmMarker = viewModel.getShowAmPmMarker();
                } else {
                    showAmPmMarker = null;
                }
                updateLiveDataRegistration(19, showAmPmMarker);
                boolean showAmPmMarkerValue = ViewDataBinding.safeUnbox(showAmPmMarker != null ? showAmPmMarker.getValue() : null);
                if (amPmMarkerDirty != 0L) {
                    dirtyFlags |= showAmPmMarkerValue ? 68719476736L : 34359738368L;
                }
                amPmMarkerVisibility = showAmPmMarkerValue ? View.VISIBLE : View.GONE;
            } else {
                amPmMarkerVisibility = 0;
            }
            if ((dirtyFlags & 0x60100000L) != 0L) {
                MutableLiveData<String> travelingToName;
                if (viewModel != null) {
                    travelingToName = viewModel.getTravelingToName();
                } else {
                    travelingToName = null;
                }
                updateLiveDataRegistration(20, travelingToName);
                if (travelingToName != null) {
                    travelingToNameValue = travelingToName.getValue();
                } else {
                    travelingToNameValue = null;
                }
            } else {
                travelingToNameValue = null;
            }
            // Mask 0x68208000 adds the travel-started and empty-stores bits to the store's own
            // bits, because the store divider and the select-store button combine the selected
            // store with those values.
            if ((dirtyFlags & 0x68208000L) != 0L) {
                MediatorLiveData<Store> selectedStore;
                if (viewModel != null) {
                    selectedStore = viewModel.getSelectedStore();
                } else {
                    selectedStore = null;
                }
                updateLiveDataRegistration(21, selectedStore);
                Store selectedStoreValue;
                if (selectedStore != null) {
                    selectedStoreValue = selectedStore.getValue();
                } else {
                    selectedStoreValue = null;
                }
                // Name, address and survey link are extracted only when the store itself, the view
                // model or invalidate-all is dirty; a null store gives null text and hides the
                // survey button.
                if ((dirtyFlags & 0x60200000L) != 0L) {
                    String surveyLink;
                    if (selectedStoreValue != null) {
                        fullAddress = selectedStoreValue.getFullAddress();
                        name = selectedStoreValue.getName();
                        surveyLink = selectedStoreValue.getSurveyLink();
                    } else {
                        fullAddress = null;
                        name = null;
                        surveyLink = null;
                    }
                    surveyLinkNotNull = surveyLink != null;
                } else {
                    fullAddress = null;
                    name = null;
                    surveyLinkNotNull = false;
                }
                // Whether a store is selected gates both the clock-in button's enabled state and
                // the store divider; the branch taken is recorded as one of two high bits.
                long selectedStoreDirty = dirtyFlags & 0x68200000L;
                if (selectedStoreDirty != 0L) {
                    selectedStoreNotNull = selectedStoreValue != null;
                    if (selectedStoreDirty != 0L) {
                        // When no store is selected, the bit set here later makes the
                        // travel-started value be read again, because the divider then depends on
                        // travel alone.
                        dirtyFlags |= selectedStoreNotNull ? 4503599627370496L : 2251799813685248L;
                    }
                } else {
                    selectedStoreNotNull = false;
                }
                // Records a null store as a high bit that later triggers a second read of the
                // empty-stores value, since the select-store button needs both.
                long selectStoreButtonDirty = dirtyFlags & 0x60208000L;
                if (selectStoreButtonDirty != 0L) {
                    selectedStoreNull = selectedStoreValue == null;
                    if (selectStoreButtonDirty != 0L) {
                        dirtyFlags |= selectedStoreNull ? 18014398509481984L : 9007199254740992L;
                    }
                } else {
                    selectedStoreNull = false;
                }
            } else {
                fullAddress = null;
                name = null;
                selectedStoreNull = false;
                surveyLinkNotNull = false;
                selectedStoreNotNull = false;
            }
            if ((dirtyFlags & 0x60800000L) != 0L) {
                MutableLiveData<String> time;
                if (viewModel != null) {
                    time = viewModel.getTime();
                } else {
                    time = null;
                }
                updateLiveDataRegistration(23, time);
                if (time != null) {
                    timeValue = time.getValue();
                } else {
                    timeValue = null;
                }
            } else {
                timeValue = null;
            }
            if ((dirtyFlags & 0x62000000L) != 0L) {
                MutableLiveData<String> travelingToLabel;
                if (viewModel != null) {
                    travelingToLabel = viewModel.getTravelingToLabel();
                } else {
                    travelingToLabel = null;
                }
                updateLiveDataRegistration(25, travelingToLabel);
                if (travelingToLabel != null) {
                    travelingToLabelValue = travelingToLabel.getValue();
                } else {
                    travelingToLabelValue = null;
                }
            } else {
                travelingToLabelValue = null;
            }
            // 0x7c000000 groups the travel-time-exceeded, travel-started, clocked-in, view-model
            // and invalidate-all bits, because the disabled travel button depends on all three
            // values.
            long travelTimeExceededDirtyMask = dirtyFlags & 0x7c000000L;
            if (travelTimeExceededDirtyMask != 0L) {
                if (viewModel != null) {
                    travelTimeExceeded = viewModel.isTravelTimeExceeded();
                } else {
                    travelTimeExceeded = null;
                }
                updateLiveDataRegistration(26, travelTimeExceeded);
                if (travelTimeExceeded != null) {
                    travelTimeExceededBoxed = travelTimeExceeded.getValue();
                } else {
                    travelTimeExceededBoxed = null;
                }
                travelTimeExceededValue = ViewDataBinding.safeUnbox(travelTimeExceededBoxed);
                if (travelTimeExceededDirtyMask != 0L) {
                    // The high bit for the exceeded case later triggers a read of travel-started
                    // so the disabled button can require that travel has not started.
                    if (travelTimeExceededValue) {
                        dirtyFlags |= 0x4000000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000000L;
                    }
                }
            } else {
                travelTimeExceeded = null;
                travelTimeExceededBoxed = null;
                travelTimeExceededValue = false;
            }
            // Mask 0x68400400 adds the current-clock and clock-out-text bits, because the
            // traveling-to name and the clock-out text both depend on travel-started.
            if ((dirtyFlags & 0x68400400L) != 0L) {
                if (viewModel != null) {
                    travelStarted = viewModel.getTravelStarted();
                } else {
                    travelStarted = null;
                }
                updateLiveDataRegistration(27, travelStarted);
                if (travelStarted != null) {
                    travelStartedBoxed = travelStarted.getValue();
                } else {
                    travelStartedBoxed = null;
                }
                // The nested identical checks both record which branch was taken; the bit set for
                // true later triggers the current-clock lookup for the traveling-to name.
                long travelStartedDirty = dirtyFlags & 0x68400000L;
                if (travelStartedDirty != 0L) {
                    travelStartedValue = ViewDataBinding.safeUnbox(travelStartedBoxed);
                    if (travelStartedDirty != 0L) {
                        if (travelStartedValue) {
                            dirtyFlags |= 0x100000000L;
                        } else {
                            dirtyFlags |= 0x80000000L;
                        }
                    }
                    if ((dirtyFlags & 0x68000000L) != 0L) {
                        dirtyFlags |= travelStartedValue ? 1513512940005752832L : 756756470002876416L;
                    }
                    if ((dirtyFlags & 0x68000000L) != 0L) {
                        // For example travel started gives a white icon and text, the stop_travel
                        // label, the traveling_to_background_color panel background and
                        // travel_button_color tints; not started gives the travel_button_color
                        // icon, accent text, the travel_time label and transparent tint and
                        // background.
                        btnTravelIconTint = getColorFromResource(this.btnTravel,
                                travelStartedValue ? android.R.color.white : R.color.travel_button_color);
                        if (travelStartedValue) {
                            travelingToBackgroundColor = getColorFromResource(this.mboundView34,
                                    R.color.traveling_to_background_color);
                        } else {
                            travelingToBackgroundColor = getColorFromResource(this.mboundView34, android.R.color.transparent);
                        }
                        if (travelStartedValue) {
                            btnTravelTextColor = getColorFromResource(this.btnTravel, android.R.color.white);
                        } else {
                            btnTravelTextColor = getColorFromResource(this.btnTravel, R.color.accent);
                        }
                        if (travelStartedValue) {
                            btnTravelText = this.btnTravel.getResources().getString(R.string.stop_travel);
                        } else {
                            btnTravelText = this.btnTravel.getResources().getString(R.string.travel_time);
                        }
                        if (travelStartedValue) {
                            btnTravelDisabledTint = getColorFromResource(this.btnTravelDisabled, R.color.travel_button_color);
                        } else {
                            btnTravelDisabledTint = getColorFromResource(this.btnTravelDisabled, android.R.color.transparent);
                        }
                        if (travelStartedValue) {
                            btnTravelTint = getColorFromResource(this.btnTravel, R.color.travel_button_color);
                        } else {
                            btnTravelTint = getColorFromResource(this.btnTravel, android.R.color.transparent);
                        }
                    } else {
                        btnTravelText = null;
                        btnTravelIconTint = 0;
                        travelingToBackgroundColor = 0;
                        btnTravelTextColor = 0;
                        btnTravelDisabledTint = 0;
                        btnTravelTint = 0;
                    }
                } else {
                    btnTravelText = null;
                    btnTravelTint = 0;
                    travelStartedValue = false;
                    btnTravelIconTint = 0;
                    travelingToBackgroundColor = 0;
                    btnTravelTextColor = 0;
                    btnTravelDisabledTint = 0;
                }
                // The extension bits set here pick the clock-out text source: 0x10 when travel has
                // started, which leads to the tracking_travel string, and 8 when it has not, which
                // leads to reading the clockOutText LiveData.
                long clockOutTextDirty = dirtyFlags & 0x68000400L;
                if (clockOutTextDirty != 0L) {
                    travelStartedForClockOut = ViewDataBinding.safeUnbox(travelStartedBoxed);
                    long travelViewsDirty = dirtyFlags & 0x68000000L;
                    if (travelViewsDirty != 0L) {
                        if (travelStartedForClockOut) {
                            dirtyFlagsExt |= 4L;
                        } else {
                            dirtyFlagsExt |= 2L;
                        }
                    }
                    if (clockOutTextDirty != 0L) {
                        if (travelStartedForClockOut) {
                            dirtyFlagsExt |= 0x10L;
                        } else {
                            dirtyFlagsExt |= 8L;
                        }
                    }
                    // The disabled travel button shows the same stop_travel or travel_time wording
                    // as the normal one, so both buttons stay in step.
                    if (travelViewsDirty != 0L) {
                        btnTravelDisabledText = this.btnTravelDisabled.getResources()
                                .getString(travelStartedForClockOut ? R.string.stop_travel : R.string.travel_time);
                    } else {
                        btnTravelDisabledText = null;
                    }
                } else {
                    travelStartedForClockOut = false;
                    btnTravelDisabledText = null;
                }
            } else {
                btnTravelDisabledText = null;
                travelStartedBoxed = null;
                travelStarted = null;
                btnTravelText = null;
                btnTravelTint = 0;
                travelStartedValue = false;
                btnTravelIconTint = 0;
                travelingToBackgroundColor = 0;
                btnTravelTextColor = 0;
                btnTravelDisabledTint = 0;
                travelStartedForClockOut = false;
            }
            // Mask 0x7d008000 adds the travel-enabled, travel-exceeded, travel-started and
            // empty-stores bits, because clocked-in state is combined with each of them below.
            if ((dirtyFlags & 0x7d008000L) != 0L) {
                MediatorLiveData<Boolean> clockedIn;
                if (viewModel != null) {
                    clockedIn = viewModel.getClockedIn();
                } else {
                    clockedIn = null;
                }
                updateLiveDataRegistration(28, clockedIn);
                clockedInValue = ViewDataBinding.safeUnbox(clockedIn != null ? clockedIn.getValue() : null);
                // When clocked in, this high bit later triggers a read of travel-started to decide
                // whether clock out is shown.
                if ((dirtyFlags & 0x78000000L) != 0L) {
                    dirtyFlags |= clockedInValue ? 17179869184L : 8589934592L;
                }
                // When clocked in, this high bit later triggers the read of the travel-enabled
                // LiveData; when not clocked in that value is never read.
                if ((dirtyFlags & 0x75000000L) != 0L) {
                    dirtyFlags |= clockedInValue ? 1125899906842624L : 562949953421312L;
                }
                long clockedOutDirty = dirtyFlags & 0x70008000L;
                if (clockedOutDirty != 0L) {
                    notClockedIn = !clockedInValue;
                    // The extension bit 64 set for not clocked in later triggers the second
                    // empty-stores read that feeds the clock-in button and the empty-stores panel.
                    if (clockedOutDirty != 0L) {
                        dirtyFlagsExt |= notClockedIn ? 64L : 32L;
                    }
                } else {
                    notClockedIn = false;
                }
            } else {
                clockedInValue = false;
                notClockedIn = false;
            }
        } else {
            // Reached only when no slot, view-model or invalidate-all bit is set; every local gets
            // its default so the compiler-checked assignments are complete, and no view is
            // written.
            clockInTextValue = null;
            btnTravelDisabledText = null;
            dateValue = null;
            btnTravelText = null;
            timeMarkerValue = null;
            showChangeStoreValue = null;
            name = null;
            fullAddress = null;
            nearStoresEmpty = null;
            autoClockOutTimeValue = null;
            timeValue = null;
            travelStarted = null;
            travelTimeExceededBoxed = null;
            elapsedTimeValue = null;
            clockInTimeMarkerValue = null;
            showStoresLoaderValue = null;
            currentShiftTimeValue = null;
            shiftLabelValue = null;
            currentJobTypeLabelValue = null;
            nearStoresEmptyValue = null;
            clockInTimeValue = null;
            userIdValue = null;
            crewId = null;
            crewIdLabel = null;
            travelTimeExceeded = null;
            travelStartedBoxed = null;
            travelingToLabelValue = null;
            travelingToNameValue = null;
            clockInDateValue = null;
            clockedInValue = false;
            amPmMarkerVisibility = 0;
            selectedStoreNotNull = false;
            btnTravelTextColor = 0;
            btnTravelTint = 0;
            currentShiftTimeNotNull = false;
            btnClockInTint = 0;
            btnClockOutTint = 0;
            autoClockOutTimeNotNull = false;
            currentJobTypeLabelNotNull = false;
            readyToClockInValue = false;
            notReadyToClockIn = false;
            nearStoresNotEmpty = false;
            nearStoresEmptyUnboxed = false;
            surveyLinkNotNull = false;
            selectedStoreNull = false;
            crewIdVisibility = 0;
            travelTimeExceededValue = false;
            travelStartedValue = false;
            btnTravelIconTint = 0;
            travelingToBackgroundColor = 0;
            btnTravelDisabledTint = 0;
            travelStartedForClockOut = false;
            notClockedIn = false;
        }
        // Runs when no store is selected or the user is not clocked in, the cases where the
        // select-store or clock-in decision needs the empty-stores value. Falling back to the
        // locals keeps any value read earlier in the pass if the view model is null.
        if ((dirtyFlags & 0x40000000000000L) != 0L || (dirtyFlagsExt & 0x40L) != 0L) {
            MutableLiveData<Boolean> nearStoresEmptyData = viewModel != null ? viewModel.getNearStoresEmpty() : nearStoresEmpty;
            updateLiveDataRegistration(15, nearStoresEmptyData);
            nearStoresEmptyUnboxed = ViewDataBinding.safeUnbox(nearStoresEmptyData != null ? nearStoresEmptyData.getValue() : nearStoresEmptyValue);
            if ((dirtyFlags & 0x70008000L) != 0L) {
                dirtyFlags |= nearStoresEmptyUnboxed ? 274877906944L : 137438953472L;
            }
            nearStoresNotEmpty = !nearStoresEmptyUnboxed;
        }
        boolean travelEnabledValue;
        // Only read while clocked in, through the bit set in the clocked-in block; otherwise the
        // value stays false.
        if ((dirtyFlags & 0x4000000000000L) != 0L) {
            MutableLiveData<Boolean> travelEnabled;
            if (viewModel != null) {
                travelEnabled = viewModel.isTravelEnabled();
            } else {
                travelEnabled = null;
            }
            updateLiveDataRegistration(24, travelEnabled);
            travelEnabledValue = ViewDataBinding.safeUnbox(travelEnabled != null ? travelEnabled.getValue() : null);
        } else {
            travelEnabledValue = false;
        }
        boolean travelNotStarted;
        // Re-reads travel-started when no store is selected (for the divider) or when clocked in
        // (for clock out); travelStarted and travelStartedBoxed keep their earlier values if the
        // view model is null.
        if ((dirtyFlags & 0x8000400000000L) != 0L) {
            if (viewModel != null) {
                travelStarted = viewModel.getTravelStarted();
            }
            updateLiveDataRegistration(27, travelStarted);
            if (travelStarted != null) {
                travelStartedBoxed = travelStarted.getValue();
            }
            if ((dirtyFlags & 0x8000000000000L) != 0L) {
                travelStartedValue = ViewDataBinding.safeUnbox(travelStartedBoxed);
                if ((dirtyFlags & 0x68400000L) != 0L) {
                    if (travelStartedValue) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x68000000L) != 0L) {
                    dirtyFlags |= travelStartedValue ? 1513512940005752832L : 756756470002876416L;
                }
            }
            // travelNotStarted is derived only here and in the travel-exceeded stage below, so
            // clock out can be shown only when both clocked-in and not-traveling are known.
            if ((dirtyFlags & 0x400000000L) != 0L) {
                travelStartedForClockOut = ViewDataBinding.safeUnbox(travelStartedBoxed);
                if ((dirtyFlags & 0x68000000L) != 0L) {
                    if (travelStartedForClockOut) {
                        dirtyFlagsExt |= 4L;
                    } else {
                        dirtyFlagsExt |= 2L;
                    }
                }
                if ((dirtyFlags & 0x68000400L) != 0L) {
                    if (travelStartedForClockOut) {
                        dirtyFlagsExt |= 0x10L;
                    } else {
                        dirtyFlagsExt |= 8L;
                    }
                }
                travelNotStarted = !travelStartedForClockOut;
            } else {
                travelNotStarted = false;
            }
        } else {
            travelNotStarted = false;
        }
        // Clock out shows only when clocked in and travel has not started; for example clocked in
        // with travel started gives false and the button's visibility is updated below.
        boolean showClockOut = ((dirtyFlags & 0x78000000L) != 0L && clockedInValue) ? travelNotStarted : false;
        long travelButtonDirty = dirtyFlags & 0x75000000L;
        // Not being clocked in forces the travel-enabled value to false. The extension bit 1024,
        // recorded when travel is enabled, then triggers the read of travel-time-exceeded.
        if (travelButtonDirty != 0L) {
            if (!clockedInValue) {
                travelEnabledValue = false;
            }
            if (travelButtonDirty != 0L) {
                dirtyFlagsExt |= travelEnabledValue ? 1024L : 512L;
            }
        } else {
            travelEnabledValue = false;
        }
        // The divider shows when a store is selected or, failing that, when travel has started;
        // with no store and no travel it is false.
        boolean showStoreDivider = (dirtyFlags & 0x68200000L) != 0L ? (selectedStoreNotNull ? true : travelStartedValue) : false;
        boolean showSelectStore;
        // Select store shows only with no store selected and nearby stores available; if either
        // condition fails it stays false.
        if ((dirtyFlags & 0x60208000L) != 0L && selectedStoreNull) {
            showSelectStore = nearStoresNotEmpty;
        } else {
            showSelectStore = false;
        }
        long clockInButtonDirty = dirtyFlags & 0x70008000L;
        // For example not clocked in with nearby stores gives a visible clock-in button. Not
        // clocked in with no nearby stores instead shows the empty-stores panel; while clocked in
        // both are false.
        boolean showClockIn = (clockInButtonDirty != 0L && notClockedIn) ? nearStoresNotEmpty : false;
        boolean showEmptyStoresPanel = (clockInButtonDirty != 0L && nearStoresEmptyUnboxed) ? notClockedIn : false;
        boolean showTravelingToName;
        // Only evaluated while travel has started; it walks current clock, then its travel, then
        // the traveling-to store, and any null link along that chain gives false.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            MediatorLiveData<Clock> currentClock;
            if (viewModel != null) {
                currentClock = viewModel.getCurrentClock();
            } else {
                currentClock = null;
            }
            updateLiveDataRegistration(22, currentClock);
            Clock currentClockValue;
            if (currentClock != null) {
                currentClockValue = currentClock.getValue();
            } else {
                currentClockValue = null;
            }
            Travel travel;
            if (currentClockValue != null) {
                travel = currentClockValue.getTravel();
            } else {
                travel = null;
            }
            Store travelingTo;
            if (travel != null) {
                travelingTo = travel.getTravelingTo();
            } else {
                travelingTo = null;
            }
            showTravelingToName = (travelingTo != null ? travelingTo.getName() : null) != null;
        } else {
            showTravelingToName = false;
        }
        boolean showTravelButton;
        // Reads travel-time-exceeded only when travel is enabled; the normal travel button shows
        // when the time is not exceeded.
        if ((dirtyFlagsExt & 0x400L) != 0L) {
            MutableLiveData<Boolean> travelTimeExceededData = viewModel != null ? viewModel.isTravelTimeExceeded() : travelTimeExceeded;
            updateLiveDataRegistration(26, travelTimeExceededData);
            travelTimeExceededValue = ViewDataBinding.safeUnbox(travelTimeExceededData != null ? travelTimeExceededData.getValue() : travelTimeExceededBoxed);
            if ((dirtyFlags & 0x7c000000L) != 0L) {
                if (travelTimeExceededValue) {
                    dirtyFlags |= 0x4000000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000000L;
                }
            }
            showTravelButton = !travelTimeExceededValue;
        } else {
            showTravelButton = false;
        }
        // The traveling-to name is hidden unless travel has started, whatever the lookup above
        // found.
        if ((dirtyFlags & 0x68400000L) == 0L || !travelStartedValue) {
            showTravelingToName = false;
        }
        // The normal travel button therefore needs clocked in, travel enabled and time not
        // exceeded; for example enabled with exceeded time gives false here.
        if ((dirtyFlags & 0x75000000L) == 0L || !travelEnabledValue) {
            showTravelButton = false;
        }
        // Set when travel time is exceeded, so travel-started is read to learn whether the
        // disabled button may show.
        if ((dirtyFlags & 0x4000000000000000L) != 0L) {
            MediatorLiveData<Boolean> travelStartedData = viewModel != null ? viewModel.getTravelStarted() : travelStarted;
            updateLiveDataRegistration(27, travelStartedData);
            if (travelStartedData != null) {
                travelStartedBoxed = travelStartedData.getValue();
            }
            travelStartedForClockOut = ViewDataBinding.safeUnbox(travelStartedBoxed);
            if ((dirtyFlags & 0x68000000L) != 0L) {
                if (travelStartedForClockOut) {
                    dirtyFlagsExt |= 4L;
                } else {
                    dirtyFlagsExt |= 2L;
                }
            }
            if ((dirtyFlags & 0x68000400L) != 0L) {
                dirtyFlagsExt = travelStartedForClockOut ? dirtyFlagsExt | 0x10L : dirtyFlagsExt | 8L;
            }
            travelNotStarted = !travelStartedForClockOut;
        }
        // Clears travelNotStarted unless time is exceeded, so the disabled travel button shows
        // only when clocked in, time is exceeded and travel has not started.
        long travelDisabledDirty = dirtyFlags & 0x7c000000L;
        if (travelDisabledDirty != 0L) {
            if (!travelTimeExceededValue) {
                travelNotStarted = false;
            }
            if (travelDisabledDirty != 0L) {
                dirtyFlags |= travelNotStarted ? 70368744177664L : 35184372088832L;
            }
        } else {
            travelNotStarted = false;
        }
        boolean travelTimeExceededDirty = (dirtyFlags & 0x7c000000L) != 0L;
        boolean showTravelDisabled = (travelTimeExceededDirty && travelNotStarted) ? clockedInValue : false;
        String clockOutTextValue;
        // The clockOutText LiveData is read and observed only when travel has not started; with
        // travel started the slot is left as it is and the value stays null here.
        if ((dirtyFlagsExt & 8L) != 0L) {
            MutableLiveData<String> clockOutText;
            if (viewModel != null) {
                clockOutText = viewModel.getClockOutText();
            } else {
                clockOutText = null;
            }
            updateLiveDataRegistration(10, clockOutText);
            if (clockOutText != null) {
                clockOutTextValue = clockOutText.getValue();
            } else {
                clockOutTextValue = null;
            }
        } else {
            clockOutTextValue = null;
        }
        // For example travel started replaces the text with the tracking_travel string; otherwise
        // the clockOutText value, possibly null, is written.
        long clockOutButtonDirty = dirtyFlags & 0x68000400L;
        if (clockOutButtonDirty != 0L) {
            if (travelStartedForClockOut) {
                clockOutTextValue = this.btnClockOut.getResources().getString(R.string.tracking_travel);
            }
            clockOutButtonText = clockOutTextValue;
        }
        // setBackgroundTintList exists only from API 21, so older devices keep their default
        // button backgrounds.
        if ((dirtyFlags & 0x60000020L) != 0L && getBuildSdkInt() >= 21) {
            this.btnClockIn.setBackgroundTintList(Converters.convertColorToColorStateList(btnClockInTint));
            this.btnClockOut.setBackgroundTintList(Converters.convertColorToColorStateList(btnClockOutTint));
        }
        // A null store disables clock in, passes false for the store details and survey button,
        // and writes null name and address.
        if ((dirtyFlags & 0x60200000L) != 0L) {
            this.btnClockIn.setEnabled(selectedStoreNotNull);
            PresenceBindingUtils.goneUnless(this.mboundView17, selectedStoreNotNull);
            TextViewBindingAdapter.setText(this.mboundView18, name);
            TextViewBindingAdapter.setText(this.mboundView19, fullAddress);
            PresenceBindingUtils.goneUnless(this.signAuditsFormBtn, surveyLinkNotNull);
        }
        if ((dirtyFlags & 0x70008000L) != 0L) {
            PresenceBindingUtils.goneUnless(this.btnClockIn, showClockIn);
            PresenceBindingUtils.goneUnless(this.mboundView41, showEmptyStoresPanel);
        }
        // The listeners are final and never change, so they are attached only on a full
        // invalidation, which the constructor always triggers.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            this.btnClockIn.setOnClickListener(mCallback10);
            this.btnClockOut.setOnClickListener(mCallback11);
            this.btnSelectStore.setOnClickListener(mCallback9);
            this.signAuditsFormBtn.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x60000080L) != 0L) {
            TextViewBindingAdapter.setText(this.btnClockIn, clockInTextValue);
        }
        if ((dirtyFlags & 0x78000000L) != 0L) {
            PresenceBindingUtils.goneUnless(this.btnClockOut, showClockOut);
        }
        if (clockOutButtonDirty != 0L) {
            TextViewBindingAdapter.setText(this.btnClockOut, clockOutButtonText);
        }
        if ((dirtyFlags & 0x60208000L) != 0L) {
            PresenceBindingUtils.goneUnless(this.btnSelectStore, showSelectStore);
            PresenceBindingUtils.goneUnless(this.mboundView32, showSelectStore);
        }
        // Applies all travel-started appearance values together so the two travel buttons and the
        // traveling-to panel never disagree; the boxed value, which may be null, is passed for the
        // traveling-to views.
        if ((dirtyFlags & 0x68000000L) != 0L) {
            if (getBuildSdkInt() >= 21) {
                this.btnTravel.setBackgroundTintList(Converters.convertColorToColorStateList(btnTravelTint));
                this.btnTravelDisabled.setBackgroundTintList(Converters.convertColorToColorStateList(btnTravelDisabledTint));
            }
            TextViewBindingAdapter.setText(this.btnTravel, btnTravelText);
            this.btnTravel.setTextColor(btnTravelTextColor);
            this.btnTravel.setIconTint(Converters.convertColorToColorStateList(btnTravelIconTint));
            TextViewBindingAdapter.setText(this.btnTravelDisabled, btnTravelDisabledText);
            ViewBindingAdapter.setBackground(this.mboundView34, Converters.convertColorToDrawable(travelingToBackgroundColor));
            PresenceBindingUtils.goneUnless(this.travelingToAddress, travelStartedBoxed);
            PresenceBindingUtils.goneUnless(this.travelingToLabel, travelStartedBoxed);
        }
        if ((dirtyFlags & 0x75000000L) != 0L) {
            PresenceBindingUtils.goneUnless(this.btnTravel, showTravelButton);
        }
        if (travelTimeExceededDirty) {
            PresenceBindingUtils.goneUnless(this.btnTravelDisabled, showTravelDisabled);
        }
        if ((dirtyFlags & 0x60000010L) != 0L) {
            PresenceBindingUtils.goneUnless(this.changeLocation, showChangeStoreValue);
        }
        // The clocked-in and clocked-out containers take complementary values, so with a known
        // clocked-in state exactly one of them is passed true.
        if ((dirtyFlags & 0x70000000L) != 0L) {
            PresenceBindingUtils.goneUnless(this.clockedInStateContainer, clockedInValue);
            PresenceBindingUtils.goneUnless(this.clockedOutStateContainer, notClockedIn);
        }
        if ((dirtyFlags & 0x60000008L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, timeMarkerValue);
        }
        // The same visibility applies to the current time marker and the clock-in time marker.
        if ((dirtyFlags & 0x60080000L) != 0L) {
            this.mboundView10.setVisibility(amPmMarkerVisibility);
            this.mboundView3.setVisibility(amPmMarkerVisibility);
        }
        if ((dirtyFlags & 0x60040000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, dateValue);
        }
        // Label text, row visibility and crew id are written together from the same user value.
        if ((dirtyFlags & 0x60004000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView12, crewIdLabel);
            this.mboundView14.setVisibility(crewIdVisibility);
            TextViewBindingAdapter.setText(this.mboundView15, crewId);
        }
        if ((dirtyFlags & 0x60000004L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView13, userIdValue);
        }
        if ((dirtyFlags & 0x60000100L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, clockInTimeValue);
        }
        // A null job type label passes false for both the label view and its divider.
        if ((dirtyFlags & 0x60000002L) != 0L) {
            PresenceBindingUtils.goneUnless(this.mboundView22, currentJobTypeLabelNotNull);
            PresenceBindingUtils.goneUnless(this.mboundView23, currentJobTypeLabelNotNull);
            TextViewBindingAdapter.setText(this.mboundView25, currentJobTypeLabelValue);
        }
        if ((dirtyFlags & 0x60000040L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView24, shiftLabelValue);
        }
        // The shift time view gets both its visibility flag and its text; a null value passes
        // false and writes null text.
        if ((dirtyFlags & 0x60000800L) != 0L) {
            PresenceBindingUtils.goneUnless(this.mboundView26, currentShiftTimeNotNull);
            PresenceBindingUtils.goneUnless(this.mboundView27, currentShiftTimeNotNull);
            TextViewBindingAdapter.setText(this.mboundView27, currentShiftTimeValue);
        }
        if ((dirtyFlags & 0x60002000L) != 0L) {
            PresenceBindingUtils.goneUnless(this.mboundView29, showStoresLoaderValue);
        }
        if ((dirtyFlags & 0x60001000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, clockInTimeMarkerValue);
        }
        if ((dirtyFlags & 0x68200000L) != 0L) {
            PresenceBindingUtils.goneUnless(this.mboundView30, showStoreDivider);
        }
        if ((dirtyFlags & 0x60000001L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, clockInDateValue);
        }
        if ((dirtyFlags & 0x60010000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, elapsedTimeValue);
        }
        if ((dirtyFlags & 0x60020000L) != 0L) {
            PresenceBindingUtils.goneUnless(this.mboundView7, readyToClockInValue);
            PresenceBindingUtils.goneUnless(this.mboundView8, notReadyToClockIn);
        }
        if ((dirtyFlags & 0x60800000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView9, timeValue);
        }
        // This view receives the not-empty value computed above, which is false when nearby stores
        // are empty or when the value was not re-derived this pass.
        if ((dirtyFlags & 0x60008000L) != 0L) {
            PresenceBindingUtils.goneUnless(this.nearStoresEmptyMessage, nearStoresNotEmpty);
        }
        // The auto clock-out text is a SpannableString, so any styling it carries reaches the
        // view; a null value passes false for visibility.
        if ((dirtyFlags & 0x60000200L) != 0L) {
            PresenceBindingUtils.goneUnless(this.textTimeAway, autoClockOutTimeNotNull);
            TextViewBindingAdapter.setText(this.textTimeAway, autoClockOutTimeValue);
        }
        // The travelingToAddress view receives the value of the travelingToLabel LiveData.
        if ((dirtyFlags & 0x62000000L) != 0L) {
            this.travelingToAddress.setText(travelingToLabelValue);
        }
        // Visibility of the traveling-to name depends on travel-started and the current clock,
        // while its text comes from its own LiveData.
        if ((dirtyFlags & 0x68400000L) != 0L) {
            PresenceBindingUtils.goneUnless(this.travelingToName, showTravelingToName);
        }
        if ((dirtyFlags & 0x60100000L) != 0L) {
            this.travelingToName.setText(travelingToNameValue);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each callback listener in the constructor; every branch
        // does nothing when no view model is set.
        switch(sourceId) {
            // Select-store button.
            case 2: {
                // localize variables for thread safety
                ClockViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                // ViewModel != null
                if (viewModelJavaLangObjectNull) {
                    // ViewModel.showStoreSelection()
                    ViewModel.showStoreSelection();
                }
                break;
            }
            // Survey button: only a null LiveData stops the call; a null store value is still
            // passed to openSurveyLinkCalled.
            case 1: {
                // localize variables for thread safety
                ClockViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                // ViewModel.getSelectedStore()
                androidx.lifecycle.MediatorLiveData<com.zenlerel.data.model.Store> viewModelGetSelectedStore = null;
                // ViewModel.getSelectedStore().getValue()
                com.zenlerel.data.model.Store viewModelGetSelectedStoreGetValue = null;
                // ViewModel != null
                if (viewModelJavaLangObjectNull) {
                    // ViewModel.getSelectedStore()
                    viewModelGetSelectedStore = ViewModel.getSelectedStore();
                    // The store is read at click time rather than reused from the last binding
                    // pass, so a store chosen since then is the one passed on.
                    if (viewModelGetSelectedStore != null) {
                        // ViewModel.getSelectedStore().getValue()
                        viewModelGetSelectedStoreGetValue = viewModelGetSelectedStore.getValue();
                        // ViewModel.openSurveyLinkCalled(ViewModel.getSelectedStore().getValue())
                        ViewModel.openSurveyLinkCalled(viewModelGetSelectedStoreGetValue);
                    }
                }
                break;
            }
            // Clock-out button.
            case 4: {
                // localize variables for thread safety
                ClockViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                // ViewModel != null
                if (viewModelJavaLangObjectNull) {
                    // ViewModel.onClockOutClick()
                    ViewModel.onClockOutClick();
                }
                break;
            }
            // Clock-in button; the view model is always called with false from this button.
            case 3: {
                // localize variables for thread safety
                ClockViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                // ViewModel != null
                if (viewModelJavaLangObjectNull) {
                    // ViewModel.onClockInClick(false)
                    ViewModel.onClockInClick(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start with every bit set, and the constructor's invalidateAll then replaces them
     * with only the invalidate-all bit before the first pass. The extension word holds branch bits
     * that do not fit in the first word, such as those that choose the clock-out text source.
     */
    private  long mDirtyFlagsExt = 0xffffffffffffffffL;
}
