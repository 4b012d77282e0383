package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

/**
 * Binding for the view_checkbox_message layout, which has a single CheckBox field.
 */
public abstract class ViewCheckboxMessageBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  protected ViewCheckboxMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  @NonNull
  public static ViewCheckboxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component defaults to DataBindingUtil's process-wide one, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_checkbox_message, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewCheckboxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot matters only when root is non-null. With a null root the view is returned
    // unattached.
    return (ViewCheckboxMessageBinding)ViewDataBinding.<ViewCheckboxMessageBinding>inflateInternal(inflater, R.layout.view_checkbox_message, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCheckboxMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_checkbox_message, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewCheckboxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent drops the XML root's layout params.
    return (ViewCheckboxMessageBinding)ViewDataBinding.<ViewCheckboxMessageBinding>inflateInternal(inflater, R.layout.view_checkbox_message, null, false, component);
  }

  public static ViewCheckboxMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewCheckboxMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // This throws ClassCastException if the layout id resolves to a different binding type.
    return (ViewCheckboxMessageBinding)bind(component, view, R.layout.view_checkbox_message);
  }
}
