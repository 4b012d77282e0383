/*
 * Gives typed access to the progress bar and retry button of the list_footer_info layout. Callers
 * get an instance in one of two ways: an inflate overload builds the layout, or bind wraps a view
 * that is already inflated. The overloads without a component argument pass in DataBindingUtil's
 * default component and forward to the deprecated overloads that take it explicitly. Both view
 * fields are final and are set once by the constructor.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

public abstract class ListFooterInfoBinding extends ViewDataBinding {
  protected ListFooterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progress,
      Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.retryButton = retryButton;
  }

  public final ProgressBar progress;

  public final Button retryButton;

  /**
   * With attachToRoot false the root only supplies layout parameters, and the new view is not
   * added to it, as with LayoutInflater.
   */
  public static ListFooterInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListFooterInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ListFooterInfoBinding>inflateInternal(inflater, R.layout.list_footer_info, root, attachToRoot, component);
  }

  public static ListFooterInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListFooterInfoBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ListFooterInfoBinding>inflateInternal(inflater, R.layout.list_footer_info, null, false, component);
  }

  public static ListFooterInfoBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListFooterInfoBinding bind(View view, Object component) {
    return (ListFooterInfoBinding)bind(component, view, R.layout.list_footer_info);
  }
}
