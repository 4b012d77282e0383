/*
 * Declares the typed binding for the free-text question row: public references to the answer field
 * and the prompt label, the bindable item, and static factories that inflate
 * proof_question_item_text or bind an existing view and return this type. The concrete subclass
 * supplies setItem and does the view updates.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;
import com.zenlerel.ui.proofofcompletion.ProofQuestionItem;

public abstract class ProofQuestionItemTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etProofQuestion;

  @NonNull
  public final TextView tvProofQuestion;

  /**
   * Written by the subclass's setItem and read by its binding pass and text listener; getItem
   * returns the last value stored, possibly null.
   */
  @Bindable
  protected ProofQuestionItem mItem;

  protected ProofQuestionItemTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etProofQuestion, TextView tvProofQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etProofQuestion = etProofQuestion;
    this.tvProofQuestion = tvProofQuestion;
  }

  /**
   * The subclass stores the item, marks the binding dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable ProofQuestionItem Item);

  @Nullable
  public ProofQuestionItem getItem() {
    return mItem;
  }

  @NonNull
  public static ProofQuestionItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default one; the deprecated overloads
    // take it explicitly and perform the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProofQuestionItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProofQuestionItemTextBinding>inflateInternal(inflater, R.layout.proof_question_item_text, root, attachToRoot, component);
  }

  @NonNull
  public static ProofQuestionItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProofQuestionItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned unattached.
    return ViewDataBinding.<ProofQuestionItemTextBinding>inflateInternal(inflater, R.layout.proof_question_item_text, null, false, component);
  }

  public static ProofQuestionItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProofQuestionItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from proof_question_item_text.
    return (ProofQuestionItemTextBinding)bind(component, view, R.layout.proof_question_item_text);
  }
}
