/*
 * Holds the views of the fragment_tips_detail layout and one bindable boolean, isLoggedIn,
 * together with static factories that inflate the layout or bind to an existing view. Overloads
 * without a component fill in DataBindingUtil's default component and delegate to those that take
 * one, which call ViewDataBinding with R.layout.fragment_tips_detail. The setter is abstract so
 * the subclass can flag the change and schedule a rebind. The getter reads the stored field, which
 * is false until a value is set.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenlerel.R;

public abstract class FragmentTipsDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialToolbar mainToolbar;

  @NonNull
  public final TextView tipText;

  /**
   * A primitive, so it defaults to false and is never null.
   */
  @Bindable
  protected boolean mIsLoggedIn;

  /**
   * Takes the views the subclass has already found. _localFieldCount is how many observables that
   * subclass tracks.
   */
  protected FragmentTipsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLinearLayout, ScrollView contentScroll, View divider,
      MaterialToolbar mainToolbar, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLinearLayout = contentLinearLayout;
    this.contentScroll = contentScroll;
    this.divider = divider;
    this.mainToolbar = mainToolbar;
    this.tipText = tipText;
  }

  @NonNull
  public static FragmentTipsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTipsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent only supplies layout parameters and
    // the view is not added to it.
    return ViewDataBinding.<FragmentTipsDetailBinding>inflateInternal(inflater, R.layout.fragment_tips_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTipsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTipsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<FragmentTipsDetailBinding>inflateInternal(inflater, R.layout.fragment_tips_detail, null, false, component);
  }

  @NonNull
  public static FragmentTipsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTipsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding for fragment_tips_detail, and the result
    // is cast to this type.
    return (FragmentTipsDetailBinding)bind(component, view, R.layout.fragment_tips_detail);
  }

  /**
   * The subclass's version stores the value, sets dirty bit 0, notifies property 5 and requests a
   * rebind.
   */
  public abstract void setIsLoggedIn(boolean isLoggedIn);

  public boolean getIsLoggedIn() {
    return mIsLoggedIn;
  }
}
