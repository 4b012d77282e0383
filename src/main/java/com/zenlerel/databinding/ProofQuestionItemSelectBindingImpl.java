/*
 * Keeps a row of a prompt label and a spinner in step with a ProofQuestionItem in both directions.
 * setItem stores the item, sets a dirty bit and asks for a rebind. executeBindings later takes the
 * bits under the lock, fills the spinner with the question's options, selects the item's stored
 * position and shows the prompt. On a full invalidation it also attaches the listener that writes
 * the user's choice back into the item as an index.
 */
package com.zenlerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProofQuestionItemSelectBindingImpl extends ProofQuestionItemSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener spinnerProofQuestionandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverted Binding Adapter: spinnerProofQuestion
            int spinnerProofQuestionSelectedItemPosition = spinnerProofQuestion.getSelectedItemPosition();
            // Set the variable
            com.zenlerel.ui.proofofcompletion.ProofQuestionItem item = mItem;

            if (item != null) {
                item.setPositionOptionSelected(spinnerProofQuestionSelectedItemPosition);
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    public ProofQuestionItemSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers three views: index 0 the root LinearLayout, 1 the prompt TextView
        // and 2 the spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProofQuestionItemSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.spinnerProofQuestion.setTag(null);
        this.tvProofQuestion.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops a pending 0x1, yet values still refresh because
                // the value mask 0x3 includes 0x2.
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
        // Only id 6, the id setItem notifies, is accepted; other ids return false.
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
        // No fields are tracked (the base was given a count of zero), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared in one locked step, so a setItem during this pass leaves
            // a new bit and triggers a fresh pass.
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> itemQuestionOptions = null;
        com.zenlerel.ui.proofofcompletion.ProofQuestionItem item = mItem;
        int itemPositionOptionSelected = 0;
        java.lang.String itemQuestionPromptQuestion = null;
        com.zenlerel.data.model.Question itemQuestion = null;

        // Example: with a null item the position stays 0 and the options and prompt stay null;
        // with an item whose question is null, the stored position is still read but options and
        // prompt stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read item != null
                    boolean itemJavaLangObjectNull = false;

                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {

                        // read item.question
                        itemQuestion = item.getQuestion();
                        // read item.positionOptionSelected
                        itemPositionOptionSelected = item.getPositionOptionSelected();
                    }

                    // read item.question != null
                    boolean itemQuestionJavaLangObjectNull = false;

                    itemQuestionJavaLangObjectNull = (itemQuestion) != (null);
                    if (itemQuestionJavaLangObjectNull) {

                        // read item.question.options
                        itemQuestionOptions = itemQuestion.getOptions();
                        // read item.question.promptQuestion
                        itemQuestionPromptQuestion = itemQuestion.getPromptQuestion();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The options are bound before the position so the selection refers to the list just
            // set.
            com.zenlerel.utils.PresenceBindingUtils.setSpinnerEntries(this.spinnerProofQuestion, itemQuestionOptions);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerProofQuestion, itemPositionOptionSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProofQuestion, itemQuestionPromptQuestion);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only under bit 0x2; the two null callbacks mean only the inverse listener
            // reacts to selection changes.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerProofQuestion, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, spinnerProofQuestionandroidSelectedItemPositionAttrChanged);
        }
    }
}
