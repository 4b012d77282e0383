/*
 * Holds final references to the views of the electronic ticket row layout and offers static
 * factories that create or attach them. Every inflate overload ends in inflateInternal with
 * R.layout.electronic_ticket_item. The shorter overloads fill in DataBindingUtil's default
 * component. The bind overloads wrap a view that was already inflated. A subclass builds the view
 * array and passes the views through the protected constructor, the only place these final fields
 * can be set.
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

import com.google.android.material.button.MaterialButton;
import com.zenlerel.R;

/**
 * Binding for electronic_ticket_item, one ticket row. It has no variables; TicketViewHolder sets
 * the views.
 */
public abstract class ElectronicTicketItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityTextView;

  @NonNull
  public final TextView crewTypeLabel;

  @NonNull
  public final TextView crewTypeTextView;

  @NonNull
  public final TextView serviceDateTextView;

  @NonNull
  public final MaterialButton signTicketButton;

  @NonNull
  public final TextView subServiceType;

  @NonNull
  public final TextView subServiceTypeTextView;

  @NonNull
  public final TextView ticketDescription;

  @NonNull
  public final TextView ticketSignedAdvise;

  @NonNull
  public final TextView ticketTitle;

  @NonNull
  public final TextView vendorInfoTextView;

  /**
   * Parameters come in alphabetical field order, not the order of the layout. A subclass must keep
   * this order: all but the button are TextViews, so a swap would still compile but put views in
   * the wrong fields.
   */
  protected ElectronicTicketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityTextView, TextView crewTypeLabel, TextView crewTypeTextView,
      TextView serviceDateTextView, MaterialButton signTicketButton, TextView subServiceType,
      TextView subServiceTypeTextView, TextView ticketDescription, TextView ticketSignedAdvise,
      TextView ticketTitle, TextView vendorInfoTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityTextView = cityTextView;
    this.crewTypeLabel = crewTypeLabel;
    this.crewTypeTextView = crewTypeTextView;
    this.serviceDateTextView = serviceDateTextView;
    this.signTicketButton = signTicketButton;
    this.subServiceType = subServiceType;
    this.subServiceTypeTextView = subServiceTypeTextView;
    this.ticketDescription = ticketDescription;
    this.ticketSignedAdvise = ticketSignedAdvise;
    this.ticketTitle = ticketTitle;
    this.vendorInfoTextView = vendorInfoTextView;
  }

  @NonNull
  public static ElectronicTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root supplies layout parameters but
    // the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElectronicTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns the binding built for it, typed as this
    // class; component may be null.
    return ViewDataBinding.<ElectronicTicketItemBinding>inflateInternal(inflater, R.layout.electronic_ticket_item, root, attachToRoot, component);
  }

  @NonNull
  public static ElectronicTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElectronicTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the four-argument form, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<ElectronicTicketItemBinding>inflateInternal(inflater, R.layout.electronic_ticket_item, null, false, component);
  }

  @NonNull
  public static ElectronicTicketItemBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElectronicTicketItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from electronic_ticket_item.
    return (ElectronicTicketItemBinding)bind(component, view, R.layout.electronic_ticket_item);
  }
}
