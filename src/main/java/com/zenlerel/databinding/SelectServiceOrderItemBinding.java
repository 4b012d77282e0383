/*
 * Declares the binding for the select_service_order_item layout: a RadioButton, a LinearLayout,
 * four TextViews and a bindable ServiceOrderResponse. Views reach the final fields through the
 * constructor. The item is written only by the subclass's setItem and read back by getItem. The
 * static inflate and bind methods create instances for R.layout.select_service_order_item, using
 * the default binding component when none is passed.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;
import com.zenlerel.data.model.ServiceOrderResponse;

public abstract class SelectServiceOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnSelectSo;

  @NonNull
  public final LinearLayout layoutSo;

  @NonNull
  public final TextView textHours;

  @NonNull
  public final TextView textSoDescrip;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView txtAvailableToWork;

  @Bindable
  protected ServiceOrderResponse mItem;

  /**
   * View parameters follow alphabetical field order; a subclass must keep the four TextViews in
   * this exact sequence, because their shared type hides a swap.
   */
  protected SelectServiceOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btnSelectSo, LinearLayout layoutSo, TextView textHours, TextView textSoDescrip,
      TextView textTime, TextView txtAvailableToWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectSo = btnSelectSo;
    this.layoutSo = layoutSo;
    this.textHours = textHours;
    this.textSoDescrip = textSoDescrip;
    this.textTime = textTime;
    this.txtAvailableToWork = txtAvailableToWork;
  }

  @NonNull
  public static SelectServiceOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }



  @Deprecated
  @NonNull
  public static SelectServiceOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only supplies layout parameters.
    return ViewDataBinding.<SelectServiceOrderItemBinding>inflateInternal(inflater, R.layout.select_service_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectServiceOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectServiceOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view.
    return ViewDataBinding.<SelectServiceOrderItemBinding>inflateInternal(inflater, R.layout.select_service_order_item, null, false, component);
  }

  public static SelectServiceOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectServiceOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectServiceOrderItemBinding)bind(component, view, R.layout.select_service_order_item);
  }

  /**
   * SelectServiceOrderItemBindingImpl stores the item, marks the binding dirty and queues a
   * rebind.
   */
  public abstract void setItem(@Nullable ServiceOrderResponse Item);

  @Nullable
  public ServiceOrderResponse getItem() {
    // Returns whatever setItem last stored, or null before the first call.
    return mItem;
  }
}
