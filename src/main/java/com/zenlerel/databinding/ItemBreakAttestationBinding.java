/*
 * Holds the divider, time and title views of the item_break_attestation layout as fields, and
 * offers static factories to inflate that layout or attach to a view already inflated from it.
 * Each overload without a component passes DataBindingUtil's default component, and every inflate
 * call ends in inflateInternal with this layout id.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

public abstract class ItemBreakAttestationBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  protected ItemBreakAttestationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static ItemBreakAttestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBreakAttestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ItemBreakAttestationBinding>inflateInternal(inflater, R.layout.item_break_attestation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBreakAttestationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBreakAttestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<ItemBreakAttestationBinding>inflateInternal(inflater, R.layout.item_break_attestation, null, false, component);
  }

  public static ItemBreakAttestationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBreakAttestationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_break_attestation.
    return (ItemBreakAttestationBinding)bind(component, view, R.layout.item_break_attestation);
  }
}
