/*
 * Declares the binding for the select_service_performance_item layout: a RadioButton, four
 * TextViews and a bindable ServicePerformance item. The constructor stores the views once. setItem
 * is left to a generated subclass, and getItem returns the stored item. The static inflate and
 * bind overloads create or attach instances for R.layout.select_service_performance_item,
 * supplying the default binding component when the caller passes none.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;
import com.zenlerel.data.model.ServicePerformance;

public abstract class SelectServicePerformanceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView serviceDateLabel;

  @NonNull
  public final TextView serviceDateTextView;

  @NonNull
  public final TextView serviceTypeTextView;

  @Bindable
  protected ServicePerformance mItem;

  /**
   * TextViews arrive in alphabetical field order, so a subclass must pass the description, the
   * date label, the date value and the service type in exactly this sequence.
   */
  protected SelectServicePerformanceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionTextView, RadioButton radioButton,
      TextView serviceDateLabel, TextView serviceDateTextView, TextView serviceTypeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.radioButton = radioButton;
    this.serviceDateLabel = serviceDateLabel;
    this.serviceDateTextView = serviceDateTextView;
    this.serviceTypeTextView = serviceTypeTextView;
  }

  @NonNull
  public static SelectServicePerformanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectServicePerformanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the view.
    return ViewDataBinding.<SelectServicePerformanceItemBinding>inflateInternal(inflater, R.layout.select_service_performance_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectServicePerformanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectServicePerformanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row with no parent at all.
    return ViewDataBinding.<SelectServicePerformanceItemBinding>inflateInternal(inflater, R.layout.select_service_performance_item, null, false, component);
  }

  public static SelectServicePerformanceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectServicePerformanceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, so view is expected to be the root of this item layout.
    return (SelectServicePerformanceItemBinding)bind(component, view, R.layout.select_service_performance_item);
  }

  /**
   * The subclass decides how a new item marks the binding dirty and reaches the views.
   */
  public abstract void setItem(@Nullable ServicePerformance Item);

  @Nullable
  public ServicePerformance getItem() {
    // Null until setItem is first called with a non-null item.
    return mItem;
  }
}
