/*
 * Exposes the single-input layout's TextInputLayout and the TextInputEditText inside it, and
 * builds bindings for that layout. The inflate overloads route to inflateInternal with
 * view_single_input, using DataBindingUtil's default component unless one is passed. The bind
 * overloads wrap a view that already exists. Both fields are final, so a binding keeps the same
 * two views for its lifetime.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenlerel.R;

public abstract class ViewSingleInputBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * The edit text comes before its layout in the argument list, and a subclass must follow that
   * order.
   */
  protected ViewSingleInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editText, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.inputLayout = inputLayout;
  }

  @NonNull
  public static ViewSingleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards the parent and attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewSingleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree joins root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ViewSingleInputBinding>inflateInternal(inflater, R.layout.view_single_input, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSingleInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached by forwarding with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewSingleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root must be attached by the caller.
    return ViewDataBinding.<ViewSingleInputBinding>inflateInternal(inflater, R.layout.view_single_input, null, false, component);
  }

  public static ViewSingleInputBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view inflated from view_single_input.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewSingleInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class returns the binding for this layout id, cast here to the concrete type.
    return (ViewSingleInputBinding)bind(component, view, R.layout.view_single_input);
  }
}
