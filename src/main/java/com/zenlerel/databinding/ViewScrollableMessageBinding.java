/*
 * Gives typed access to the scrollable-message layout, a ScrollView and a message TextView, and
 * creates bindings for it. Inflate overloads resolve to inflateInternal with
 * view_scrollable_message, and bind overloads wrap an existing view. Overloads without a component
 * argument fill in DataBindingUtil's default. The constructor fixes both view references.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

public abstract class ViewScrollableMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The message view comes before the scroll view here, so subclasses must pass them in that
   * order.
   */
  protected ViewScrollableMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageTextView, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTextView = messageTextView;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ViewScrollableMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added, and the caller's parent and attach flag pass through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewScrollableMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used for layout parameters only and the tree stays
    // unattached.
    return ViewDataBinding.<ViewScrollableMessageBinding>inflateInternal(inflater, R.layout.view_scrollable_message, root, attachToRoot, component);
  }

  @NonNull
  public static ViewScrollableMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, and inflation happens without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewScrollableMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the caller must attach the returned root and supply its layout
    // parameters.
    return ViewDataBinding.<ViewScrollableMessageBinding>inflateInternal(inflater, R.layout.view_scrollable_message, null, false, component);
  }

  public static ViewScrollableMessageBinding bind(@NonNull View view) {
    // Wraps a view inflated from view_scrollable_message, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewScrollableMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding that the base class finds for this layout id.
    return (ViewScrollableMessageBinding)bind(component, view, R.layout.view_scrollable_message);
  }
}
