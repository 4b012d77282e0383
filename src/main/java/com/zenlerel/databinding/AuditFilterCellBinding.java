/*
 * Exposes typed access to the views of the audit_filter_cell layout: a check-mark image and the
 * binding of an included store row. Each inflate overload passes that layout id to
 * ViewDataBinding.inflateInternal, either under a parent or standalone, and the bind overloads
 * wrap a view that is already inflated. Overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

@SuppressWarnings("unchecked")
public abstract class AuditFilterCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checked;

  /**
   * This is the included row's own binding, not a plain view, so its views and rebinds are reached
   * through it.
   */
  @NonNull
  public final ListItemStoreBinding storeView;

  protected AuditFilterCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checked, ListItemStoreBinding storeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checked = checked;
    this.storeView = storeView;
  }

  /**
   * With attachToRoot false the root only supplies layout parameters, and the new view is not
   * added to it.
   */
  public static AuditFilterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuditFilterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuditFilterCellBinding>inflateInternal(inflater, R.layout.audit_filter_cell, root, attachToRoot, component);
  }

  @NonNull
  public static AuditFilterCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuditFilterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuditFilterCellBinding>inflateInternal(inflater, R.layout.audit_filter_cell, null, false, component);
  }

  /**
   * Wraps a view that was inflated elsewhere from audit_filter_cell, using DataBindingUtil's
   * default component.
   */
  public static AuditFilterCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuditFilterCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (AuditFilterCellBinding)bind(component, view, R.layout.audit_filter_cell);
  }
}
