/*
 * Declares the binding type for the login_vendor_fragment layout. It holds a LoginVendorViewModel
 * that a concrete subclass applies through setViewModel, and it exposes no views with ids. The
 * inflate and bind overloads without a component take DataBindingUtil's default component and pass
 * it to the overloads that take one. Those overloads inflate or bind against
 * R.layout.login_vendor_fragment.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;
import com.zenlerel.ui.login.LoginVendorViewModel;

public abstract class LoginVendorFragmentBinding extends ViewDataBinding {
 
  @Bindable
  protected LoginVendorViewModel mViewModel;

  /**
   * Passes the subclass's observable slot count straight to the base class. No views are taken
   * here, since the layout exposes none by id.
   */
  protected LoginVendorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(LoginVendorViewModel viewModel);

  public LoginVendorViewModel getViewModel() {
    return mViewModel;
  }

  public static LoginVendorFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  
  public static LoginVendorFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<LoginVendorFragmentBinding>inflateInternal(inflater, R.layout.login_vendor_fragment, root, attachToRoot, component);
  }

  public static LoginVendorFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static LoginVendorFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<LoginVendorFragmentBinding>inflateInternal(inflater, R.layout.login_vendor_fragment, null, false, component);
  }

  public static LoginVendorFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LoginVendorFragmentBinding bind(View view, Object component) {
    // Binds the existing view against this layout id and casts the result to this type.
    return (LoginVendorFragmentBinding)bind(component, view, R.layout.login_vendor_fragment);
  }
}
