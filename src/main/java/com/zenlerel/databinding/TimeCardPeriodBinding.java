package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

/**
 * Binding for the time_card_period layout. Each view is a final field set once in the constructor,
 * so callers read the fields directly instead of looking the views up.
 */
public abstract class TimeCardPeriodBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtYear;

  protected TimeCardPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dateLayout, TextView txtDate, TextView txtYear) {
    // _localFieldCount sizes the superclass's table of observed fields. The view fields are
    // assigned only after that table exists.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLayout = dateLayout;
    this.txtDate = txtDate;
    this.txtYear = txtYear;
  }

  @NonNull
  public static TimeCardPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, the process-wide default from DataBindingUtil is used, and that
    // default may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.time_card_period, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TimeCardPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while R.layout.time_card_period maps to a TimeCardPeriodBinding
    // subclass. Any other mapping fails here with ClassCastException.
    return (TimeCardPeriodBinding)ViewDataBinding.<TimeCardPeriodBinding>inflateInternal(inflater, R.layout.time_card_period, root, attachToRoot, component);
  }

  @NonNull
  public static TimeCardPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.time_card_period, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TimeCardPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false mean the view comes back detached, and the XML root's layout params
    // are not applied.
    return (TimeCardPeriodBinding)ViewDataBinding.<TimeCardPeriodBinding>inflateInternal(inflater, R.layout.time_card_period, null, false, component);
  }

  public static TimeCardPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TimeCardPeriodBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated time_card_period. Otherwise the lookup by layout id
    // will not yield this type.
    return (TimeCardPeriodBinding)bind(component, view, R.layout.time_card_period);
  }
}
