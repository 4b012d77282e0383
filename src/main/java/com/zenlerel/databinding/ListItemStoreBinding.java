/*
 * Exposes the name and address text views of the list_item_store layout as final fields. The
 * inflate overloads create a new view hierarchy from that layout, while bind wraps an existing
 * one. The overloads lacking a component argument pass DataBindingUtil's default component on to
 * the deprecated versions that do the work.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

public abstract class ListItemStoreBinding extends ViewDataBinding {
  protected ListItemStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTextView, TextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextView = addressTextView;
    this.nameTextView = nameTextView;
  }

  public final TextView addressTextView;

  public final TextView nameTextView;

  /**
   * Pass the parent ViewGroup here when creating list rows, so the row receives layout parameters
   * from it.
   */
  public static ListItemStoreBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStoreBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ListItemStoreBinding>inflateInternal(inflater, R.layout.list_item_store, root, attachToRoot, component);
  }

  public static ListItemStoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStoreBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ListItemStoreBinding>inflateInternal(inflater, R.layout.list_item_store, null, false, component);
  }

  public static ListItemStoreBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a list_item_store hierarchy, because the cast relies on the
   * library returning the binding type registered for that layout ID.
   */
  @Deprecated
  public static ListItemStoreBinding bind(View view, Object component) {
    return (ListItemStoreBinding)bind(component, view, R.layout.list_item_store);
  }
}
