/*
 * Holds ten views of the item_shift_attestation layout: day, time and duration text, a separator
 * between the two time labels, a missing-clock-out badge, an image, a type label and a divider.
 * The static factories inflate that layout or bind to a view already inflated from it. Each
 * overload without a component fills in DataBindingUtil's default component, and every path ends
 * in inflateInternal or bind with this layout id.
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

import com.zenlerel.R;

public abstract class ItemShiftAttestationBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final TextView dayTextView2;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView missingClockOutBadgeTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView timeTextView2;

  @NonNull
  public final TextView timeTextViewSeparator;

  @NonNull
  public final TextView typeTextView;

  protected ItemShiftAttestationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayTextView, TextView dayTextView2, View divider, TextView durationTextView,
      ImageView imageView, TextView missingClockOutBadgeTextView, TextView timeTextView,
      TextView timeTextView2, TextView timeTextViewSeparator, TextView typeTextView) {
    // The superclass records the component, the root and the field count, and each view is then
    // stored in its matching final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.dayTextView = dayTextView;
    this.dayTextView2 = dayTextView2;
    this.divider = divider;
    this.durationTextView = durationTextView;
    this.imageView = imageView;
    this.missingClockOutBadgeTextView = missingClockOutBadgeTextView;
    this.timeTextView = timeTextView;
    this.timeTextView2 = timeTextView2;
    this.timeTextViewSeparator = timeTextViewSeparator;
    this.typeTextView = typeTextView;
  }

  @NonNull
  public static ItemShiftAttestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form forwards to the component-taking form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShiftAttestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the row is added to root; otherwise root only supplies its layout
    // parameters.
    return ViewDataBinding.<ItemShiftAttestationBinding>inflateInternal(inflater, R.layout.item_shift_attestation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShiftAttestationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached row through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShiftAttestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller adds the returned root view itself.
    return ViewDataBinding.<ItemShiftAttestationBinding>inflateInternal(inflater, R.layout.item_shift_attestation, null, false, component);
  }

  public static ItemShiftAttestationBinding bind(@NonNull View view) {
    // Binds an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShiftAttestationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_shift_attestation for this cast to hold.
    return (ItemShiftAttestationBinding)bind(component, view, R.layout.item_shift_attestation);
  }
}
