/*
 * Gives typed access to the four views of view_calendar_range: a RecyclerView, a TextView and two
 * ImageButtons. A subclass finds the views and the protected constructor stores them. The static
 * inflate and bind overloads delegate to ViewDataBinding with R.layout.view_calendar_range, using
 * DataBindingUtil.getDefaultComponent() when no component is supplied.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlerel.R;

public abstract class ViewCalendarRangeBinding extends ViewDataBinding {
  /**
   * This class sets no adapter and no click listeners, so callers must connect the RecyclerView
   * and both buttons themselves.
   */
  @NonNull
  public final RecyclerView daysRecyclerView;

  @NonNull
  public final TextView monthYearText;

  @NonNull
  public final ImageButton nextMonth;

  @NonNull
  public final ImageButton previousMonth;

  /**
   * nextMonth and previousMonth share the type ImageButton, so a subclass that passes them in
   * swapped order still compiles and wires the two buttons the wrong way round.
   */
  protected ViewCalendarRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView daysRecyclerView, TextView monthYearText, ImageButton nextMonth,
      ImageButton previousMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysRecyclerView = daysRecyclerView;
    this.monthYearText = monthYearText;
    this.nextMonth = nextMonth;
    this.previousMonth = previousMonth;
  }

  @NonNull
  public static ViewCalendarRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_calendar_range, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewCalendarRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the inflated view is
    // left detached.
    return (ViewCalendarRangeBinding)ViewDataBinding.<ViewCalendarRangeBinding>inflateInternal(inflater, R.layout.view_calendar_range, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCalendarRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_calendar_range, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewCalendarRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewCalendarRangeBinding)ViewDataBinding.<ViewCalendarRangeBinding>inflateInternal(inflater, R.layout.view_calendar_range, null, false, component);
  }

  public static ViewCalendarRangeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new one. The view should be the
    // root of view_calendar_range.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewCalendarRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding class to return.
    return (ViewCalendarRangeBinding)bind(component, view, R.layout.view_calendar_range);
  }
}
