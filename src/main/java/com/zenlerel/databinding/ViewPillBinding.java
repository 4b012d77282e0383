/*
 * Creates and exposes bindings for the pill layout, whose one named view is a TextView. The
 * inflate overloads forward to inflateInternal with view_pill, and the bind overloads wrap an
 * existing view. Overloads without a component argument substitute DataBindingUtil's default.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

public abstract class ViewPillBinding extends ViewDataBinding {
  @NonNull
  public final TextView pillText;

  /**
   * Stores the single text view, which subclasses find in the inflated tree before calling this.
   */
  protected ViewPillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pillText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pillText = pillText;
  }

  @NonNull
  public static ViewPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag, and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPillBinding>inflateInternal(inflater, R.layout.view_pill, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPillBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new tree is neither added to a parent nor given parent layout parameters.
    return ViewDataBinding.<ViewPillBinding>inflateInternal(inflater, R.layout.view_pill, null, false, component);
  }

  public static ViewPillBinding bind(@NonNull View view) {
    // Wraps a view inflated from view_pill using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewPillBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's layout-keyed lookup result to this type.
    return (ViewPillBinding)bind(component, view, R.layout.view_pill);
  }
}
