/*
 * Typed view holder for the audit_error_cell layout, whose only exposed view is retryButton. The
 * inflate and bind overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads. Those pass R.layout.audit_error_cell to ViewDataBinding,
 * either to inflate the layout or to wrap an existing view.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

public abstract class AuditErrorCellBinding extends ViewDataBinding {
  public final Button retryButton;

  protected AuditErrorCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
  }

  public static AuditErrorCellBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuditErrorCellBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the new view is also added to root; with false, root only
    // provides layout params.
    return ViewDataBinding.<AuditErrorCellBinding>inflateInternal(inflater, R.layout.audit_error_cell, root, attachToRoot, component);
  }

  public static AuditErrorCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuditErrorCellBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the view is returned detached and without parent layout params.
    return ViewDataBinding.<AuditErrorCellBinding>inflateInternal(inflater, R.layout.audit_error_cell, null, false, component);
  }

  public static AuditErrorCellBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuditErrorCellBinding bind(View view, Object component) {
    return (AuditErrorCellBinding)bind(component, view, R.layout.audit_error_cell);
  }
}
