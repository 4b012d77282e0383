/*
 * Exposes the views of the fragment_tips layout and a single bindable TipsViewModel, with static
 * factories that inflate the layout or bind an existing view. The factories without a component
 * fill in DataBindingUtil's default component and delegate to the overloads that take one, which
 * call into ViewDataBinding with R.layout.fragment_tips. The view model setter is abstract so the
 * concrete subclass can record the change and schedule a rebind. getViewModel just returns the
 * stored field, which is null until a model is set.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenlerel.R;
import com.zenlerel.ui.tips.TipsViewModel;

public abstract class FragmentTipsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar mainToolbar;

  @NonNull
  public final LinearLayout notAvailable;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tipsErrorExplanation;

  @NonNull
  public final RecyclerView tipsList;

  /**
   * Written by the subclass's setViewModel; the bindable marking lets layout expressions read it.
   */
  @Bindable
  protected TipsViewModel mViewModel;

  /**
   * Takes the views the subclass has already found. _localFieldCount is the number of observables
   * that subclass tracks.
   */
  protected FragmentTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar mainToolbar, LinearLayout notAvailable, SearchView searchView,
      TextView tipsErrorExplanation, RecyclerView tipsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainToolbar = mainToolbar;
    this.notAvailable = notAvailable;
    this.searchView = searchView;
    this.tipsErrorExplanation = tipsErrorExplanation;
    this.tipsList = tipsList;
  }

  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent only supplies layout parameters and
    // the view is not added to it.
    return ViewDataBinding.<FragmentTipsBinding>inflateInternal(inflater, R.layout.fragment_tips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<FragmentTipsBinding>inflateInternal(inflater, R.layout.fragment_tips, null, false, component);
  }

  @NonNull
  public static FragmentTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding for fragment_tips, and the result is cast
    // to this type.
    return (FragmentTipsBinding)bind(component, view, R.layout.fragment_tips);
  }

  /**
   * The subclass's version stores the model, sets its dirty bit, notifies property 9 and requests
   * a rebind.
   */
  public abstract void setViewModel(@Nullable TipsViewModel viewModel);

  @Nullable
  public TipsViewModel getViewModel() {
    return mViewModel;
  }
}
