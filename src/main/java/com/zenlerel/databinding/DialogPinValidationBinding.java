/*
 * Holds the seven views of the dialog_pin_validation layout, including the PIN text field and its
 * wrapping layout, as final fields. The static inflate overloads all lead to
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap an existing
 * view hierarchy. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the fields through the
 * protected constructor.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenlerel.R;

public abstract class DialogPinValidationBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageButton iconClose;

  @NonNull
  public final TextInputEditText pinEditText;

  @NonNull
  public final TextInputLayout pinInputLayout;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView title;

  /**
   * Each view argument is stored in the matching public field, and the local field count goes to
   * the base class unchanged.
   */
  protected DialogPinValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, ImageButton iconClose, TextInputEditText pinEditText,
      TextInputLayout pinInputLayout, TextView subTitle, Button submitButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.iconClose = iconClose;
    this.pinEditText = pinEditText;
    this.pinInputLayout = pinInputLayout;
    this.subTitle = subTitle;
    this.submitButton = submitButton;
    this.title = title;
  }

  @NonNull
  public static DialogPinValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated layout to root only when attachToRoot is true; otherwise root is used just
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPinValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is built, so it must stay dialog_pin_validation
    // for the cast to this type to hold.
    return ViewDataBinding.<DialogPinValidationBinding>inflateInternal(inflater, R.layout.dialog_pin_validation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPinValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPinValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, returning a standalone root view.
    return ViewDataBinding.<DialogPinValidationBinding>inflateInternal(inflater, R.layout.dialog_pin_validation, null, false, component);
  }

  public static DialogPinValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPinValidationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout and casts the result back to this
    // binding type.
    return (DialogPinValidationBinding)bind(component, view, R.layout.dialog_pin_validation);
  }
}
