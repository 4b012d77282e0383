package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

/**
 * View holder for the payroll contact layout. It has just the email and phone text views and no
 * bindable variables.
 */
public abstract class FragmentPayrollContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView payrollEmail;

  @NonNull
  public final TextView payrollPhone;

  /**
   * payrollEmail and payrollPhone follow the base arguments in that order. A subclass passing them
   * swapped would put each view in the wrong field.
   */
  protected FragmentPayrollContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView payrollEmail, TextView payrollPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payrollEmail = payrollEmail;
    this.payrollPhone = payrollPhone;
  }

  @NonNull
  public static FragmentPayrollContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps with Data
   * Binding disabled.This method should only be invoked for apps with Data
   * Binding enabled. Such apps will have their inflate(LayoutInflater, ViewGroup,
   * boolean) method which delegates to this implementation.You should use that
   * method instead of calling this directly.
   */
  @NonNull
  @Deprecated
  public static FragmentPayrollContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params; the view is added to it only if attachToRoot is
    // true.
    return (FragmentPayrollContactBinding)ViewDataBinding.<FragmentPayrollContactBinding>inflateInternal(inflater, R.layout.fragment_payroll_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayrollContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps with Data
   * Binding disabled.This method should only be invoked for apps with Data
   * Binding enabled. Such apps will have their inflate(LayoutInflater) method
   * which delegates to this implementation.You should use that method instead
   * of calling this directly.
   */
  @NonNull
  @Deprecated
  public static FragmentPayrollContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the view is returned detached.
    return (FragmentPayrollContactBinding)ViewDataBinding.<FragmentPayrollContactBinding>inflateInternal(inflater, R.layout.fragment_payroll_contact, null, false, component);
  }

  @NonNull
  public static FragmentPayrollContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps with Data
   * Binding disabled.This method should only be invoked for apps with Data
   * Binding enabled. Such apps will have their bind method which delegates to
   * this implementation.You should use that method instead of calling this
   * directly.
   */
  @Deprecated
  public static FragmentPayrollContactBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_payroll_contact layout, because the result is cast to
    // this type.
    return (FragmentPayrollContactBinding)bind(component, view, R.layout.fragment_payroll_contact);
  }
}
