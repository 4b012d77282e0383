/*
 * Declares the two click-listener variables the login_choose_fragment layout binds, one for
 * employees and one for vendors, alongside the usual inflate and bind entry points. The fields
 * hold the values last set. The concrete subclass's setters store them, mark them dirty and
 * schedule a rebind that wires them onto the buttons. Getters read the fields directly, so they
 * return a new value immediately, before the views are updated.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

public abstract class LoginChooseFragmentBinding extends ViewDataBinding {
  /**
   * Marked bindable, so a change raises a property-change notification for observers of this
   * binding.
   */
  @Bindable
  protected View.OnClickListener mEmployeeClickListener;

  @Bindable
  protected View.OnClickListener mVendorClickListener;

  protected LoginChooseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Passing null removes the listener from its button at the next rebind.
   */
  public abstract void setEmployeeClickListener(View.OnClickListener employeeClickListener);

  public View.OnClickListener getEmployeeClickListener() {
    return mEmployeeClickListener;
  }

  public abstract void setVendorClickListener(View.OnClickListener vendorClickListener);

  public View.OnClickListener getVendorClickListener() {
    return mVendorClickListener;
  }

  public static LoginChooseFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginChooseFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LoginChooseFragmentBinding>inflateInternal(inflater, R.layout.login_choose_fragment, root, attachToRoot, component);
  }

  public static LoginChooseFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginChooseFragmentBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<LoginChooseFragmentBinding>inflateInternal(inflater, R.layout.login_choose_fragment, null, false, component);
  }

  public static LoginChooseFragmentBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginChooseFragmentBinding bind(View view, Object component) {
    return (LoginChooseFragmentBinding)bind(component, view, R.layout.login_choose_fragment);
  }
}
