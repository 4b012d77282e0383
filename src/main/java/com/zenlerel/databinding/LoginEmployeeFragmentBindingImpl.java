/*
 * Keeps the login_employee_fragment views in step with a LoginEmployeeViewModel through a 64-bit
 * dirty mask. Setting the view model, a change in one of its seven observed LiveData values, or
 * invalidateAll sets bits and requests a rebind. executeBindings then takes and clears the mask,
 * reads only the LiveData whose bits are set, re-registers observers on them and writes the values
 * into the views. Text typed into two input fields flows back through inverse listeners, and four
 * click listeners route taps by source id to view-model methods. Every change to mDirtyFlags after
 * construction takes the instance lock.
 */
package com.zenlerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.BR;
import com.zenlerel.R;
import com.zenlerel.utils.PresenceBindingUtils;

/**
 * Implements the callback Listener so the OnClickListener instances built in the constructor can
 * call back into _internalCallbackOnClick.
 */
public class LoginEmployeeFragmentBindingImpl extends LoginEmployeeFragmentBinding implements com.zenlerel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only has to resolve views inside this layout.
        sIncludes = null;
        // Maps the ids of the two TextInputLayouts to slots 11 and 12 of the bindings array, which
        // the private constructor casts and passes to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.employeeNumberInputLayout, 11);
        sViewsWithIds.put(R.id.passwordTextInputLayout, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener employeeNumberEditTextAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of employeeNumberEditText once the watcher is installed on a
        // full refresh. It reads the text as a String and stores it with setValue on
        // employeeNumberToShow. If the view model or that LiveData is null, the typed text is
        // stored nowhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmployeeNumberToShow().getValue()
            //         is viewModel.getEmployeeNumberToShow().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(employeeNumberEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zenlerel.ui.login.LoginEmployeeViewModel viewModel = mViewModel;
            // viewModel.getEmployeeNumberToShow()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetEmployeeNumberToShow = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelGetEmployeeNumberToShow = viewModel.getEmployeeNumberToShow();
                if (viewModelGetEmployeeNumberToShow != null) {
                    viewModelGetEmployeeNumberToShow.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the pin field's text into the SimpleUser currently held by getSimpleUser() by calling
     * setSsnPin on that object. It never calls setValue on the LiveData. A null view model,
     * LiveData or value along the chain skips the write.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSimpleUser().getValue().ssnPin
            //         is viewModel.getSimpleUser().getValue().setSsnPin((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel
            com.zenlerel.ui.login.LoginEmployeeViewModel viewModel = mViewModel;
            // viewModel.getSimpleUser()
            androidx.lifecycle.MutableLiveData<com.zenlerel.data.model.SimpleUser> viewModelSimpleUser = null;
            // viewModel.getSimpleUser().getValue()
            com.zenlerel.data.model.SimpleUser viewModelSimpleUserGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSimpleUser = viewModel.getSimpleUser();
                if (viewModelSimpleUser != null) {
                    viewModelSimpleUserGetValue = viewModelSimpleUser.getValue();
                    if (viewModelSimpleUserGetValue != null) {
                        viewModelSimpleUserGetValue.setSsnPin(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // Multi-Listener
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Each callback carries a source id (mCallback32 gets 1, mCallback33 2, mCallback34 3,
     * mCallback35 4) that selects the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback32;
    // views
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    private final android.widget.Button mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.Button mboundView8;
    private final android.widget.Button mboundView9;

    /**
     * mapBindings walks root and fills a 13-slot array, indices 0 to 12, with the bound views and
     * the two views listed in sViewsWithIds.
     */
    public LoginEmployeeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginEmployeeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields give one observer slot per LiveData, slots 0 to 6, as used by
        // updateLiveDataRegistration and onFieldChange. Slot 3 of the array is the employee number
        // edit text.
        super(bindingComponent, root, 7
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            );
        // Clears each bound view's tag once mapBindings has located it.
        this.employeeNumberEditText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.button.MaterialButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        // Associates the root view with this binding so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback35 = new com.zenlerel.generated.callback.OnClickListener(this, 4);
        mCallback33 = new com.zenlerel.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.zenlerel.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.zenlerel.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x100 and schedules the first
        // pass.
        invalidateAll();
    }

    /**
     * Sets the mask to exactly 0x100, discarding other pending bits. Every update mask below
     * includes 0x100, so a full refresh still re-reads each LiveData and also reattaches the
     * watchers and click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Stays true while any dirty bit remains; executeBindings resets the mask to 0 at its start.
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
     * Only variable id 9 is accepted and routed to setViewModel. Any other id returns false to
     * tell the caller the variable was not consumed. A value of the wrong type throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.zenlerel.ui.login.LoginEmployeeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed and clears every bound value on the next pass. Bit 0x80 is part of
     * each update mask (0x181 through 0x1c0), so all seven LiveData are re-read and re-registered
     * from the new model. Id 9 is then announced to property-change listeners of the binding.
     */
    @Override
    public void setViewModel(@Nullable com.zenlerel.ui.login.LoginEmployeeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Maps a local observer slot to its handler, and each handler sets bit 1 << slot. An unknown
     * slot returns false and requests nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoading((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmployeeNumberToShow((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowError((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCompany((androidx.lifecycle.MutableLiveData<com.zenlerel.data.model.Company>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowForm((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSimpleUser((androidx.lifecycle.MutableLiveData<com.zenlerel.data.model.SimpleUser>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BR._all sets bit 0x1 and returns true; any other id returns false and leaves
     * the mask untouched.
     */
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 governs only the employee number text.
     */
    private boolean onChangeViewModelEmployeeNumberToShow(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmployeeNumberToShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 governs only the error view's visibility, separately from its text.
     */
    private boolean onChangeViewModelShowError(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 causes the company label to be formatted again.
     */
    private boolean onChangeViewModelCompany(androidx.lifecycle.MutableLiveData<com.zenlerel.data.model.Company> ViewModelCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 governs the error view's text.
     */
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 governs visibility of the form container.
     */
    private boolean onChangeViewModelShowForm(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowForm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 fires when the SimpleUser LiveData reports a change and refreshes the pin field.
     */
    private boolean onChangeViewModelSimpleUser(androidx.lifecycle.MutableLiveData<com.zenlerel.data.model.SimpleUser> ViewModelSimpleUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the mask under the lock means bits set by changes that arrive during
        // this pass survive for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowLoadingGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShowLoading = null;
        java.lang.String viewModelEmployeeNumberToShowGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmployeeNumberToShow = null;
        java.lang.Boolean viewModelShowErrorGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShowError = null;
        // The model is read once, so the whole pass works from one model even if setViewModel runs
        // meanwhile.
        com.zenlerel.ui.login.LoginEmployeeViewModel viewModel = mViewModel;
        com.zenlerel.data.model.Company viewModelCompanyGetValue = null;
        java.lang.String viewModelSimpleUserSsnPin = null;
        java.lang.String viewModelErrorMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<com.zenlerel.data.model.SimpleUser> viewModelSimpleUser = null;
        java.lang.String stringFormatCompanyViewModelCompanyGetValueAndroidStringCompanyMboundView7AndroidStringCompanyViewModelCompanyGetValue = null;
        java.lang.Boolean viewModelShowFormGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShowForm = null;
        com.zenlerel.data.model.SimpleUser viewModelSimpleUserGetValue1 = null;
        androidx.lifecycle.MutableLiveData<com.zenlerel.data.model.Company> viewModelCompany = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorMessage = null;

        // 0x1ff is the union of all nine bits. With none of them set, nothing is read, and every
        // write below is skipped as well because each of its masks is a subset.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 is 0x100 (full refresh), 0x80 (view model) and 0x1 (showLoading). If only
            // showLoading changed, dirtyFlags is 0x1, so this section and the progress bar update
            // run while the other sections are skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.getShowLoading()
                    viewModelShowLoading = null;
                if (viewModel != null) {
                    // read viewModel.getShowLoading()
                    viewModelShowLoading = viewModel.getShowLoading();
                }
                // Moves slot 0's observer to the LiveData now returned, or drops it when that is
                // null, so a replaced LiveData object keeps being followed.
                updateLiveDataRegistration(0, viewModelShowLoading);

                if (viewModelShowLoading != null) {
                    // read viewModel.getShowLoading().getValue()
                    viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                }
            }
            // 0x182 adds bit 0x2 for employeeNumberToShow.
            if ((dirtyFlags & 0x182L) != 0) {

                    // read viewModel.getEmployeeNumberToShow()
                    viewModelEmployeeNumberToShow = null;
                if (viewModel != null) {
                    // read viewModel.getEmployeeNumberToShow()
                    viewModelEmployeeNumberToShow = viewModel.getEmployeeNumberToShow();
                }
                updateLiveDataRegistration(1, viewModelEmployeeNumberToShow);

                if (viewModelEmployeeNumberToShow != null) {
                    // read viewModel.getEmployeeNumberToShow().getValue()
                    viewModelEmployeeNumberToShowGetValue = viewModelEmployeeNumberToShow.getValue();
                }
            }
            // 0x190 adds bit 0x10 for errorMessage.
            if ((dirtyFlags & 0x190L) != 0) {

                    // read viewModel.getErrorMessage()
                    viewModelErrorMessage = null;
                if (viewModel != null) {
                    // read viewModel.getErrorMessage()
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
                updateLiveDataRegistration(4, viewModelErrorMessage);

                if (viewModelErrorMessage != null) {
                    // read viewModel.getErrorMessage().getValue()
                    viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                }
            }
            // 0x184 adds bit 0x4 for showError.
            if ((dirtyFlags & 0x184L) != 0) {

                    // read viewModel.getShowError()
                    viewModelShowError = null;
                if (viewModel != null) {
                    // read viewModel.getShowError()
                    viewModelShowError = viewModel.getShowError();
                }
                updateLiveDataRegistration(2, viewModelShowError);

                if (viewModelShowError != null) {
                    // read viewModel.getShowError().getValue()
                    viewModelShowErrorGetValue = viewModelShowError.getValue();
                }
            }
            // 0x188 adds bit 0x8 for company.
            if ((dirtyFlags & 0x188L) != 0) {

                    // read viewModel.getCompany()
                    viewModelCompany = null;
                if (viewModel != null) {
                    // read viewModel.getCompany()
                    viewModelCompany = viewModel.getCompany();
                }
                updateLiveDataRegistration(3, viewModelCompany);

                if (viewModelCompany != null) {
                    // read viewModel.getCompany().getValue()
                    viewModelCompanyGetValue = viewModelCompany.getValue();
                }

                // format the company label with viewModel.getCompany().getValue()
                stringFormatCompanyViewModelCompanyGetValueAndroidStringCompanyMboundView7AndroidStringCompanyViewModelCompanyGetValue = mboundView7.getResources().getString(R.string.company, viewModelCompanyGetValue);
            }
            // 0x1a0 adds bit 0x20 for showForm.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read viewModel.getShowForm()
                    viewModelShowForm = null;
                if (viewModel != null) {
                    // read viewModel.getShowForm()
                    viewModelShowForm = viewModel.getShowForm();
                }
                updateLiveDataRegistration(5, viewModelShowForm);

                if (viewModelShowForm != null) {
                    // read viewModel.getShowForm().getValue()
                    viewModelShowFormGetValue = viewModelShowForm.getValue();
                }
            }
            // 0x1c0 adds bit 0x40 for simpleUser.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read viewModel.getSimpleUser()
                    viewModelSimpleUser = null;
                if (viewModel != null) {
                    // read viewModel.getSimpleUser()
                    viewModelSimpleUser = viewModel.getSimpleUser();
                }
                updateLiveDataRegistration(6, viewModelSimpleUser);

                if (viewModelSimpleUser != null) {
                    // read viewModel.getSimpleUser().getValue()
                    viewModelSimpleUserGetValue1 = viewModelSimpleUser.getValue();
                }

                // With no SimpleUser value the pin stays null, and null is what the pin field
                // receives.
                if (viewModelSimpleUserGetValue1 != null) {
                    // read viewModel.getSimpleUser().getValue().ssnPin
                    viewModelSimpleUserSsnPin = viewModelSimpleUserGetValue1.getSsnPin();
                }
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The Boolean may be null when the model or LiveData is missing, and is passed through
            // as is.
            PresenceBindingUtils.goneUnless(this.mboundView1, viewModelShowLoadingGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what is shown. A value echoed
            // back from the inverse listener therefore does not rewrite the field the user is
            // typing in.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeNumberEditText, viewModelEmployeeNumberToShowGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            PresenceBindingUtils.goneUnless(this.mboundView2, viewModelShowFormGetValue);
        }
        // Runs only on a full refresh, not on a view-model change. The watchers and click handlers
        // read mViewModel at event time, so they need not be reattached when the model is swapped.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.employeeNumberEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, employeeNumberEditTextAndroidTextAttrChanged);
            this.mboundView10.setOnClickListener(mCallback35);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback32);
            this.mboundView8.setOnClickListener(mCallback33);
            this.mboundView9.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSimpleUserSsnPin);
        }
        // mboundView6 takes its visibility from showError and its text from errorMessage, and each
        // is refreshed only under its own bit.
        if ((dirtyFlags & 0x184L) != 0) {
            PresenceBindingUtils.goneUnless(this.mboundView6, viewModelShowErrorGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Writes the company label formatted above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringFormatCompanyViewModelCompanyGetValueAndroidStringCompanyMboundView7AndroidStringCompanyViewModelCompanyGetValue);
        }
    }
    /**
     * Reads mViewModel at click time. Clicks arriving while no model is set do nothing. Sources 1
     * to 4 come from mboundView5, mboundView8, mboundView9 and mboundView10, as wired on a full
     * refresh.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                com.zenlerel.ui.login.LoginEmployeeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLoginClick();
                }
                break;
            }
            case 2: {
                // viewModel
                com.zenlerel.ui.login.LoginEmployeeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onChangeCompanyClick();
                }
                break;
            }
            case 3: {
                // viewModel
                com.zenlerel.ui.login.LoginEmployeeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNotAnEmployeeClick();
                }
                break;
            }
            case 4: {
                // viewModel
                com.zenlerel.ui.login.LoginEmployeeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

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
}
