/*
 * Typed view holder for the audit_cell layout, with nine views (eight TextViews and the
 * startAuditButton MaterialButton) kept in public final fields set by the constructor. inflate
 * builds the layout and wraps it, and bind wraps a view that was already inflated from it. The
 * forms without a component substitute DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated forms, which pass R.layout.audit_cell to ViewDataBinding.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenlerel.R;

public abstract class AuditCellBinding extends ViewDataBinding {
  public final TextView atSiteIndicator;

  public final TextView date;

  public final TextView dueDate;

  public final TextView site;

  public final TextView siteLabel;

  public final MaterialButton startAuditButton;

  public final TextView subTitle;

  public final TextView title;

  public final TextView today;

  protected AuditCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView atSiteIndicator, TextView date, TextView dueDate, TextView site, TextView siteLabel,
      MaterialButton startAuditButton, TextView subTitle, TextView title, TextView today) {
    // The base class receives the component, root and local field count as given; the views arrive
    // already looked up by the concrete subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.atSiteIndicator = atSiteIndicator;
    this.date = date;
    this.dueDate = dueDate;
    this.site = site;
    this.siteLabel = siteLabel;
    this.startAuditButton = startAuditButton;
    this.subTitle = subTitle;
    this.title = title;
    this.today = today;
  }

  public static AuditCellBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuditCellBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated view is added to root as well as returned; with
    // false, root only lends its layout params.
    return ViewDataBinding.<AuditCellBinding>inflateInternal(inflater, R.layout.audit_cell, root, attachToRoot, component);
  }

  public static AuditCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuditCellBinding inflate(LayoutInflater inflater, Object component
      ) {
    // No parent is given, so the view is returned detached and without parent layout params.
    return ViewDataBinding.<AuditCellBinding>inflateInternal(inflater, R.layout.audit_cell, null, false, component);
  }

  public static AuditCellBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuditCellBinding bind(View view, Object component) {
    // The cast relies on view being the root of audit_cell, because the lookup is keyed by that
    // layout id.
    return (AuditCellBinding)bind(component, view, R.layout.audit_cell);
  }
}
