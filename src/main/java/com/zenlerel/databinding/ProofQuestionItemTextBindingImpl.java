/*
 * Keeps a row of a prompt label and an edit field in step with a ProofQuestionItem in both
 * directions. setItem stores the item, sets a dirty bit and asks for a rebind. executeBindings
 * later takes the bits under the lock and copies the prompt into both the label and the field's
 * hint, and the item's answer into the field. On a full invalidation it attaches a text watcher
 * that writes each edit back as the item's answer.
 */
package com.zenlerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProofQuestionItemTextBindingImpl extends ProofQuestionItemTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etProofQuestionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverted Binding Adapter: etProofQuestion
            java.lang.String etProofQuestionTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etProofQuestion);
            // Set the variable
            com.zenlerel.ui.proofofcompletion.ProofQuestionItem item = mItem;

            if (item != null) {
                item.setAnswer(etProofQuestionTextString);
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    public ProofQuestionItemTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers three views: index 0 the root LinearLayout, 1 the prompt TextView
        // and 2 the edit field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProofQuestionItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.etProofQuestion.setTag(null);
        this.tvProofQuestion.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting drops a pending 0x1, but the value mask 0x3 still covers 0x2, so
                // values refresh.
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
        // Only id 6, the id setItem notifies, is accepted; anything else returns false.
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
        // With zero tracked fields, no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock lets a setItem during this
            // pass schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemAnswer = null;
        com.zenlerel.ui.proofofcompletion.ProofQuestionItem item = mItem;
        java.lang.String itemQuestionPromptQuestion = null;
        com.zenlerel.data.model.Question itemQuestion = null;

        // Example: a null item leaves the answer and prompt null, so the field and label are set
        // to null text; a non-null item with a null question still supplies its answer.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read item != null
                    boolean itemJavaLangObjectNull = false;

                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {

                        // read item.question
                        itemQuestion = item.getQuestion();
                        // read item.answer
                        itemAnswer = item.getAnswer();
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

            // The same prompt is the hint inside the field and the label text.
            this.etProofQuestion.setHint(itemQuestionPromptQuestion);
            // TextViewBindingAdapter.setText skips the write when the field already holds equal
            // text, so the user's own typing echoed back through the item does not reset the
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProofQuestion, itemAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProofQuestion, itemQuestionPromptQuestion);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Added only under bit 0x2; the three null callbacks leave the inverse listener as the
            // only reaction to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProofQuestion, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etProofQuestionandroidTextAttrChanged);
        }
    }
}
