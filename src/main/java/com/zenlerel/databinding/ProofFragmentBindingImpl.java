/*
 * Binds a ProofViewModel to the proof_fragment views. It sets the header TextView's text and
 * colour from two LiveData values, and routes submit-button clicks to the model. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits and refreshes only the affected views. Bit 0x1 tracks the
 * images-required error, 0x2 the header text, 0x4 a new view model, and 0x8 a full invalidation.
 */
package com.zenlerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlerel.BR;
import com.zenlerel.R;

/**
 * Implements the callback Listener so that mCallback27 can forward clicks into
 * _internalCallbackOnClick.
 */
public class ProofFragmentBindingImpl extends ProofFragmentBinding implements com.zenlerel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Only the two recycler views are registered by ID, at slots 3 and 4 of the bindings
        // array. The other slots are filled without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.proofImagesRecycler, 3);
        sViewsWithIds.put(R.id.proofQuestionsRecycler, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    /**
     * mapBindings returns a 5-element array: root scroll view 0, header text 1, button 2, image
     * recycler 3 and question recycler 4.
     */
    public ProofFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProofFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves observable field slots 0 and 1, later used for
        // imagesRequiredError and imageHeaderText.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // setTag(null) clears the tag each mapped view carried so it could be located during
        // mapping.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The callback created next carries source ID 1. Because invalidateAll runs last,
        // mDirtyFlags starts at 0x8, which forces the first executeBindings to attach that
        // listener.
        setRootTag(root);
        // listeners
        mCallback27 = new com.zenlerel.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with only the full-refresh
                // bit 0x8. Every mask in executeBindings includes 0x8, so all views are rebound.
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
        // Variable ID 9 is the view model, the same ID that setViewModel notifies. Any other ID is
        // ignored and reported as not set.
        if (9 == variableId) {
            setViewModel((com.zenlerel.ui.proofofcompletion.ProofViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenlerel.ui.proofofcompletion.ProofViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both the 0xd and 0xe masks, so a new model refreshes text and
            // colour. It does not reattach the click listener, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is imagesRequiredError and 1 is imageHeaderText, matching the slots passed
        // to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImagesRequiredError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelImageHeaderText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImagesRequiredError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelImagesRequiredError, int fieldId) {
        switch (fieldId) {
            // Only the whole-object change ID marks the value dirty. Any other fieldId returns
            // false and triggers no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelImageHeaderText(androidx.lifecycle.LiveData<java.lang.String> ViewModelImageHeaderText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so changes arriving while views update set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelImagesRequiredErrorGetValue = null;
        int viewModelImagesRequiredErrorViewMboundView1AndroidColorKbsRedViewMboundView1AndroidColorPrimary = 0;
        java.lang.String viewModelImageHeaderTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelImageHeaderText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelImagesRequiredErrorGetValue = false;
        com.zenlerel.ui.proofofcompletion.ProofViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelImagesRequiredError = null;

        // 0xf covers all four input bits. If none is set, no view model values are read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0x1, 0x4 and 0x8. For example, after setViewModel alone, flags are 0x4,
            // so 0x4 & 0xd is nonzero and the error state is reread.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imagesRequiredError
                        viewModelImagesRequiredError = viewModel.getImagesRequiredError();
                    }
                    // Registering even a null LiveData keeps slot 0 pointing at the current
                    // source, so later value changes arrive through onFieldChange with local field
                    // 0.
                    updateLiveDataRegistration(0, viewModelImagesRequiredError);


                    // safeUnbox below turns a null value into false. A missing model or an unset
                    // error therefore yields the primary colour.
                    if (viewModelImagesRequiredError != null) {
                        // read viewModel.imagesRequiredError.getValue()
                        viewModelImagesRequiredErrorGetValue = viewModelImagesRequiredError.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.imagesRequiredError.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelImagesRequiredErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImagesRequiredErrorGetValue);
                // These extra bits only mark which colour branch was taken, on the local copy.
                // They never reach mDirtyFlags.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelImagesRequiredErrorGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.imagesRequiredError.getValue()) ? @color/kbsRed : @color/primary
                    viewModelImagesRequiredErrorViewMboundView1AndroidColorKbsRedViewMboundView1AndroidColorPrimary = ((androidxDatabindingViewDataBindingSafeUnboxViewModelImagesRequiredErrorGetValue) ? (getColorFromResource(mboundView1, R.color.kbsRed)) : (getColorFromResource(mboundView1, R.color.primary)));
            }
            // 0xe is bits 0x2, 0x4 and 0x8, so the header text is reread when its LiveData fires,
            // the model changes or everything is invalidated.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.imageHeaderText
                        viewModelImageHeaderText = viewModel.getImageHeaderText();
                    }
                    // Slot 1 tracks the header text LiveData. If the model or its getter gives
                    // null, the text passed on stays null.
                    updateLiveDataRegistration(1, viewModelImageHeaderText);


                    if (viewModelImageHeaderText != null) {
                        // read viewModel.imageHeaderText.getValue()
                        viewModelImageHeaderTextGetValue = viewModelImageHeaderText.getValue();
                    }
            }
        }
        // The click listener is set only on a full refresh (0x8), because the callback reads
        // mViewModel at click time and never needs rebinding.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when no model or value exists, which clears the header text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelImageHeaderTextGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setTextColor(viewModelImagesRequiredErrorViewMboundView1AndroidColorKbsRedViewMboundView1AndroidColorPrimary);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zenlerel.ui.proofofcompletion.ProofViewModel viewModel = mViewModel;



        // With no view model bound, the submit click is silently ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSubmitClicked(callbackArg_0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
