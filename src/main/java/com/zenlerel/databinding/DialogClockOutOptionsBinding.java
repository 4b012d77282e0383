/*
 * Exposes the six views of the dialog_clock_out_options layout as final fields and provides static
 * ways to obtain the binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and both bind overloads end in the base bind call with the same id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass supplies the views through the protected constructor.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenlerel.R;

public abstract class DialogClockOutOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialButton endShiftButton;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final MaterialButton startMealBreakButton;

  @NonNull
  public final MaterialButton stayClockedInButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * The subclass passes its observable-field count through to the base class and hands in the
   * views it located, and they are stored unchanged.
   */
  protected DialogClockOutOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, MaterialButton endShiftButton, TextView questionTextView,
      MaterialButton startMealBreakButton, MaterialButton stayClockedInButton,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.endShiftButton = endShiftButton;
    this.questionTextView = questionTextView;
    this.startMealBreakButton = startMealBreakButton;
    this.stayClockedInButton = stayClockedInButton;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static DialogClockOutOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClockOutOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete subclass returned is chosen from the layout id, so the id here must match the
    // layout this class describes.
    return ViewDataBinding.<DialogClockOutOptionsBinding>inflateInternal(inflater, R.layout.dialog_clock_out_options, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClockOutOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClockOutOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which suits a dialog that
    // sets its own content view.
    return ViewDataBinding.<DialogClockOutOptionsBinding>inflateInternal(inflater, R.layout.dialog_clock_out_options, null, false, component);
  }

  public static DialogClockOutOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClockOutOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view hierarchy that was already inflated from this layout, looked up by the same
    // layout id, and casts the result to this type.
    return (DialogClockOutOptionsBinding)bind(component, view, R.layout.dialog_clock_out_options);
  }
}
