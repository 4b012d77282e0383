/*
 * Holds references to four views of the fragment_audits_list layout, a RecyclerView, two
 * LinearLayouts and a Button, and offers static factories to inflate that layout or wrap a view
 * that is already inflated. Inflate overloads end in ViewDataBinding.inflateInternal and bind
 * overloads in ViewDataBinding.bind with R.layout.fragment_audits_list, using
 * DataBindingUtil.getDefaultComponent() when no component is given. Finding each view is left to a
 * subclass that calls the constructor.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlerel.R;

public abstract class FragmentAuditsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView auditsRecyclerView;

  @NonNull
  public final LinearLayout errorOccurred;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final Button retryButton;

  /**
   * A subclass passes views in this alphabetical order; noData and errorOccurred are both
   * LinearLayouts, so swapping them would compile unnoticed.
   */
  protected FragmentAuditsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView auditsRecyclerView, LinearLayout errorOccurred, LinearLayout noData,
      Button retryButton) {
    // _localFieldCount sets how many observable fields the base class watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.auditsRecyclerView = auditsRecyclerView;
    this.errorOccurred = errorOccurred;
    this.noData = noData;
    this.retryButton = retryButton;
  }

  @NonNull
  public static FragmentAuditsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuditsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view joins root or root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentAuditsListBinding>inflateInternal(inflater, R.layout.fragment_audits_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuditsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuditsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentAuditsListBinding>inflateInternal(inflater, R.layout.fragment_audits_list, null, false, component);
  }

  @NonNull
  public static FragmentAuditsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuditsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.fragment_audits_list.
    return (FragmentAuditsListBinding)bind(component, view, R.layout.fragment_audits_list);
  }
}
