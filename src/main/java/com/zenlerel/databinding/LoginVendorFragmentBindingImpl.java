/*
 * Keeps a vendor login screen in step with a LoginVendorViewModel. Its LiveData for loading, form
 * and error visibility, the error text, and the current SimpleUser's vendor and crew ids are
 * pushed into nine bound views, and text typed into the two id fields is written back into that
 * SimpleUser. setViewModel, invalidateAll and LiveData changes routed through onFieldChange set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-reads only the affected LiveData, re-registers its observers and updates the matching views.
 * Three buttons report clicks to this object, which dispatches them by source id to the model's
 * handlers.
 */
package com.zenlerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Implements the click Listener so the three OnClickListener wrappers built in the constructor can
 * call back into _internalCallbackOnClick with their source id.
 */
public class LoginVendorFragmentBindingImpl extends LoginVendorFragmentBinding implements com.zenlerel.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up by
     * resource id, so mapBindings finds all nine views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Progress bar whose visibility follows showLoading.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    /**
     * Container whose visibility follows showForm.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Vendor id field; its text comes from simpleUser.vendorId, and edits flow back through
     * vendorIdInputandroidTextAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    /**
     * Crew id field, two-way bound like the vendor field but through crewId.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    /**
     * Button that mCallback2, with source id 1, turns into viewModel.onLoginClick().
     */
    @NonNull
    private final android.widget.Button mboundView5;
    /**
     * Error text view; its visibility follows showError and its text follows errorMessage, and the
     * two are updated in separate branches of executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Button wired to mCallback3, with source id 2, which calls onNotAVendorClick.
     */
    @NonNull
    private final android.widget.Button mboundView7;
    /**
     * MaterialButton wired to mCallback4, with source id 3, which calls onHelpCenterClick.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView8;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Runs when the vendor id field's text changes, once executeBindings has attached it on a full
     * invalidation (bit 0x40). It copies the field text into the current SimpleUser through
     * setVendorId, changing that object in place, and never calls setValue on the simpleUser
     * LiveData. If the view model, its simpleUser LiveData or that LiveData's value is null at
     * that moment, the typed text is not stored.
     */
    private InverseBindingListener vendorIdInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.simpleUser.vendorId
            //         is viewModel.simpleUser.setVendorId((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zenlerel.ui.login.LoginVendorViewModel viewModel = mViewModel;
            // viewModel.simpleUser != null
            boolean viewModelSimpleUserJavaLangObjectNull = false;
            // viewModel.simpleUser
            androidx.lifecycle.MutableLiveData<com.zenlerel.data.model.SimpleUser> viewModelSimpleUser3 = null;
            // viewModel.simpleUser.value
            com.zenlerel.data.model.SimpleUser viewModelSimpleUser1 = null;



            // Each link of viewModel.simpleUser.value is checked before use, so a model that is
            // unset or not yet loaded turns the edit into a no-op instead of a
            // NullPointerException.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSimpleUser3 = viewModel.getSimpleUser();


                viewModelSimpleUserJavaLangObjectNull = (viewModelSimpleUser3) != (null);
                if (viewModelSimpleUserJavaLangObjectNull) {


                    viewModelSimpleUser1 = viewModelSimpleUser3.getValue();


                    // The same flag is reused here to test the LiveData's current value rather
                    // than the LiveData itself.
                    viewModelSimpleUserJavaLangObjectNull = (viewModelSimpleUser1) != (null);
                    if (viewModelSimpleUserJavaLangObjectNull) {




                        viewModelSimpleUser1.setVendorId(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Crew id counterpart of the vendor listener, with the same null chain and the same in-place
     * write, but it reads mboundView4 and calls setCrewId.
     */
    private InverseBindingListener crewIdInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.simpleUser.crewId
            //         is viewModel.simpleUser.setCrewId((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zenlerel.ui.login.LoginVendorViewModel viewModel = mViewModel;
            // viewModel.simpleUser != null
            boolean viewModelSimpleUserJavaLangObjectNull = false;
            // viewModel.simpleUser
            androidx.lifecycle.MutableLiveData<com.zenlerel.data.model.SimpleUser> viewModelSimpleUser3 = null;
            // viewModel.simpleUser.value
            com.zenlerel.data.model.SimpleUser viewModelSimpleUser1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSimpleUser3 = viewModel.getSimpleUser();


                viewModelSimpleUserJavaLangObjectNull = (viewModelSimpleUser3) != (null);
                if (viewModelSimpleUserJavaLangObjectNull) {


                    viewModelSimpleUser1 = viewModelSimpleUser3.getValue();


                    viewModelSimpleUserJavaLangObjectNull = (viewModelSimpleUser1) != (null);
                    if (viewModelSimpleUserJavaLangObjectNull) {




                        viewModelSimpleUser1.setCrewId(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks root and returns an array of nine views indexed by binding position 0 to
     * 8, which the private constructor casts into the view fields.
     */
    public LoginVendorFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginVendorFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching localFieldId 0 to 4 as used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            );
        // Each view's tag is set to null once it has been mapped, and setRootTag then tags the
        // root with this binding.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.button.MaterialButton) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.zenlerel.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 3 are the case labels in _internalCallbackOnClick: mCallback2 is
        // login, mCallback3 is not-a-vendor and mCallback4 is help center.
        mCallback3 = new com.zenlerel.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.zenlerel.generated.callback.OnClickListener(this, 3);
        // Called last because the first executeBindings pass it triggers attaches the text
        // watchers and these callbacks, so every view and listener field must already be set.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, yet that forces a complete rebind. Every mask tested in executeBindings
     * includes 0x40; for example 0x61 = 0x40 | 0x20 | 0x01, so 0x40 & 0x61 is non-zero, and each
     * LiveData is re-read and each view rewritten. Plain assignment replaces any pending bits,
     * which the full pass covers anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; executeBindings resets the word to zero, so
     * this turns false once a pass has run and nothing has changed since.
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
     * Only variable id 9 is accepted and forwarded to setViewModel; any other id returns false and
     * leaves the binding untouched. A value of another type for id 9 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.zenlerel.ui.login.LoginVendorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of every LiveData mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new model makes
     * the next pass re-read and re-register all five LiveData, which moves the observers off the
     * old model's objects. Passing null is allowed, and the reads then yield null values.
     */
    @Override
    public void setViewModel(@Nullable com.zenlerel.ui.login.LoginVendorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged(9) tells observers of this binding that its view model property
        // changed, and requestRebind schedules executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
     * showError, 1 is showLoading, 2 is errorMessage, 3 is showForm and 4 is simpleUser. Returning
     * true asks the base class to schedule a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowError((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowLoading((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowForm((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSimpleUser((androidx.lifecycle.MutableLiveData<com.zenlerel.data.model.SimpleUser>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is how a LiveData value change is reported; it sets this slot's dirty bit and
     * returns true, while other field ids are ignored. The four handlers below repeat this pattern
     * with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelShowError(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowError, int fieldId) {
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
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowForm(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowForm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSimpleUser(androidx.lifecycle.MutableLiveData<com.zenlerel.data.model.SimpleUser> ViewModelSimpleUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and clears them under the lock, so a change that arrives
     * while views are being updated sets fresh bits and is picked up by the next pass instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowErrorGetValue = null;
        java.lang.Boolean viewModelShowLoadingGetValue = null;
        java.lang.String simpleUserCrewId = null;
        java.lang.String simpleUserVendorId = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShowError = null;
        java.lang.Boolean viewModelShowFormGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShowLoading = null;
        java.lang.String viewModelErrorMessageGetValue = null;
        com.zenlerel.data.model.SimpleUser viewModelSimpleUserGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShowForm = null;
        androidx.lifecycle.MutableLiveData<com.zenlerel.data.model.SimpleUser> viewModelSimpleUser = null;
        com.zenlerel.ui.login.LoginVendorViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorMessage = null;

        // 0x7f covers all seven bits, so any dirty state enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each read block tests its own bit plus 0x20 (new model) and 0x40 (full
            // invalidation); for showError that gives 0x61 = 0x40 | 0x20 | 0x01.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showError
                        viewModelShowError = viewModel.getShowError();
                    }
                    // Runs even when viewModel is null, which registers null in slot 0 and
                    // detaches the observer from any LiveData held there before. A non-null
                    // LiveData is observed, so its later changes reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelShowError);


                    if (viewModelShowError != null) {
                        // read viewModel.showError.getValue()
                        viewModelShowErrorGetValue = viewModelShowError.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.getShowLoading();
                    }
                    updateLiveDataRegistration(1, viewModelShowLoading);


                    if (viewModelShowLoading != null) {
                        // read viewModel.showLoading.getValue()
                        viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    updateLiveDataRegistration(2, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showForm
                        viewModelShowForm = viewModel.getShowForm();
                    }
                    updateLiveDataRegistration(3, viewModelShowForm);


                    if (viewModelShowForm != null) {
                        // read viewModel.showForm.getValue()
                        viewModelShowFormGetValue = viewModelShowForm.getValue();
                    }
            }
            // This block feeds both id fields, so a new SimpleUser value rewrites the vendor and
            // crew text together.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.simpleUser
                        viewModelSimpleUser = viewModel.getSimpleUser();
                    }
                    updateLiveDataRegistration(4, viewModelSimpleUser);


                    if (viewModelSimpleUser != null) {
                        // read viewModel.simpleUser.getValue()
                        viewModelSimpleUserGetValue = viewModelSimpleUser.getValue();
                    }

                // With no model, no LiveData or a null value, both ids stay null and the text
                // fields receive null.
                if (viewModelSimpleUserGetValue != null) {
                    // read viewModel.simpleUser.crewId
                    simpleUserCrewId = viewModelSimpleUserGetValue.getCrewId();
                    // read viewModel.simpleUser.vendorId
                    simpleUserVendorId = viewModelSimpleUserGetValue.getVendorId();
                }
            }
        }
        // The write phase tests the same masks as the read phase, so a view is touched only when
        // its own source or the whole model changed. Values read as null because the model is
        // missing are passed on as they are.
        if ((dirtyFlags & 0x62L) != 0) {

            com.zenlerel.utils.PresenceBindingUtils.goneUnless(this.mboundView1, viewModelShowLoadingGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.zenlerel.utils.PresenceBindingUtils.goneUnless(this.mboundView2, viewModelShowFormGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // TextViewBindingAdapter.setText leaves a field alone when the new text equals its
            // current text, so a rebind carrying the same ids does not replace what the user is
            // editing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, simpleUserVendorId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, simpleUserCrewId);
        }
        // Only a full invalidation sets 0x40, so the text watchers and click listeners are
        // attached once per invalidateAll rather than on every model or LiveData change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vendorIdInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, crewIdInputandroidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
        }
        // The error view gets its visibility from showError here and its text from errorMessage
        // below; the two branches are independent, so either can update alone.
        if ((dirtyFlags & 0x61L) != 0) {

            com.zenlerel.utils.PresenceBindingUtils.goneUnless(this.mboundView6, viewModelShowErrorGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelErrorMessageGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zenlerel.ui.login.LoginVendorViewModel viewModel = mViewModel;


        // sourceId is the id given to each OnClickListener in the constructor. mViewModel is read
        // at click time, so whichever model is current receives the call. With no model, or with
        // an unknown id, the click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.onLoginClick()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLoginClick();
                }
                break;
            }
            case 2: {
                // viewModel.onNotAVendorClick()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNotAVendorClick();
                }
                break;
            }
            case 3: {
                // viewModel.onHelpCenterClick()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onHelpCenterClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showError
        flag 1 (0x2L): viewModel.showLoading
        flag 2 (0x4L): viewModel.errorMessage
        flag 3 (0x8L): viewModel.showForm
        flag 4 (0x10L): viewModel.simpleUser
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
