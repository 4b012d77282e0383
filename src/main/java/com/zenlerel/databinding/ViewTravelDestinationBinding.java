/*
 * Gives typed, final access to the views of R.layout.view_travel_destination through an abstract
 * base that ViewTravelDestinationBindingImpl completes. The protected constructor only stores the
 * views it is given. The inflate overloads route to ViewDataBinding.inflateInternal and the bind
 * overloads to ViewDataBinding.bind, with the shorter forms supplying
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Typed access to view_travel_destination: description, site title, name, address and a
 * disclaimer box.
 */
public abstract class ViewTravelDestinationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout disclaimerAfter;

  @NonNull
  public final TextView disclaimerAfterText;

  @NonNull
  public final TextView site;

  @NonNull
  public final TextView siteAddress;

  @NonNull
  public final TextView siteName;

  @NonNull
  public final TextView subTitle;

  /**
   * Parameters are in field-name order. ViewTravelDestinationBindingImpl fills them from slots 5,
   * 6, 2, 4, 3 and 1, so siteName, fifth here, comes from slot 3.
   */
  protected ViewTravelDestinationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout disclaimerAfter, TextView disclaimerAfterText,
      TextView site, TextView siteAddress, TextView siteName, TextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disclaimerAfter = disclaimerAfter;
    this.disclaimerAfterText = disclaimerAfterText;
    this.site = site;
    this.siteAddress = siteAddress;
    this.siteName = siteName;
    this.subTitle = subTitle;
  }

  @NonNull
  public static ViewTravelDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTravelDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; the binding
    // is returned either way.
    return ViewDataBinding.<ViewTravelDestinationBinding>inflateInternal(inflater, R.layout.view_travel_destination, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTravelDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTravelDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<ViewTravelDestinationBinding>inflateInternal(inflater, R.layout.view_travel_destination, null, false, component);
  }

  public static ViewTravelDestinationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTravelDestinationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for view.
    return (ViewTravelDestinationBinding)bind(component, view, R.layout.view_travel_destination);
  }
}
