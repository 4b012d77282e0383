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
import com.zenlerel.ui.profileMenu.ProfileMenuViewModel;

/**
 * View holder for the profile menu layout. It exposes the activity history badge and a bindable
 * ProfileMenuViewModel.
 */
public abstract class FragmentProfileMenuBinding extends ViewDataBinding {
  @NonNull
  public final View activityHistoryBadge;

  @Bindable
  protected ProfileMenuViewModel mViewModel;

  protected FragmentProfileMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View activityHistoryBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityHistoryBadge = activityHistoryBadge;
  }

  @NonNull
  public static FragmentProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentProfileMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view is not added
    // to it.
    return (FragmentProfileMenuBinding)ViewDataBinding.<FragmentProfileMenuBinding>inflateInternal(inflater, R.layout.fragment_profile_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileMenuBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached.
    return (FragmentProfileMenuBinding)ViewDataBinding.<FragmentProfileMenuBinding>inflateInternal(inflater, R.layout.fragment_profile_menu, null, false, component);
  }

  @NonNull
  public static FragmentProfileMenuBinding bind(@NonNull View view) {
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
  public static FragmentProfileMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_profile_menu layout, because the result is cast to this
    // type.
    return (FragmentProfileMenuBinding)bind(component, view, R.layout.fragment_profile_menu);
  }

  /**
   * Left to the concrete binding for this layout. The annotation allows null.
   */
  public abstract void setViewModel(@Nullable ProfileMenuViewModel viewModel);

  @Nullable
  public ProfileMenuViewModel getViewModel() {
    return mViewModel;
  }
}
