/*
 * Declares the binding for the select_proof_of_service_item layout: a RadioButton, a divider view,
 * a label LinearLayout, the root ConstraintLayout and six TextViews, each stored once in a final
 * field. The generated subclass locates the views and passes them to the constructor. Callers
 * obtain an instance through the static inflate or bind methods, which all resolve the layout by
 * R.layout.select_proof_of_service_item. No bindable variable exists, so screens fill the text
 * views and read the radio button themselves.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

public abstract class SelectProofOfServiceItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnSelectShift;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final TextView serviceDateLabel;

  @NonNull
  public final TextView serviceDateTextView;

  @NonNull
  public final TextView serviceTypeLabel;

  @NonNull
  public final TextView serviceTypeTextView;

  @NonNull
  public final TextView subServiceTypeLabel;

  @NonNull
  public final TextView subServiceTypeTextView;

  /**
   * Parameters arrive in alphabetical field order, not layout order; a subclass must pass each
   * view in the matching position, because the six TextViews share one type and the compiler
   * cannot catch a swap.
   */
  protected SelectProofOfServiceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton btnSelectShift, View divider, LinearLayout labelContainer,
      ConstraintLayout layoutMain, TextView serviceDateLabel, TextView serviceDateTextView,
      TextView serviceTypeLabel, TextView serviceTypeTextView, TextView subServiceTypeLabel,
      TextView subServiceTypeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectShift = btnSelectShift;
    this.divider = divider;
    this.labelContainer = labelContainer;
    this.layoutMain = layoutMain;
    this.serviceDateLabel = serviceDateLabel;
    this.serviceDateTextView = serviceDateTextView;
    this.serviceTypeLabel = serviceTypeLabel;
    this.serviceTypeTextView = serviceTypeTextView;
    this.subServiceTypeLabel = subServiceTypeLabel;
    this.subServiceTypeTextView = subServiceTypeTextView;
  }

  @NonNull
  public static SelectProofOfServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectProofOfServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new row to root at once; false leaves root only as the source of
    // layout parameters.
    return ViewDataBinding.<SelectProofOfServiceItemBinding>inflateInternal(inflater, R.layout.select_proof_of_service_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectProofOfServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectProofOfServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters until it is added somewhere.
    return ViewDataBinding.<SelectProofOfServiceItemBinding>inflateInternal(inflater, R.layout.select_proof_of_service_item, null, false, component);
  }

  public static SelectProofOfServiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectProofOfServiceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so view is expected to be the root of this item layout.
    return (SelectProofOfServiceItemBinding)bind(component, view, R.layout.select_proof_of_service_item);
  }
}
