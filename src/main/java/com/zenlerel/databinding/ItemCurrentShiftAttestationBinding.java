/*
 * Holds the nine views of the item_current_shift_attestation layout: two icons, a divider, and
 * text views for type, current state, two day labels and two time labels. The static factories
 * inflate that layout or bind to an existing view of it. An overload without a component passes
 * DataBindingUtil's default component and then ends in inflateInternal or bind with this layout
 * id.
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

public abstract class ItemCurrentShiftAttestationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clockedInIcon;

  @NonNull
  public final ImageView currentIcon;

  @NonNull
  public final TextView currentTextView;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final TextView dayTextView2;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView timeTextView2;

  @NonNull
  public final TextView typeTextView;

  protected ItemCurrentShiftAttestationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clockedInIcon, ImageView currentIcon,
      TextView currentTextView, TextView dayTextView, TextView dayTextView2, View divider,
      TextView timeTextView, TextView timeTextView2, TextView typeTextView) {
    // The superclass records the component, the root and the local field count, and each view
    // parameter is then kept in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.clockedInIcon = clockedInIcon;
    this.currentIcon = currentIcon;
    this.currentTextView = currentTextView;
    this.dayTextView = dayTextView;
    this.dayTextView2 = dayTextView2;
    this.divider = divider;
    this.timeTextView = timeTextView;
    this.timeTextView2 = timeTextView2;
    this.typeTextView = typeTextView;
  }

  @NonNull
  public static ItemCurrentShiftAttestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form forwards to the component-taking form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrentShiftAttestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the view is added to root; otherwise root only shapes its layout
    // parameters.
    return ViewDataBinding.<ItemCurrentShiftAttestationBinding>inflateInternal(inflater, R.layout.item_current_shift_attestation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCurrentShiftAttestationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the two-argument overload and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrentShiftAttestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the new row unattached, for the caller to add
    // later.
    return ViewDataBinding.<ItemCurrentShiftAttestationBinding>inflateInternal(inflater, R.layout.item_current_shift_attestation, null, false, component);
  }

  public static ItemCurrentShiftAttestationBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCurrentShiftAttestationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that must come from item_current_shift_attestation, or the
    // cast fails.
    return (ItemCurrentShiftAttestationBinding)bind(component, view, R.layout.item_current_shift_attestation);
  }
}
