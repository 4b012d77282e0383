/*
 * Gives typed access to the views of the site_item row: a radio button, site name and address
 * texts, and a bottom divider layout. The inflate overloads build a new row, and bind wraps a row
 * view that already exists. Each delegates to the ViewDataBinding helpers with R.layout.site_item
 * and the default binding component unless one is supplied. The constructor stores the views it is
 * given and declares no data variables.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

public abstract class SiteItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout divisoryLineBottom;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView siteAddress;

  @NonNull
  public final TextView siteName;

  /**
   * Stores the views unchanged. The caller resolves them from the layout and must pass them in
   * this order.
   */
  protected SiteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout divisoryLineBottom, RadioButton radioButton, TextView siteAddress,
      TextView siteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divisoryLineBottom = divisoryLineBottom;
    this.radioButton = radioButton;
    this.siteAddress = siteAddress;
    this.siteName = siteName;
  }

  @NonNull
  public static SiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false the row stays detached while root still
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SiteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SiteItemBinding>inflateInternal(inflater, R.layout.site_item, root, attachToRoot, component);
  }

  @NonNull
  public static SiteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SiteItemBinding>inflateInternal(inflater, R.layout.site_item, null, false, component);
  }

  public static SiteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SiteItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SiteItemBinding)bind(component, view, R.layout.site_item);
  }
}
