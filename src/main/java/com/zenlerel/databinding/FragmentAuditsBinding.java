/*
 * Holds references to four views of the fragment_audits layout, a FrameLayout, a FlexboxLayout, a
 * SwipeRefreshLayout and a TextView, and offers static factories to inflate the layout or wrap a
 * view that is already inflated. Inflate overloads end in ViewDataBinding.inflateInternal and bind
 * overloads in ViewDataBinding.bind, both with R.layout.fragment_audits, and
 * DataBindingUtil.getDefaultComponent() fills in a missing component. The fields are final and
 * assigned once in the constructor.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.zenlerel.R;

public abstract class FragmentAuditsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FlexboxLayout pillsContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView sortBtn;

  /**
   * Arguments follow alphabetical field order; a subclass must pass the views in this exact order,
   * since two same-typed views swapped would still compile.
   */
  protected FragmentAuditsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, FlexboxLayout pillsContainer,
      SwipeRefreshLayout refreshLayout, TextView sortBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.pillsContainer = pillsContainer;
    this.refreshLayout = refreshLayout;
    this.sortBtn = sortBtn;
  }

  @NonNull
  public static FragmentAuditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only lends its
    // layout parameters.
    return ViewDataBinding.<FragmentAuditsBinding>inflateInternal(inflater, R.layout.fragment_audits, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller adds getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentAuditsBinding>inflateInternal(inflater, R.layout.fragment_audits, null, false, component);
  }

  @NonNull
  public static FragmentAuditsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuditsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_audits.
    return (FragmentAuditsBinding)bind(component, view, R.layout.fragment_audits);
  }
}
