/*
 * Binds the proof_question_item_boolean layout, exposing a switch and a question text view, and
 * holds a bindable ProofQuestionItem. Callers create instances by inflating the layout or binding
 * an existing view. Overloads without a component forward DataBindingUtil's default component to
 * deprecated overloads keyed by R.layout.proof_question_item_boolean. Subclasses must implement
 * setItem to store the item and refresh the bound views.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;
import com.zenlerel.ui.proofofcompletion.ProofQuestionItem;

/**
 * Abstract with a protected constructor, so callers get instances only from the factories, as a
 * subclass that implements setItem.
 */
public abstract class ProofQuestionItemBooleanBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat toggleProofQuestion;

  @NonNull
  public final TextView tvProofQuestion;

  /**
   * Stays null until setItem runs. It is protected so the subclass setter can assign it before
   * rebinding.
   */
  @Bindable
  protected ProofQuestionItem mItem;

  /**
   * The switch and text view are taken from the inflated hierarchy and kept final.
   * _localFieldCount passes to ViewDataBinding unchanged.
   */
  protected ProofQuestionItemBooleanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat toggleProofQuestion, TextView tvProofQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleProofQuestion = toggleProofQuestion;
    this.tvProofQuestion = tvProofQuestion;
  }

  /**
   * Implementations are expected to store the item in mItem and request a rebind. Null is allowed.
   */
  public abstract void setItem(@Nullable ProofQuestionItem item);

  @Nullable
  public ProofQuestionItem getItem() {
    return mItem;
  }

  @NonNull
  public static ProofQuestionItemBooleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout ID is fixed in the overload this calls, so only the parent and attach flag vary.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or 
   *             {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ProofQuestionItemBooleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot true the view is added to root, otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<ProofQuestionItemBooleanBinding>inflateInternal(inflater, R.layout.proof_question_item_boolean, root, attachToRoot, component);
  }

  @NonNull
  public static ProofQuestionItemBooleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} or 
   *             {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ProofQuestionItemBooleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<ProofQuestionItemBooleanBinding>inflateInternal(inflater, R.layout.proof_question_item_boolean, null, false, component);
  }

  @NonNull
  public static ProofQuestionItemBooleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} or 
   *             {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ProofQuestionItemBooleanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from proof_question_item_boolean, the
    // layout ID passed to the lookup.
    return (ProofQuestionItemBooleanBinding)bind(component, view, R.layout.proof_question_item_boolean);
  }
}
