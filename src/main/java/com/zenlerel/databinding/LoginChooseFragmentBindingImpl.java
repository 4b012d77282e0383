/*
 * Concrete binding for login_choose_fragment that attaches the two listener variables to the
 * layout's two buttons. Each setter records a value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears the flags under the lock and updates only the
 * buttons whose bits are set. Each listener reaches its button through a small wrapper object that
 * is created once, reused, and forwards clicks to the current listener.
 */
package com.zenlerel.databinding;

import android.view.View;

public class LoginChooseFragmentBindingImpl extends LoginChooseFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ID table, mapBindings finds the three bound views by their binding tags: slot 0
        // is the root layout, and slots 1 and 2 are the buttons.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.Button mboundView1;
    private final android.widget.Button mboundView2;
    // variables
    private OnClickListenerImpl mEmployeeClickListenerOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVendorClickListenerOnClickAndroidViewViewOnClickListener;

    public LoginChooseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoginChooseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Setting the all-bit ensures the first rebind assigns both buttons even if no setter was
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These IDs match the ones the setters pass to notifyPropertyChanged. Any other ID returns
        // false, telling the caller it is not a variable of this layout.
        if (8 == variableId) {
            setVendorClickListener((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setEmployeeClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVendorClickListener(android.view.View.OnClickListener VendorClickListener) {
        this.mVendorClickListener = VendorClickListener;
        synchronized(this) {
            // The lock stops this bit from being lost if executeBindings swaps the flags out at
            // the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setEmployeeClickListener(android.view.View.OnClickListener EmployeeClickListener) {
        this.mEmployeeClickListener = EmployeeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter running after this
            // point leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener vendorClickListener = mVendorClickListener;
        android.view.View.OnClickListener employeeClickListener = mEmployeeClickListener;
        OnClickListenerImpl employeeClickListenerOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vendorClickListenerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x5 covers the vendor bit and the all-bit. For example, once the first rebind has
        // cleared the flags, calling only setEmployeeClickListener leaves 0x2. Then 0x2 & 0x5 is
        // 0, so the first button is left alone, while 0x2 & 0x6 is 2, so the second button is
        // rebound.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null listener leaves the local wrapper null, so the setOnClickListener call
                // below clears the button's listener instead of installing a wrapper with nothing
                // to call.
                if (vendorClickListener != null) {
                    // read vendorClickListener::onClick
                    vendorClickListenerOnClickAndroidViewViewOnClickListener = (((mVendorClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mVendorClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVendorClickListenerOnClickAndroidViewViewOnClickListener).setValue(vendorClickListener));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (employeeClickListener != null) {
                    // read employeeClickListener::onClick
                    employeeClickListenerOnClickAndroidViewViewOnClickListener = (((mEmployeeClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mEmployeeClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEmployeeClickListenerOnClickAndroidViewViewOnClickListener).setValue(employeeClickListener));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The first button receives the vendor listener and the second the employee listener.
            this.mboundView1.setOnClickListener(vendorClickListenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setOnClickListener(employeeClickListenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns this for a non-null value and null otherwise, so the caller can assign the
         * result straight to the button.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The stored listener is read at click time, so a reused wrapper forwards to the value
            // set most recently.
            this.value.onClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl1 setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vendorClickListener
        flag 1 (0x2L): employeeClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
