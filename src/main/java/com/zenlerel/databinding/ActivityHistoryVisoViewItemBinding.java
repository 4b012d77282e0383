/*
 * Typed view holder for the activity_history_viso_view_item layout, exposing three TextViews set
 * once by the constructor. inflate creates the layout and wraps it, and bind wraps a view already
 * inflated from it. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones, which call ViewDataBinding with the layout id.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

public abstract class ActivityHistoryVisoViewItemBinding extends ViewDataBinding {
  public final TextView bulletPointTextView;

  public final TextView visoAnswerTextView;

  public final TextView visoQuestionTextView;

  protected ActivityHistoryVisoViewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bulletPointTextView, TextView visoAnswerTextView,
      TextView visoQuestionTextView) {
    // The base class gets the component, root and local field count unchanged; the subclass
    // supplies the three views already looked up.
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletPointTextView = bulletPointTextView;
    this.visoAnswerTextView = visoAnswerTextView;
    this.visoQuestionTextView = visoQuestionTextView;
  }

  public static ActivityHistoryVisoViewItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryVisoViewItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view is not added
    // to it.
    return ViewDataBinding.<ActivityHistoryVisoViewItemBinding>inflateInternal(inflater, R.layout.activity_history_viso_view_item, root, attachToRoot, component);
  }

  public static ActivityHistoryVisoViewItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryVisoViewItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null parent and false: the view comes back detached and without parent layout params.
    return ViewDataBinding.<ActivityHistoryVisoViewItemBinding>inflateInternal(inflater, R.layout.activity_history_viso_view_item, null, false, component);
  }

  public static ActivityHistoryVisoViewItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryVisoViewItemBinding bind(View view,
      Object component) {
    // The cast assumes view is the root of activity_history_viso_view_item.
    return (ActivityHistoryVisoViewItemBinding)bind(component, view, R.layout.activity_history_viso_view_item);
  }
}
