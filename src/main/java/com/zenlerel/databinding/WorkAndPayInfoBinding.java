/*
 * Keeps three view references from R.layout.work_and_pay_info, set once by the protected
 * constructor that a subclass calls with the views it has mapped. The static inflate methods reach
 * ViewDataBinding.inflateInternal with that layout id, and the bind methods reach
 * ViewDataBinding.bind. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

/**
 * Binding for work_and_pay_info, the overlay that explains how work and pay are counted: its close
 * button and the payroll phone and email.
 */
public abstract class WorkAndPayInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView payrollEmail;

  @NonNull
  public final TextView payrollPhone;

  /**
   * Parameters come in field-name order (close, payrollEmail, payrollPhone), and a subclass must
   * follow that order when passing mapped views.
   */
  protected WorkAndPayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton close,
      TextView payrollEmail,
      TextView payrollPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.payrollEmail = payrollEmail;
    this.payrollPhone = payrollPhone;
  }

  @NonNull
  public static WorkAndPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. root, when given, supplies layout params and receives the view
    // only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkAndPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkAndPayInfoBinding>inflateInternal(inflater, R.layout.work_and_pay_info, root, attachToRoot, component);
  }

  @NonNull
  public static WorkAndPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkAndPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root stays unattached until the caller adds it.
    return ViewDataBinding.<WorkAndPayInfoBinding>inflateInternal(inflater, R.layout.work_and_pay_info, null, false, component);
  }

  public static WorkAndPayInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkAndPayInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for view, and the cast then narrows the
    // result.
    return (WorkAndPayInfoBinding)bind(component, view, R.layout.work_and_pay_info);
  }
}
