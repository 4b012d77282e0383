/*
 * Declares the typed binding for the select-question row: public references to the spinner and the
 * prompt label, the bindable item, and static factories that either inflate
 * proof_question_item_select or bind an already inflated view and return this type. The concrete
 * subclass supplies setItem and the actual view updates.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;
import com.zenlerel.ui.proofofcompletion.ProofQuestionItem;

public abstract class ProofQuestionItemSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner spinnerProofQuestion;

  @NonNull
  public final TextView tvProofQuestion;

  /**
   * Written by the subclass's setItem and read by its binding pass and listener; getItem returns
   * whatever was last stored, which may be null.
   */
  @Bindable
  protected ProofQuestionItem mItem;

  protected ProofQuestionItemSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatSpinner spinnerProofQuestion, TextView tvProofQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerProofQuestion = spinnerProofQuestion;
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
  public static ProofQuestionItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default one; the deprecated
    // overloads take it explicitly and do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProofQuestionItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProofQuestionItemSelectBinding>inflateInternal(inflater, R.layout.proof_question_item_select, root, attachToRoot, component);
  }

  @NonNull
  public static ProofQuestionItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProofQuestionItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new view is returned unattached.
    return ViewDataBinding.<ProofQuestionItemSelectBinding>inflateInternal(inflater, R.layout.proof_question_item_select, null, false, component);
  }

  public static ProofQuestionItemSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProofQuestionItemSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is proof_question_item_select.
    return (ProofQuestionItemSelectBinding)bind(component, view, R.layout.proof_question_item_select);
  }
}
