/*
 * Abstract binding for the worked_hours_details_item layout that keeps one final reference per row
 * view and offers static factories to obtain one. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. Each returns the concrete binding the data binding library pairs with that layout id,
 * using the default component from DataBindingUtil when none is passed.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

/**
 * Binding for worked_hours_details_item, one clock in and out span of a shift with its hours type
 * and total.
 */
public abstract class WorkedHoursDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView txtClockInOut;

  @NonNull
  public final TextView txtHoursDetailsTotal;

  @NonNull
  public final TextView txtHoursDetailsType;

  @NonNull
  public final LinearLayout txtHoursDetailsTypeContainer;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * WorkedHoursDetailsItemBindingImpl passes 0.
   */
  protected WorkedHoursDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider,
      TextView txtClockInOut,
      TextView txtHoursDetailsTotal,
      TextView txtHoursDetailsType,
      LinearLayout txtHoursDetailsTypeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.txtClockInOut = txtClockInOut;
    this.txtHoursDetailsTotal = txtHoursDetailsTotal;
    this.txtHoursDetailsType = txtHoursDetailsType;
    this.txtHoursDetailsTypeContainer = txtHoursDetailsTypeContainer;
  }

  @NonNull
  public static WorkedHoursDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated row is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkedHoursDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the library builds, so the cast result is a
    // WorkedHoursDetailsItemBinding subclass.
    return ViewDataBinding.<WorkedHoursDetailsItemBinding>inflateInternal(inflater, R.layout.worked_hours_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static WorkedHoursDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkedHoursDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the row without a parent and without layout
    // params taken from one.
    return ViewDataBinding.<WorkedHoursDetailsItemBinding>inflateInternal(inflater, R.layout.worked_hours_details_item, null, false, component);
  }

  public static WorkedHoursDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkedHoursDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated worked_hours_details_item, because the layout id passed
    // here decides which binding is built for it.
    return (WorkedHoursDetailsItemBinding)bind(component, view, R.layout.worked_hours_details_item);
  }
}
