/*
 * Gives typed access to the views of the audits_sites_bottom_sheet layout: a close ImageView, a
 * divider View, a RecyclerView list and a title TextView. Callers get an instance by inflating
 * that layout or by binding a view that is already inflated. Each overload without a component
 * argument passes DataBindingUtil's default component to its deprecated twin, which calls into
 * ViewDataBinding. The class is abstract, so the object returned comes from the data binding
 * runtime, and its constructor only stores the four views it is handed.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlerel.R;

public abstract class AuditsSitesBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final View divider1;

  @NonNull
  public final RecyclerView sitesList;

  @NonNull
  public final TextView title;

  /**
   * The fields are final and set once here, so a binding keeps references to one inflated view
   * tree for its whole life.
   */
  protected AuditsSitesBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, View divider1, RecyclerView sitesList, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.divider1 = divider1;
    this.sitesList = sitesList;
    this.title = title;
  }

  @NonNull
  public static AuditsSitesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuditsSitesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuditsSitesBottomSheetBinding>inflateInternal(inflater, R.layout.audits_sites_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static AuditsSitesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuditsSitesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree stays detached, and the caller
    // must add getRoot() to a parent itself.
    return ViewDataBinding.<AuditsSitesBottomSheetBinding>inflateInternal(inflater, R.layout.audits_sites_bottom_sheet, null, false, component);
  }

  public static AuditsSitesBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuditsSitesBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AuditsSitesBottomSheetBinding)bind(component, view, R.layout.audits_sites_bottom_sheet);
  }
}
