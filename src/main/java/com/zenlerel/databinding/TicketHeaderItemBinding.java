/*
 * Exposes the views of the ticket_header_item layout: a site label and value, a distance text and
 * a bottom line view. The static inflate overloads create the layout, and bind wraps a view
 * already inflated from it. Both are routed through the ViewDataBinding helpers with
 * R.layout.ticket_header_item and, unless one is given, the default binding component. The
 * constructor only stores the resolved views, and no data variable is declared.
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

public abstract class TicketHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLineView;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final TextView siteLabel;

  @NonNull
  public final TextView siteTextView;

  /**
   * Parameters follow alphabetical field order, which the subclass must match when passing views.
   */
  protected TicketHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLineView, TextView distanceTextView, TextView siteLabel, TextView siteTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLineView = bottomLineView;
    this.distanceTextView = distanceTextView;
    this.siteLabel = siteLabel;
    this.siteTextView = siteTextView;
  }

  @NonNull
  public static TicketHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the header is added to root immediately; with false, root is only
    // used for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TicketHeaderItemBinding>inflateInternal(inflater, R.layout.ticket_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static TicketHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TicketHeaderItemBinding>inflateInternal(inflater, R.layout.ticket_header_item, null, false, component);
  }

  public static TicketHeaderItemBinding bind(@NonNull View view) {
    // Wraps an already inflated ticket_header_item view instead of building a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TicketHeaderItemBinding)bind(component, view, R.layout.ticket_header_item);
  }
}
