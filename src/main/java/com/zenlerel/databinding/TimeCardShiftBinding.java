/*
 * Holds typed references to the 23 views of the time_card_shift layout, so callers can reach each
 * one without calling findViewById. Each inflate and bind overload ends in ViewDataBinding with
 * the layout id R.layout.time_card_shift. The inflate overloads create new views, and bind wraps a
 * view tree that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The object returned is a concrete subclass: its
 * constructor finds the views, and this class only stores them in final fields.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlerel.R;

/**
 * The class is abstract, so an instance comes only from a layout-specific subclass, which finds
 * the views and passes them to the protected constructor. The fields are then fixed for the life
 * of the binding.
 */
public abstract class TimeCardShiftBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView doubleHoursTitle;

  @NonNull
  public final ImageView dropArrow;

  @NonNull
  public final ConstraintLayout hoursContainer;

  @NonNull
  public final ConstraintLayout hoursGrid;

  @NonNull
  public final LinearLayout location;

  @NonNull
  public final TextView overHoursTitle;

  @NonNull
  public final TextView regularTitle;

  @NonNull
  public final LinearLayout serviceType;

  /**
   * This field is declared as a plain View, so callers get only View methods on it, such as
   * visibility, and no widget-specific ones.
   */
  @NonNull
  public final View totalDivider;

  @NonNull
  public final TextView totalHoursTitle;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtDoubleTimeHours;

  @NonNull
  public final TextView txtOverTimeHours;

  @NonNull
  public final TextView txtRegularHours;

  @NonNull
  public final TextView txtServiceType;

  @NonNull
  public final TextView txtSite;

  @NonNull
  public final TextView txtTotalHours;

  @NonNull
  public final TextView txtYear;

  @NonNull
  public final TextView workedHoursDetails;

  /**
   * This class sets no adapter on the RecyclerView, so it shows rows only after the caller
   * attaches an adapter.
   */
  @NonNull
  public final RecyclerView workedHoursDetailsRecyclerView;

  @NonNull
  public final LinearLayout workedHoursTitle;

  /**
   * Views arrive already located and are stored exactly as passed. Seventeen parameters are
   * TextView, LinearLayout or ConstraintLayout, so a subclass that passes two same-typed views in
   * the wrong order still compiles and wires the fields to the wrong widgets. _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected TimeCardShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dateLayout, TextView doubleHoursTitle, ImageView dropArrow,
      ConstraintLayout hoursContainer, ConstraintLayout hoursGrid, LinearLayout location,
      TextView overHoursTitle, TextView regularTitle, LinearLayout serviceType, View totalDivider,
      TextView totalHoursTitle, TextView txtDate, TextView txtDay, TextView txtDoubleTimeHours,
      TextView txtOverTimeHours, TextView txtRegularHours, TextView txtServiceType,
      TextView txtSite, TextView txtTotalHours, TextView txtYear, TextView workedHoursDetails,
      RecyclerView workedHoursDetailsRecyclerView, LinearLayout workedHoursTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLayout = dateLayout;
    this.doubleHoursTitle = doubleHoursTitle;
    this.dropArrow = dropArrow;
    this.hoursContainer = hoursContainer;
    this.hoursGrid = hoursGrid;
    this.location = location;
    this.overHoursTitle = overHoursTitle;
    this.regularTitle = regularTitle;
    this.serviceType = serviceType;
    this.totalDivider = totalDivider;
    this.totalHoursTitle = totalHoursTitle;
    this.txtDate = txtDate;
    this.txtDay = txtDay;
    this.txtDoubleTimeHours = txtDoubleTimeHours;
    this.txtOverTimeHours = txtOverTimeHours;
    this.txtRegularHours = txtRegularHours;
    this.txtServiceType = txtServiceType;
    this.txtSite = txtSite;
    this.txtTotalHours = txtTotalHours;
    this.txtYear = txtYear;
    this.workedHoursDetails = workedHoursDetails;
    this.workedHoursDetailsRecyclerView = workedHoursDetailsRecyclerView;
    this.workedHoursTitle = workedHoursTitle;
  }

  @NonNull
  public static TimeCardShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.time_card_shift, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TimeCardShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the new view is
    // returned without being added to it.
    return (TimeCardShiftBinding)ViewDataBinding.<TimeCardShiftBinding>inflateInternal(inflater, R.layout.time_card_shift, root, attachToRoot, component);
  }

  @NonNull
  public static TimeCardShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no parent LayoutParams until a caller adds it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.time_card_shift, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TimeCardShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TimeCardShiftBinding)ViewDataBinding.<TimeCardShiftBinding>inflateInternal(inflater, R.layout.time_card_shift, null, false, component);
  }

  public static TimeCardShiftBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one. The view is expected to be the root
    // of a time_card_shift layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TimeCardShiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding class that matches this layout.
    return (TimeCardShiftBinding)bind(component, view, R.layout.time_card_shift);
  }
}
