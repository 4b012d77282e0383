/*
 * Fills the waiver-detail binding by locating its 39 views, then keeps three parts of the screen
 * in step with the view model. Progress visibility follows isLoading, and the sign and revoke
 * buttons' tint and enabled state follow isButtonEnabled. A single long, mDirtyFlags, guarded by
 * synchronizing on this instance, records what changed: 0x1 for isLoading, 0x2 for
 * isButtonEnabled, 0x8 for a new view model and 0x10 for a full refresh. Setters and LiveData
 * callbacks set bits and ask for a rebind; executeBindings later takes and clears the bits and
 * updates only the views whose masks match. The agreement variable is stored but never marks
 * anything for update.
 */
package com.zenlerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.BR;
import com.zenlerel.R;

public class FragmentWaiverDetailBindingImpl extends FragmentWaiverDetailBinding  {

    /**
     * There are no included layouts. sViewsWithIds maps each view id to its slot in the bindings
     * array, starting at 5, because slots 0 to 4 hold the root and the four views with bound
     * expressions.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvWaiverDetailTitle, 5);
        sViewsWithIds.put(R.id.tvWaiverDetailSubtitle, 6);
        sViewsWithIds.put(R.id.dividerTitle, 7);
        sViewsWithIds.put(R.id.tvStatusLabel, 8);
        sViewsWithIds.put(R.id.statusContainer, 9);
        sViewsWithIds.put(R.id.statusChip, 10);
        sViewsWithIds.put(R.id.arrowIcon, 11);
        sViewsWithIds.put(R.id.actionText, 12);
        sViewsWithIds.put(R.id.signedLabel, 13);
        sViewsWithIds.put(R.id.contentTextView, 14);
        sViewsWithIds.put(R.id.signContainer, 15);
        sViewsWithIds.put(R.id.signCheckImageView, 16);
        sViewsWithIds.put(R.id.signCheckBox, 17);
        sViewsWithIds.put(R.id.signConfirmLabel, 18);
        sViewsWithIds.put(R.id.signText, 19);
        sViewsWithIds.put(R.id.signDateLabel, 20);
        sViewsWithIds.put(R.id.signDateText, 21);
        sViewsWithIds.put(R.id.signEmployeeLabel, 22);
        sViewsWithIds.put(R.id.signEmployeeText, 23);
        sViewsWithIds.put(R.id.signEmployeeSignatureLabel, 24);
        sViewsWithIds.put(R.id.signEmployeeSignatureText, 25);
        sViewsWithIds.put(R.id.signSpacing, 26);
        sViewsWithIds.put(R.id.revokeContainer, 27);
        sViewsWithIds.put(R.id.revokeCheckImageView, 28);
        sViewsWithIds.put(R.id.revokeCheckBox, 29);
        sViewsWithIds.put(R.id.revokeConfirmLabel, 30);
        sViewsWithIds.put(R.id.revokeText, 31);
        sViewsWithIds.put(R.id.revokeDateLabel, 32);
        sViewsWithIds.put(R.id.revokeDateText, 33);
        sViewsWithIds.put(R.id.revokeEmployeeLabel, 34);
        sViewsWithIds.put(R.id.revokeEmployeeText, 35);
        sViewsWithIds.put(R.id.revokeEmployeeSignatureLabel, 36);
        sViewsWithIds.put(R.id.revokeEmployeeSignatureText, 37);
        sViewsWithIds.put(R.id.revokeSpacing, 38);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    /**
     * mapBindings walks the view tree once and returns an array of 39 slots, one per index used
     * below, which the private constructor then casts to the declared view types.
     */
    public FragmentWaiverDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentWaiverDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1 for the isLoading and isButtonEnabled LiveData.
        // Slots are passed in the parent's parameter order, not index order: for example, slot 12
        // becomes actionText, and slots 1 and 2 become signWaiverButton and revokeWaiverButton.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.view.View) bindings[29]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[31]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.view.View) bindings[17]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the tags on the root and on the four views with bound expressions once mapping is
        // done.
        this.rootFrame.setTag(null);
        this.progressBackground.setTag(null);
        this.progressBar.setTag(null);
        this.revokeWaiverButton.setTag(null);
        this.signWaiverButton.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings applies every bound value even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (1 == variableId) {
            setAgreement((com.zenlerel.domain.attestation.Agreement) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.zenlerel.ui.attestation.WaiverDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAgreement(@Nullable com.zenlerel.domain.attestation.Agreement Agreement) {
        this.mAgreement = Agreement;
    }

    @Override
    public void setViewModel(@Nullable com.zenlerel.ui.attestation.WaiverDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // A LiveData change arrives with fieldId BR._all; only then is bit 0x1 set and true
        // returned, which makes the library schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsButtonEnabled, int fieldId) {
        // Same handling for the button-enabled LiveData, marking bit 0x2 instead.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the flags and clears them under the lock. A change that arrives while views
        // are being updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsButtonEnabled = null;
        com.zenlerel.ui.attestation.WaiverDetailViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        int viewModelIsButtonEnabledViewColorAccentViewColorAlertDisabledButtonColor = 0;
        int revokeWaiverButtonColor = 0;
        boolean JavaDataBindingComponent = false;
        java.lang.Boolean viewModelIsButtonEnabledGetValue = null;

        // 0x1b is the union of all four input bits, so nothing is read when no relevant bit is
        // set.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Registers the current isLoading LiveData under local id 0; with a null model
                    // this passes null and drops any earlier registration for that id.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
                JavaDataBindingComponent = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                // JavaDataBindingComponent now holds the unboxed isLoading value, and safeUnbox
                // turns null into false. Before the LiveData holds a value, the trace is null to
                // false to View.GONE, so the progress views start hidden.
                if((dirtyFlags & 0x19L) != 0) {
                    if(JavaDataBindingComponent) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read (viewModel.isLoading().getValue()) ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewGONEViewVISIBLE = ((JavaDataBindingComponent) ? (View.VISIBLE) : (View.GONE));
            }
            // The same variable JavaDataBindingComponent is reused here for isButtonEnabled, so
            // after this block it holds the button value that the setEnabled calls at the end
            // read.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isButtonEnabled
                        viewModelIsButtonEnabled = viewModel.isButtonEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelIsButtonEnabled);


                    if (viewModelIsButtonEnabled != null) {
                        // read viewModel.isButtonEnabled.getValue()
                        viewModelIsButtonEnabledGetValue = viewModelIsButtonEnabled.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isButtonEnabled().getValue())
                JavaDataBindingComponent = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsButtonEnabledGetValue);
                // As with isLoading, a null value unboxes to false, so both buttons resolve to
                // alertDisabledButtonColor and end up disabled; true gives accent and enabled.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(JavaDataBindingComponent) {
                            dirtyFlags |= 0x440L;
                    }
                    else {
                            dirtyFlags |= 0x220L;
                    }
                }
                // read (viewModel.isButtonEnabled().getValue()) ? R.color.accent : R.color.alertDisabledButtonColor, per button
                revokeWaiverButtonColor = ((JavaDataBindingComponent) ? (getColorFromResource(this.revokeWaiverButton, R.color.accent)) : (getColorFromResource(this.revokeWaiverButton, R.color.alertDisabledButtonColor)));
                // Each color is resolved through its own button's context, so the two buttons get
                // the same color resource by separate lookups.
                viewModelIsButtonEnabledViewColorAccentViewColorAlertDisabledButtonColor = ((JavaDataBindingComponent) ? (getColorFromResource(this.signWaiverButton, R.color.accent)) : (getColorFromResource(this.signWaiverButton, R.color.alertDisabledButtonColor)));
            }
        }
        // Runs only when isLoading, the model or a full refresh changed; the same visibility value
        // goes to both progress views, keeping them shown or hidden together.
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressBackground.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
            this.progressBar.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // setBackgroundTintList on a View exists only from API 21, so older devices skip the
            // tint but still get the enabled state below.
            if (getBuildSdkInt() >= 21) {
                this.revokeWaiverButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(revokeWaiverButtonColor));
                this.signWaiverButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelIsButtonEnabledViewColorAccentViewColorAlertDisabledButtonColor));
            }
            // Reached only when mask 0x1a matched; in that case the button block ran last, so
            // JavaDataBindingComponent holds the unboxed isButtonEnabled value.
            this.revokeWaiverButton.setEnabled(JavaDataBindingComponent);
            this.signWaiverButton.setEnabled(JavaDataBindingComponent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
