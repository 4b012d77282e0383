/*
 * Fills a service-order row from a ServiceOrderResponse: description text, hours, formatted time,
 * and the visibility of the hours, time and availability views. setItem and invalidateAll set
 * dirty bits under a lock and request a rebind. executeBindings later snapshots and clears the
 * bits, reads the item once and writes all four TextViews. The item's other flag decides
 * visibility, and the presence of a projectType decides between that type's cleanedName() and the
 * @string/other text.
 */
package com.zenlerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlerel.R;
import com.zenlerel.data.model.ServiceOrderResponse;

public class SelectServiceOrderItemBindingImpl extends SelectServiceOrderItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the radio button and the row layout are located by id, in slots 5 and 6;
        // mapBindings fills slots 0 to 4 with the root and the four bound TextViews from the
        // layout itself.
        sViewsWithIds.put(R.id.btn_select_so, 5);
        sViewsWithIds.put(R.id.layout_so, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 0x1 flags a new item and 0x2 a full invalidation; -1 starts with every bit set.
     */
    private long mDirtyFlags = -1L;

    public SelectServiceOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SelectServiceOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: textHours is slot 4, textSoDescrip slot 1,
        // textTime slot 2 and txtAvailableToWork slot 3.
        super(bindingComponent, root, 0
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textHours.setTag(null);
        this.textSoDescrip.setTag(null);
        this.textTime.setTag(null);
        this.txtAvailableToWork.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; this does no harm because both bits pass the same 0x3
            // test.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 is the item variable; other ids return false so callers know nothing was set.
        if (6 == variableId) {
            setItem((ServiceOrderResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ServiceOrderResponse Item) {
        this.mItem = Item;
        synchronized (this) {
            // OR keeps any pending invalidation bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock, so a setItem during the write
            // gets its own later pass.
            mDirtyFlags = 0;
        }
        com.zenlerel.data.model.ServiceOrderResponse item = mItem;

        java.lang.String itemHoursFormatted = null;
        boolean itemOther = false;
        int textHoursAndroidVisibilityItemOtherViewVISIBLEViewGONE = 0;
        java.lang.String itemTimeFormattedTextTimeResourcesGetStringRStringSoTime = null;
        int itemProjectTypeInt1 = 0;
        com.zenlerel.data.model.JobCode itemProjectType = null;
        boolean notItemOther = false;
        java.lang.String textSoDescripResourcesGetStringRStringOther = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item keeps the defaults: other false makes the three views VISIBLE, hours and
            // time texts are null, and projectType is null, so the description falls back to
            // @string/other.
            if (item != null) {
                // read item.hoursFormatted
                itemHoursFormatted = item.getHoursFormatted();
                // read item.other
                itemOther = item.isOther();
                // read item.projectType
                itemProjectType = item.getProjectType();
                // read item.getTimeFormatted(textTime.getResources().getString(@string/so_time))
                itemTimeFormattedTextTimeResourcesGetStringRStringSoTime = item.getTimeFormatted(textTime.getResources().getString(R.string.so_time));
            }
            // read !item.other
            notItemOther = !itemOther;
            // read item.projectType != null
            itemProjectTypeInt1 = ((itemProjectType) != (null)) ? 1 : 0;


            // 0x8 and 0x4 record which projectType branch was taken; this method does not read
            // them again.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemProjectTypeInt1 != 0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read (!item.other)
            notItemOther = androidx.databinding.ViewDataBinding.safeUnbox((notItemOther) ? Boolean.valueOf(true) : Boolean.valueOf(false));

            // 0x20 and 0x10 likewise record the visibility branch; notItemOther is simply the
            // negation of isOther().
            if ((dirtyFlags & 0x3L) != 0) {
                if (notItemOther) {
                    // read (!item.other) ? View.VISIBLE : View.GONE
                    dirtyFlags |= 0x20L;
                } else {
                    // read (!item.other) ? View.VISIBLE : View.GONE
                    dirtyFlags |= 0x10L;
                }
            }


            // read (!item.other) ? View.VISIBLE : View.GONE
            textHoursAndroidVisibilityItemOtherViewVISIBLEViewGONE = ((notItemOther) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The ternary that follows runs outside the dirty check; when nothing is dirty,
        // itemProjectTypeInt1 stays 0, so it yields null without dereferencing itemProjectType.
        java.lang.String textSoDescripResourcesGetStringRStringOtherItemProjectTypeCleanedName = null;
        // read item.projectType != null ? item.projectType.cleanedName() : null
        textSoDescripResourcesGetStringRStringOtherItemProjectTypeCleanedName = ((itemProjectTypeInt1) != (0)) ? ((itemProjectType).cleanedName()) : (null);
        // read item.projectType != null ? item.projectType.cleanedName() : @string/other
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a present projectType gives its cleanedName(); a null projectType gives the
            // localized other string from textSoDescrip's resources.
            textSoDescripResourcesGetStringRStringOther = ((itemProjectTypeInt1) != (0)) ? (textSoDescripResourcesGetStringRStringOtherItemProjectTypeCleanedName) : (textSoDescrip.getResources().getString(R.string.other));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One visibility value drives textHours, textTime and txtAvailableToWork: item.other
            // true gives GONE for all three, and false gives VISIBLE.
            this.textHours.setVisibility(textHoursAndroidVisibilityItemOtherViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHours, itemHoursFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSoDescrip, textSoDescripResourcesGetStringRStringOther);
            this.textTime.setVisibility(textHoursAndroidVisibilityItemOtherViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, itemTimeFormattedTextTimeResourcesGetStringRStringSoTime);
            this.txtAvailableToWork.setVisibility(textHoursAndroidVisibilityItemOtherViewVISIBLEViewGONE);
        }
    }
}
