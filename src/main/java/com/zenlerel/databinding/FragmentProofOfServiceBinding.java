/*
 * Declares the binding type for the fragment_proof_of_service layout and exposes its TabLayout and
 * ViewPager as final fields. Static factories either inflate the layout or bind a view already
 * inflated from it. Each overload without a component argument passes DataBindingUtil's default
 * component to a deprecated overload, which does the work through inflateInternal or bind.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenlerel.R;

public abstract class FragmentProofOfServiceBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the two views are stored as given.
   */
  protected FragmentProofOfServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentProofOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProofOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only uses root for layout
    // parameters.
    return ViewDataBinding.<FragmentProofOfServiceBinding>inflateInternal(inflater, R.layout.fragment_proof_of_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProofOfServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProofOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false inflate a detached tree that has no parent-derived
    // layout params.
    return ViewDataBinding.<FragmentProofOfServiceBinding>inflateInternal(inflater, R.layout.fragment_proof_of_service, null, false, component);
  }

  public static FragmentProofOfServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProofOfServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_proof_of_service layout.
    return (FragmentProofOfServiceBinding)bind(component, view, R.layout.fragment_proof_of_service);
  }
}
