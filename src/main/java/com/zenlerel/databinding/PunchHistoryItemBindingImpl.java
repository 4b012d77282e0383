/*
 * Fills one punch-history row from a PunchHistoryItem held in the inherited mItem field: a root
 * RelativeLayout, an ImageView and four TextViews. setItem and invalidateAll only mark the binding
 * dirty under a lock and request a rebind. The library later runs executeBindings, which snapshots
 * and clears the flags, reads the item's fields and writes them to the views. The item's failed
 * flag drives both the row background color and whether the root accepts clicks and focus. The
 * constructor ends with invalidateAll, so a first bind is queued before any item is set.
 */
package com.zenlerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlerel.R;
import com.zenlerel.ui.punchhistory.PunchHistoryItem;

public class PunchHistoryItemBindingImpl extends PunchHistoryItemBinding {

    /**
     * Both tables stay null, so mapBindings receives no included layouts and no id-to-index map
     * for this layout.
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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidation; starting at -1, with every bit set,
     * makes hasPendingBindings report true even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public PunchHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slot 0 is the root, slot 1 the LinearLayout handed
        // to the superclass, and slots 2 to 6 the image and text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PunchHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no local observable fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so a pending 0x1 bit is replaced; this does no harm
                // because executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // 6 is the id of the item variable; any other id is left unhandled and reported by
        // returning false.
        if (6 == variableId) {
            setItem((PunchHistoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PunchHistoryItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so both reasons survive until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Lets property-change listeners registered for variable id 6 see the new item before the
        // views are rebound.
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
        // Reading and resetting in one locked block means a setItem that arrives while views are
        // being written sets a fresh bit and queues another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PunchHistoryItem item = mItem;
        java.lang.String itemStatus = null;
        java.lang.String itemType = null;
        java.lang.String itemDate = null;
        int itemIconResId = 0;
        java.lang.String itemStore = null;
        boolean itemFailed = false;
        int itemBackgroundAndroidColorColorBackgroundColorItemFailedBackgroundColorError = 0;

        // 0x3 covers both the item bit and the invalidate bit, so either one causes a full read
        // and write of every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stand: null texts, icon id 0 and failed false,
                // giving the normal background and a row that is neither clickable nor focusable.
                if (item != null) {
                    // read item.type
                    itemType = item.getType();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.status
                    itemStatus = item.getStatus();
                    // read item.iconResId
                    itemIconResId = item.getIconResId();
                    // read item.store
                    itemStore = item.getStore();
                    // read item.failed
                    itemFailed = item.getFailed();
                }


                // Bits 0x8 (failed) and 0x4 (not failed) record the branch taken; this method does
                // not read them afterward.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemFailed) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read item.failed ? @color/backgroundColorError : @color/backgroundColor
                    itemBackgroundAndroidColorColorBackgroundColorItemFailedBackgroundColorError = ((itemFailed) ? (getColorFromResource(mboundView0, R.color.backgroundColorError)) : (getColorFromResource(mboundView0, R.color.backgroundColor)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The resolved color int is wrapped as a drawable and set as the root's background;
            // for example, failed true gives backgroundColorError.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundAndroidColorColorBackgroundColorItemFailedBackgroundColorError));
            com.zenlerel.utils.PresenceBindingUtils.setImageViewResource(this.mboundView2, itemIconResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemStore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemDate);
            // Only rows whose item failed take clicks and focus; every rebind sets both values
            // again, so a reused row does not keep an earlier state.
            this.rootView.setClickable(itemFailed);
            this.rootView.setFocusable(itemFailed);
        }
    }
}
