/*
 * Declares the typed base for one layout: two text views kept as final fields, a protected
 * constructor that subclasses such as ViewSnapshotsRequiredBindingImpl call with views taken from
 * mapped slots, and static factories. Every inflate variant ends in
 * ViewDataBinding.inflateInternal with R.layout.view_snapshots_required, and every bind variant
 * ends in ViewDataBinding.bind with the same layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for view_snapshots_required. It exposes the shift cap header and subtitle and holds no
 * variables.
 */
public abstract class ViewSnapshotsRequiredBinding extends ViewDataBinding {
  @NonNull
  public final TextView shiftCapHeader;

  @NonNull
  public final TextView shiftCapSubtitle;

  /**
   * ViewSnapshotsRequiredBindingImpl passes 0 for _localFieldCount, since it observes nothing, and
   * supplies the header and subtitle from slots 1 and 2.
   */
  protected ViewSnapshotsRequiredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shiftCapHeader, TextView shiftCapSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shiftCapHeader = shiftCapHeader;
    this.shiftCapSubtitle = shiftCapSubtitle;
  }

  @NonNull
  public static ViewSnapshotsRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSnapshotsRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSnapshotsRequiredBinding>inflateInternal(inflater, R.layout.view_snapshots_required, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSnapshotsRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSnapshotsRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is returned unattached and without
    // parent layout params.
    return ViewDataBinding.<ViewSnapshotsRequiredBinding>inflateInternal(inflater, R.layout.view_snapshots_required, null, false, component);
  }

  @NonNull
  public static ViewSnapshotsRequiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSnapshotsRequiredBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from view_snapshots_required.
    return (ViewSnapshotsRequiredBinding)bind(component, view, R.layout.view_snapshots_required);
  }
}
