/*
 * Binds one ServicePerformance item to a row layout. setItem stores the item and sets dirty bit
 * 0x1, invalidateAll sets 0x2, and both ask for a rebind. executeBindings later takes and clears
 * those bits under the lock. It then reads the service type text, the description text, the date
 * and two flags from the item, and writes texts and visibilities into the four text views. The
 * constructor maps the row's views into a six-slot array and ends with invalidateAll, so the first
 * pass binds everything. No observable fields are tracked, so changes inside the item show only
 * after setItem or invalidateAll is called again.
 */
package com.zenlerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

public class SelectServicePerformanceItemBindingImpl extends SelectServicePerformanceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioButton, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SelectServicePerformanceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 slots (indices 0 to 5) that the private constructor
        // casts into the typed fields; sIncludes is null because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SelectServicePerformanceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that were used to locate these views while mapping, so the views carry
        // no leftover binding tag.
        this.descriptionTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serviceDateLabel.setTag(null);
        this.serviceDateTextView.setTag(null);
        this.serviceTypeTextView.setTag(null);
        setRootTag(root);
        // Marks everything pending so the first executeBindings pass fills all views, even before
        // an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, replacing the all-ones start value with the single full-refresh
        // bit 0x2; since executeBindings tests the mask 0x3, either this bit or the setItem bit
        // forces the whole update.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setItem or invalidateAll, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the only variable id this binding accepts, the same id setItem reports through
        // notifyPropertyChanged; any other id returns false so the caller knows the variable was
        // not taken here.
        if (6 == variableId) {
            setItem((com.zenlerel.data.model.ServicePerformance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zenlerel.data.model.ServicePerformance Item) {
        // The item is stored outside the lock; only the dirty bit is updated under
        // synchronization, and the views change later in executeBindings, not here.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero observable fields, so no field change reaches this
        // method and it never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setItem arriving during this pass
        // sets a fresh bit and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlerel.data.model.ServicePerformance item = mItem;
        java.lang.String serviceDate = null;
        boolean hideDescription = false;
        boolean itemHideDescription = false;
        boolean isUnknownItemIsServiceUnknown = false;
        com.zenlerel.data.model.LocalizedString serviceTypeLocalized = null;
        com.zenlerel.data.model.LocalizedString descriptionLocalized = null;
        java.lang.String descriptionDescription = null;
        java.lang.String serviceTypeLocalizedDescription = null;
        boolean isUnknown = false;
        int isUnknownViewGONEViewVISIBLE1 = 0;
        int descriptionTextViewAndroidVISIBLEDescriptionTextViewAndroidGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every text null and both flags false, so the texts are
                // cleared while the description, date label and date stay visible.
                if (item != null) {
                    // read item.serviceType
                    serviceTypeLocalized = item.getServiceType();
                    // read item.description
                    descriptionLocalized = item.getDescription();
                    // read item.hideDescription()
                    hideDescription = item.hideDescription();
                    // read item.serviceDate
                    serviceDate = item.getServiceDate();
                    // read item.isUnknown()
                    isUnknown = item.isUnknown();
                }


                // A null LocalizedString leaves its text null, which clears the matching view
                // rather than failing.
                if (serviceTypeLocalized != null) {
                    // read item.serviceType.text
                    serviceTypeLocalizedDescription = serviceTypeLocalized.getText();
                }
                if (descriptionLocalized != null) {
                    // read item.description.text
                    descriptionDescription = descriptionLocalized.getText();
                }
            itemHideDescription = androidx.databinding.ViewDataBinding.safeUnbox(hideDescription);
            isUnknownItemIsServiceUnknown = androidx.databinding.ViewDataBinding.safeUnbox(isUnknown);
        if((dirtyFlags & 0x3L) != 0) {
            if(itemHideDescription) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(isUnknownItemIsServiceUnknown) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
            // read itemHideDescription ? View.GONE : View.VISIBLE
            descriptionTextViewAndroidVISIBLEDescriptionTextViewAndroidGONE = ((itemHideDescription) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read isUnknownItemIsServiceUnknown ? View.GONE : View.VISIBLE
            isUnknownViewGONEViewVISIBLE1 = ((isUnknownItemIsServiceUnknown) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: an item with hideDescription() true and isUnknown() false gives the description
        // view GONE while the date label and date stay VISIBLE; isUnknown() true hides both date
        // views together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, descriptionDescription);
            this.descriptionTextView.setVisibility(descriptionTextViewAndroidVISIBLEDescriptionTextViewAndroidGONE);
            // The date label and the date text share one visibility value, so they appear or
            // vanish as a pair.
            this.serviceDateLabel.setVisibility(isUnknownViewGONEViewVISIBLE1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceDateTextView, serviceDate);
            this.serviceDateTextView.setVisibility(isUnknownViewGONEViewVISIBLE1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceTypeTextView, serviceTypeLocalizedDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
