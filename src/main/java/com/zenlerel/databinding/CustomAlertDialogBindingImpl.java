/*
 * Concrete binding for the custom alert dialog layout. It locates 20 identified views plus the
 * root in a single tree walk and passes them, cast to their widget types, to
 * CustomAlertDialogBinding's constructor. A single dirty bit records whether a rebind is pending.
 * The layout declares no variables or observable fields, so rebinding only clears that bit.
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

public class CustomAlertDialogBindingImpl extends CustomAlertDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The id-to-slot table that mapBindings uses while walking the tree. For example, iconClose
     * goes to slot 1 and positiveButton to slot 20. Slot 0 is kept for the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iconClose, 1);
        sViewsWithIds.put(R.id.titleTextView, 2);
        sViewsWithIds.put(R.id.descriptionTextView, 3);
        sViewsWithIds.put(R.id.infoTitleTextView, 4);
        sViewsWithIds.put(R.id.infoContainer, 5);
        sViewsWithIds.put(R.id.infoDescriptionTextView, 6);
        sViewsWithIds.put(R.id.signAuditsFormBtn, 7);
        sViewsWithIds.put(R.id.inputLayout, 8);
        sViewsWithIds.put(R.id.editText, 9);
        sViewsWithIds.put(R.id.checkbox, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.radioGroup, 12);
        sViewsWithIds.put(R.id.messageScrollView, 13);
        sViewsWithIds.put(R.id.message, 14);
        sViewsWithIds.put(R.id.listView, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
        sViewsWithIds.put(R.id.buttonsContainer, 17);
        sViewsWithIds.put(R.id.neutralButton, 18);
        sViewsWithIds.put(R.id.negativeButton, 19);
        sViewsWithIds.put(R.id.positiveButton, 20);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CustomAlertDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the 20 listed ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private CustomAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor's parameters, not the slot numbers.
        // bindings[17], the view with id buttonsContainer, goes first as a RelativeLayout.
        // Material components widgets are cast here too, so slots 9, 8 and 7 must be a
        // TextInputEditText, a TextInputLayout and a MaterialButton in the layout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.ListView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[20]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.ScrollView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that identified the root LinearLayout during mapping.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // By this point the field initializer has set every bit. This call narrows the flags to
        // the one rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single "rebind everything" bit; the assignment overwrites whatever
                // was set before.
                mDirtyFlags = 0x1L;
        }
        // Scheduling happens outside the lock, and executeBindings runs later rather than inside
        // this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
            // pending rebind is never missed halfway through an update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids belong to this layout; the value is ignored and success is reported
        // anyway.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work a pass does is to clear the pending flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
