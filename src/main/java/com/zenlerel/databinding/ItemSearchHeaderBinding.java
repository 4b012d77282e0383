/*
 * Holds the searchField EditText of the item_search_header layout. Static factories inflate that
 * layout or bind to an existing view of it, supplying DataBindingUtil's default component when
 * none is given, and each call ends in inflateInternal or bind with this layout id.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

public abstract class ItemSearchHeaderBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchField;

  protected ItemSearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchField) {
    // The superclass keeps the component, the root and the local field count, and the search field
    // is kept for direct access.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchField = searchField;
  }

  @NonNull
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only decides the layout parameters of the inflated header.
    return ViewDataBinding.<ItemSearchHeaderBinding>inflateInternal(inflater, R.layout.item_search_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The header is inflated with no parent and not attached.
    return ViewDataBinding.<ItemSearchHeaderBinding>inflateInternal(inflater, R.layout.item_search_header, null, false, component);
  }

  public static ItemSearchHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from item_search_header, or the cast fails.
    return (ItemSearchHeaderBinding)bind(component, view, R.layout.item_search_header);
  }
}
