/*
 * Gives a typed handle on the audit_loading_cell layout, which exposes no child views or
 * variables, only its root. The inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal, with or without a parent, and bind wraps a view that is already
 * inflated. Overloads without a component argument supply DataBindingUtil's default one.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

@SuppressWarnings("unchecked")
public abstract class AuditLoadingCellBinding extends ViewDataBinding {
  /**
   * The field count comes from the subclass; the implementing class passes zero because nothing
   * here is observed.
   */
  protected AuditLoadingCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static AuditLoadingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuditLoadingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuditLoadingCellBinding>inflateInternal(inflater, R.layout.audit_loading_cell, root, attachToRoot, component);
  }

  @NonNull
  public static AuditLoadingCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root to a view tree
   * itself.
   */
  @Deprecated
  @NonNull
  public static AuditLoadingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuditLoadingCellBinding>inflateInternal(inflater, R.layout.audit_loading_cell, null, false, component);
  }

  public static AuditLoadingCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuditLoadingCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (AuditLoadingCellBinding)bind(component, view, R.layout.audit_loading_cell);
  }
}
