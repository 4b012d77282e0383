/*
 * Gives typed access to the form-submitted layout, which has a checkbox and a message text, and
 * creates bindings for it. Each inflate overload either adds DataBindingUtil's default component
 * or passes the caller's component through to inflateInternal with the view_form_submitted layout
 * id. The bind methods wrap a view that was inflated elsewhere. The constructor sets both views
 * once, and they cannot change afterwards.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

public abstract class ViewFormSubmittedBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox dontShowCheckbox;

  @NonNull
  public final TextView messageTextView;

  /**
   * A subclass calls this with views it has already found in the inflated tree, and
   * _localFieldCount tells the base class how many observable fields that subclass watches.
   */
  protected ViewFormSubmittedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox dontShowCheckbox, TextView messageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dontShowCheckbox = dontShowCheckbox;
    this.messageTextView = messageTextView;
  }

  @NonNull
  public static ViewFormSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewFormSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFormSubmittedBinding>inflateInternal(inflater, R.layout.view_form_submitted, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFormSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewFormSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<ViewFormSubmittedBinding>inflateInternal(inflater, R.layout.view_form_submitted, null, false, component);
  }

  public static ViewFormSubmittedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewFormSubmittedBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic lookup returns a ViewDataBinding, which is cast here to this layout's type.
    return (ViewFormSubmittedBinding)bind(component, view, R.layout.view_form_submitted);
  }
}
