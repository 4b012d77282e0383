/*
 * Concrete binding for the date picker dialog layout. A single mapBindings walk fills a 15-slot
 * array from the id table in the static block, and the private constructor casts those slots into
 * DatePickerDialogBinding's fields. A single dirty bit tracks pending rebinds. There are no
 * variables or observable fields, so a binding pass only clears that bit.
 */
package com.zenlerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

public class DatePickerDialogBindingImpl extends DatePickerDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps 14 view ids to slots 1 to 14. For example, calendarView maps to 7 and positiveButton to
     * 14. Slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iconClose, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.start_date, 3);
        sViewsWithIds.put(R.id.separator, 4);
        sViewsWithIds.put(R.id.end_date, 5);
        sViewsWithIds.put(R.id.edit, 6);
        sViewsWithIds.put(R.id.calendarView, 7);
        sViewsWithIds.put(R.id.dateSelector, 8);
        sViewsWithIds.put(R.id.selected_start_date, 9);
        sViewsWithIds.put(R.id.startCalendarContainer, 10);
        sViewsWithIds.put(R.id.selected_end_date, 11);
        sViewsWithIds.put(R.id.endCalendarContainer, 12);
        sViewsWithIds.put(R.id.neutralButton, 13);
        sViewsWithIds.put(R.id.positiveButton, 14);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DatePickerDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 15 slots: the 14 mapped ids plus the root LinearLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DatePickerDialogBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each argument is the slot for the matching parent parameter. bindings[7], id
        // calendarView, is cast to a FrameLayout and goes first, and bindings[6], id edit, becomes
        // the ImageButton in third place. A slot number that does not match the table casts the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the mapping tag from the root LinearLayout.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // The field initializer has already set all bits; this call lowers the flags to 0x1 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit meaning "rebind all", written in place of any earlier value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag bit remains set, that is, until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to set; every call reports success without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a change that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since the layout has no binding expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
