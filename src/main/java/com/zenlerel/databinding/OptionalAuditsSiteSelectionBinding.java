/*
 * Gives typed access to the title, subtitle and site selector text views of the
 * optional_audits_site_selection layout. It creates bindings either by inflating the layout or by
 * attaching to a view that already exists. Each overload without a component delegates to a
 * deprecated overload with DataBindingUtil's default component. The deprecated overloads call
 * ViewDataBinding with R.layout.optional_audits_site_selection.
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

/**
 * The class is abstract with a protected constructor, so instances come from the static factories
 * rather than from new.
 */
public abstract class OptionalAuditsSiteSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView selectSiteSubTitleTextView;

  @NonNull
  public final TextView selectSiteTitleTextView;

  /**
   * The site selector is a plain TextView here, so any selection behaviour must be wired by the
   * code that holds this binding.
   */
  @NonNull
  public final TextView siteSelector;

  /**
   * The three text views are assigned once from the inflated hierarchy and kept final.
   * _localFieldCount is handed to ViewDataBinding untouched.
   */
  protected OptionalAuditsSiteSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView selectSiteSubTitleTextView, TextView selectSiteTitleTextView,
      TextView siteSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectSiteSubTitleTextView = selectSiteSubTitleTextView;
    this.selectSiteTitleTextView = selectSiteTitleTextView;
    this.siteSelector = siteSelector;
  }

  @NonNull
  public static OptionalAuditsSiteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout ID is supplied by the four-argument overload, so only the parent and the attach
    // flag differ per call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or 
   *             {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static OptionalAuditsSiteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false and a non-null root,
    // root only provides layout parameters.
    return ViewDataBinding.<OptionalAuditsSiteSelectionBinding>inflateInternal(inflater, R.layout.optional_audits_site_selection, root, attachToRoot, component);
  }

  @NonNull
  public static OptionalAuditsSiteSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} or 
   *             {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static OptionalAuditsSiteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the returned root detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<OptionalAuditsSiteSelectionBinding>inflateInternal(inflater, R.layout.optional_audits_site_selection, null, false, component);
  }

  @NonNull
  public static OptionalAuditsSiteSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} or 
   *             {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static OptionalAuditsSiteSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must come from optional_audits_site_selection, because the lookup uses
    // that layout ID and the result is cast to this class.
    return (OptionalAuditsSiteSelectionBinding)bind(component, view, R.layout.optional_audits_site_selection);
  }
}
