/*
 * Generated binding base for the fragment_settings layout, carrying one SettingsViewModel
 * variable. Each inflate or bind overload without a component passes DataBindingUtil's default
 * component to its deprecated counterpart. Those deprecated overloads do the real work:
 * inflateInternal builds a new view, or the protected bind wraps a view that already exists.
 * Callers get this abstract type and set the variable through setViewModel.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;
import com.zenlerel.ui.settings.SettingsViewModel;

/**
 * Binding for fragment_settings. It has no id-bearing views and holds one SettingsViewModel
 * variable.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Read back by getViewModel, which returns null until a view model has been stored.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, attachToRoot is fixed at false, so the inflated view is returned detached.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * Uses the default component, the same one the inflate overloads fall back to.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_settings instead of inflating a new
    // one.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }

  /**
   * Abstract, so how the variable is stored and rebound is left to the concrete binding.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }
}
