package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlerel.R;

/**
 * View holder for the pay-period detail layout, with no bindable variables. Every field is a view
 * from that layout and is declared non-null.
 */
public abstract class FragmentPayPeriodDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView doubleHoursTitle;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout hoursGrid;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout notAvailable;

  @NonNull
  public final TextView overHoursTitle;

  @NonNull
  public final TextView regularTitle;

  @NonNull
  public final ConstraintLayout setupLayout;

  @NonNull
  public final LinearLayout shiftsCounter;

  @NonNull
  public final RecyclerView shiftsRecyclerView;

  @NonNull
  public final View totalDivider;

  @NonNull
  public final TextView totalHoursTitle;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDoubleTimeHours;

  @NonNull
  public final TextView txtOverTimeHours;

  @NonNull
  public final TextView txtRegularHours;

  @NonNull
  public final TextView txtShifts;

  @NonNull
  public final TextView txtTotalHours;

  @NonNull
  public final TextView txtYear;

  @NonNull
  public final LinearLayout workedHoursTitle;

  /**
   * Parameter order is positional: the subclass passes each cast view in exactly this order.
   * Reordering or inserting a parameter here must be matched there, or views land in the wrong
   * fields.
   */
  protected FragmentPayPeriodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dateLayout, TextView doubleHoursTitle, ConstraintLayout header,
      ConstraintLayout hoursGrid, ProgressBar loading, LinearLayout notAvailable,
      TextView overHoursTitle, TextView regularTitle, ConstraintLayout setupLayout,
      LinearLayout shiftsCounter, RecyclerView shiftsRecyclerView, View totalDivider,
      TextView totalHoursTitle, TextView txtDate, TextView txtDoubleTimeHours,
      TextView txtOverTimeHours, TextView txtRegularHours, TextView txtShifts,
      TextView txtTotalHours, TextView txtYear, LinearLayout workedHoursTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLayout = dateLayout;
    this.doubleHoursTitle = doubleHoursTitle;
    this.header = header;
    this.hoursGrid = hoursGrid;
    this.loading = loading;
    this.notAvailable = notAvailable;
    this.overHoursTitle = overHoursTitle;
    this.regularTitle = regularTitle;
    this.setupLayout = setupLayout;
    this.shiftsCounter = shiftsCounter;
    this.shiftsRecyclerView = shiftsRecyclerView;
    this.totalDivider = totalDivider;
    this.totalHoursTitle = totalHoursTitle;
    this.txtDate = txtDate;
    this.txtDoubleTimeHours = txtDoubleTimeHours;
    this.txtOverTimeHours = txtOverTimeHours;
    this.txtRegularHours = txtRegularHours;
    this.txtShifts = txtShifts;
    this.txtTotalHours = txtTotalHours;
    this.txtYear = txtYear;
    this.workedHoursTitle = workedHoursTitle;
  }

  @NonNull
  public static FragmentPayPeriodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps with Data
   * Binding disabled.This method should only be invoked for apps with Data
   * Binding enabled. Such apps will have their inflate(LayoutInflater, ViewGroup,
   * boolean) method which delegates to this implementation.You should use that
   * method instead of calling this directly.
   */
  @NonNull
  @Deprecated
  public static FragmentPayPeriodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view is not added
    // to it.
    return (FragmentPayPeriodDetailBinding)ViewDataBinding.<FragmentPayPeriodDetailBinding>inflateInternal(inflater, R.layout.fragment_pay_period_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayPeriodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps with Data
   * Binding disabled.This method should only be invoked for apps with Data
   * Binding enabled. Such apps will have their inflate(LayoutInflater) method
   * which delegates to this implementation.You should use that method instead
   * of calling this directly.
   */
  @NonNull
  @Deprecated
  public static FragmentPayPeriodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached and without parent-derived layout
    // params.
    return (FragmentPayPeriodDetailBinding)ViewDataBinding.<FragmentPayPeriodDetailBinding>inflateInternal(inflater, R.layout.fragment_pay_period_detail, null, false, component);
  }

  @NonNull
  public static FragmentPayPeriodDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps with Data
   * Binding disabled.This method should only be invoked for apps with Data
   * Binding enabled. Such apps will have their bind method which delegates to
   * this implementation.You should use that method instead of calling this
   * directly.
   */
  @Deprecated
  public static FragmentPayPeriodDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_pay_period_detail layout, because the result
    // is cast to this type.
    return (FragmentPayPeriodDetailBinding)bind(component, view, R.layout.fragment_pay_period_detail);
  }
}
