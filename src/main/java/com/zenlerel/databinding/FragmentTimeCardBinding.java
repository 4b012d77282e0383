/*
 * Gives typed access to the views of the fragment_time_card layout and offers static factories
 * that either inflate that layout or attach to a view that is already inflated. Each factory that
 * takes no component fills in DataBindingUtil's default component and forwards to the matching
 * overload that takes one. That overload asks ViewDataBinding to inflate or bind
 * R.layout.fragment_time_card. The view fields are final and set once by the constructor, so a
 * subclass must hand in every view when it is built.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlerel.R;

public abstract class FragmentTimeCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout infoHeader;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout notAvailable;

  @NonNull
  public final RecyclerView periodsRecyclerView;

  /**
   * Holds a nested binding object rather than a view, so callers reach the included layout's views
   * through it.
   */
  @NonNull
  public final WorkAndPayInfoBinding workAndPayInfoLayout;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * remaining arguments are the views the subclass has already looked up, assigned in the order
   * given.
   */
  protected FragmentTimeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout infoHeader, TextView infoText, ProgressBar loading, LinearLayout notAvailable,
      RecyclerView periodsRecyclerView, WorkAndPayInfoBinding workAndPayInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoHeader = infoHeader;
    this.infoText = infoText;
    this.loading = loading;
    this.notAvailable = notAvailable;
    this.periodsRecyclerView = periodsRecyclerView;
    this.workAndPayInfoLayout = workAndPayInfoLayout;
  }

  @NonNull
  public static FragmentTimeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the parent only supplies layout parameters and
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTimeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeCardBinding>inflateInternal(inflater, R.layout.fragment_time_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTimeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and gets no
    // parent layout parameters.
    return ViewDataBinding.<FragmentTimeCardBinding>inflateInternal(inflater, R.layout.fragment_time_card, null, false, component);
  }

  @NonNull
  public static FragmentTimeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTimeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base class can pick the binding for fragment_time_card, and
    // the result is cast to this type.
    return (FragmentTimeCardBinding)bind(component, view, R.layout.fragment_time_card);
  }
}
