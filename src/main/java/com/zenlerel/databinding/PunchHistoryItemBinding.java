/*
 * Declares the typed binding for the punch-history row layout: a public reference to its
 * LinearLayout, the bindable PunchHistoryItem, and static factories that inflate
 * punch_history_item or bind an already inflated view and return this type. Setting the item is
 * left to a subclass.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;
import com.zenlerel.ui.punchhistory.PunchHistoryItem;

public abstract class PunchHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the item last passed to a subclass's setItem; getItem returns it, possibly null.
   */
  @Bindable
  protected PunchHistoryItem mItem;

  protected PunchHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  public abstract void setItem(@Nullable PunchHistoryItem Item);

  @Nullable
  public PunchHistoryItem getItem() {
    return mItem;
  }

  @NonNull
  public static PunchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default one; the deprecated overloads
    // take it explicitly and do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PunchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PunchHistoryItemBinding>inflateInternal(inflater, R.layout.punch_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static PunchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PunchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned unattached.
    return ViewDataBinding.<PunchHistoryItemBinding>inflateInternal(inflater, R.layout.punch_history_item, null, false, component);
  }

  public static PunchHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PunchHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from punch_history_item.
    return (PunchHistoryItemBinding)bind(component, view, R.layout.punch_history_item);
  }
}
