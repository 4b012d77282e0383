/*
 * Holds typed references to the permission-message layout: an info container, its info text, and a
 * message text. It creates bindings either by inflating view_permission_message or by wrapping an
 * existing view. Overloads without a component argument fill in DataBindingUtil's default and
 * forward to the deprecated forms, which call the base class helpers. The three views are fixed at
 * construction.
 */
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

public abstract class ViewPermissionMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout info;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView messageText;

  /**
   * The three view arguments are stored as final fields, so a binding never points at different
   * views after it is built.
   */
  protected ViewPermissionMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout info, TextView infoText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.infoText = infoText;
    this.messageText = messageText;
  }

  @NonNull
  public static ViewPermissionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewPermissionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPermissionMessageBinding>inflateInternal(inflater, R.layout.view_permission_message, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPermissionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component, leaving the caller to place the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewPermissionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the layout's own root layout parameters are not applied until
    // the view is added somewhere.
    return ViewDataBinding.<ViewPermissionMessageBinding>inflateInternal(inflater, R.layout.view_permission_message, null, false, component);
  }

  public static ViewPermissionMessageBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view inflated from view_permission_message.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewPermissionMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by layout id, and its result is cast to this type.
    return (ViewPermissionMessageBinding)bind(component, view, R.layout.view_permission_message);
  }
}
