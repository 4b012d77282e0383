/*
 * Keeps a row of a prompt label and a switch in step with a ProofQuestionItem in both directions.
 * setItem stores the item, sets a dirty bit and asks for a rebind. executeBindings later takes
 * those bits under the lock, copies the prompt text and checked state into the views, and on a
 * full invalidation attaches the listener that writes switch toggles back into the item. The
 * dirty-bit field is shared between setItem and the rebind pass, so each read and write of it
 * happens under the object's lock.
 */
package com.zenlerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProofQuestionItemBooleanBindingImpl extends ProofQuestionItemBooleanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener toggleProofQuestionandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverted Binding Adapter: toggleProofQuestion
            boolean toggleProofQuestionIschecked = toggleProofQuestion.isChecked();
            // Set the variable
            com.zenlerel.ui.proofofcompletion.ProofQuestionItem item = mItem;

            if (item != null) {
                item.setChecked(toggleProofQuestionIschecked);
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    public ProofQuestionItemBooleanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers three views: index 0 is the root LinearLayout, 1 the prompt TextView
        // and 2 the switch, which the private constructor hands to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProofQuestionItemBooleanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.toggleProofQuestion.setTag(null);
        this.tvProofQuestion.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped, but no refresh is
                // lost because executeBindings' value mask 0x3 also covers 0x2.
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
        // Only id 6, the same id setItem notifies, is accepted; any other id returns false and
        // changes nothing.
        if (6 == variableId) {
            setItem((com.zenlerel.ui.proofofcompletion.ProofQuestionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zenlerel.ui.proofofcompletion.ProofQuestionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class is given zero tracked fields, so no field change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step means a setItem arriving during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean itemChecked = false;
        com.zenlerel.ui.proofofcompletion.ProofQuestionItem item = mItem;
        java.lang.String itemQuestionPromptQuestion = null;
        com.zenlerel.data.model.Question itemQuestion = null;

        // Example: after construction plus setItem the flags are 0x2|0x1 = 0x3, so values are read
        // and the listener attached; a later setItem alone gives 0x1, which refreshes values only.
        // A null item or question leaves the switch unchecked and the prompt null.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read item != null
                    boolean itemJavaLangObjectNull = false;

                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {

                        // read item.question
                        itemQuestion = item.getQuestion();
                        // read item.checked
                        itemChecked = item.isChecked();
                    }

                    // read item.question != null
                    boolean itemQuestionJavaLangObjectNull = false;

                    itemQuestionJavaLangObjectNull = (itemQuestion) != (null);
                    if (itemQuestionJavaLangObjectNull) {

                        // read item.question.promptQuestion
                        itemQuestionPromptQuestion = itemQuestion.getPromptQuestion();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // CompoundButtonBindingAdapter.setChecked skips the call when the switch already has
            // that state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleProofQuestion, itemChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProofQuestion, itemQuestionPromptQuestion);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only under bit 0x2; passing null means no other checked-change listener
            // runs beside the inverse one.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleProofQuestion, (android.widget.CompoundButton.OnCheckedChangeListener)null, toggleProofQuestionandroidCheckedAttrChanged);
        }
    }
}
