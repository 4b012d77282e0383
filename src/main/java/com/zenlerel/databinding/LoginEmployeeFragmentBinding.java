/*
 * Declares the binding type for the login_employee_fragment layout. It exposes the three views
 * that carry ids and holds the LoginEmployeeViewModel, while a concrete subclass pushes values
 * into the views. The inflate and bind overloads without a component fetch DataBindingUtil's
 * default component and pass it to the overloads that take one. Those overloads inflate or bind
 * against R.layout.login_employee_fragment.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenlerel.R;
import com.zenlerel.ui.login.LoginEmployeeViewModel;

public abstract class LoginEmployeeFragmentBinding extends ViewDataBinding {
  public final TextInputEditText employeeNumberEditText;

  public final TextInputLayout employeeNumberInputLayout;

  public final TextInputLayout passwordTextInputLayout;

  @Bindable
  protected LoginEmployeeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the binding tracks, and the subclass passes
   * 7. The three views are handed in already located, so they are never null.
   */
  protected LoginEmployeeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText employeeNumberEditText, TextInputLayout employeeNumberInputLayout,
      TextInputLayout passwordTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.employeeNumberEditText = employeeNumberEditText;
    this.employeeNumberInputLayout = employeeNumberInputLayout;
    this.passwordTextInputLayout = passwordTextInputLayout;
  }

  public abstract void setViewModel(LoginEmployeeViewModel viewModel);

  public LoginEmployeeViewModel getViewModel() {
    return mViewModel;
  }

  public static LoginEmployeeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is looked up on every call, not cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  
  public static LoginEmployeeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<LoginEmployeeFragmentBinding>inflateInternal(inflater, R.layout.login_employee_fragment, root, attachToRoot, component);
  }

  public static LoginEmployeeFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static LoginEmployeeFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<LoginEmployeeFragmentBinding>inflateInternal(inflater, R.layout.login_employee_fragment, null, false, component);
  }

  public static LoginEmployeeFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LoginEmployeeFragmentBinding bind(View view, Object component) {
    // Ties the existing view to the binding for this layout id and casts the result to this type.
    return (LoginEmployeeFragmentBinding)bind(component, view, R.layout.login_employee_fragment);
  }
}
