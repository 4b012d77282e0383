/*
 * Holds typed references to the twelve views of the site-selector layout. These include a sites
 * RecyclerView, a single-site block with name and address texts, a disclaimer area, a subtitle,
 * two divider lines, and positive and neutral buttons. Bindings come either from inflating
 * view_site_selector through inflateInternal or from wrapping an existing view with bind.
 * DataBindingUtil's default component is used whenever none is given. Every view reference is
 * assigned once in the constructor.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlerel.R;

public abstract class ViewSiteSelectorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout disclaimerBefore;

  @NonNull
  public final TextView disclaimerBeforeText;

  @NonNull
  public final LinearLayout divisoryLineBottom;

  @NonNull
  public final LinearLayout divisoryLineTop;

  @NonNull
  public final Button neutralButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final LinearLayout singleSiteView;

  @NonNull
  public final TextView site;

  @NonNull
  public final TextView siteAddress;

  @NonNull
  public final TextView siteName;

  @NonNull
  public final RecyclerView sitesRecyclerView;

  @NonNull
  public final TextView subTitle;

  /**
   * Twelve views arrive positionally, several sharing a type: four TextViews, four LinearLayouts
   * and two Buttons. A subclass that swaps two of the same type still compiles but exposes the
   * wrong view under each name.
   */
  protected ViewSiteSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout disclaimerBefore, TextView disclaimerBeforeText,
      LinearLayout divisoryLineBottom, LinearLayout divisoryLineTop, Button neutralButton,
      Button positiveButton, LinearLayout singleSiteView, TextView site, TextView siteAddress,
      TextView siteName, RecyclerView sitesRecyclerView, TextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disclaimerBefore = disclaimerBefore;
    this.disclaimerBeforeText = disclaimerBeforeText;
    this.divisoryLineBottom = divisoryLineBottom;
    this.divisoryLineTop = divisoryLineTop;
    this.neutralButton = neutralButton;
    this.positiveButton = positiveButton;
    this.singleSiteView = singleSiteView;
    this.site = site;
    this.siteAddress = siteAddress;
    this.siteName = siteName;
    this.sitesRecyclerView = sitesRecyclerView;
    this.subTitle = subTitle;
  }

  @NonNull
  public static ViewSiteSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewSiteSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the inflated tree remains
    // unattached.
    return ViewDataBinding.<ViewSiteSelectorBinding>inflateInternal(inflater, R.layout.view_site_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSiteSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, producing a tree that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewSiteSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves attaching the root to the caller.
    return ViewDataBinding.<ViewSiteSelectorBinding>inflateInternal(inflater, R.layout.view_site_selector, null, false, component);
  }

  public static ViewSiteSelectorBinding bind(@NonNull View view) {
    // Wraps a view already inflated from view_site_selector, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewSiteSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by this layout id, and its result is cast to the site-selector
    // binding type.
    return (ViewSiteSelectorBinding)bind(component, view, R.layout.view_site_selector);
  }
}
