/*
 * Exposes the views of the option-selector layout: a message, a RecyclerView of options, a
 * positive and a neutral button, and two divider lines. It also builds bindings for that layout.
 * Inflation goes through inflateInternal with view_option_selector, using either the caller's
 * component or DataBindingUtil's default, while bind attaches to a view that was already inflated.
 * The constructor sets all six views once and they are final.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlerel.R;

public abstract class ViewOptionSelectorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout divisoryLineBottom;

  @NonNull
  public final LinearLayout divisoryLineTop;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button neutralButton;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final Button positiveButton;

  /**
   * Arguments must be passed in exactly this order. Swapping two views of the same type, such as
   * the two buttons or the two divider layouts, would still compile but bind the wrong view.
   */
  protected ViewOptionSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout divisoryLineBottom, LinearLayout divisoryLineTop, TextView message,
      Button neutralButton, RecyclerView optionsRecyclerView, Button positiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divisoryLineBottom = divisoryLineBottom;
    this.divisoryLineTop = divisoryLineTop;
    this.message = message;
    this.neutralButton = neutralButton;
    this.optionsRecyclerView = optionsRecyclerView;
    this.positiveButton = positiveButton;
  }

  @NonNull
  public static ViewOptionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewOptionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOptionSelectorBinding>inflateInternal(inflater, R.layout.view_option_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOptionSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewOptionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOptionSelectorBinding>inflateInternal(inflater, R.layout.view_option_selector, null, false, component);
  }

  public static ViewOptionSelectorBinding bind(@NonNull View view) {
    // Wraps a view already inflated from view_option_selector, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewOptionSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for view_option_selector being of this type.
    return (ViewOptionSelectorBinding)bind(component, view, R.layout.view_option_selector);
  }
}
