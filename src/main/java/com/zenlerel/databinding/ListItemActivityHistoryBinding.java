/*
 * Holds typed references to the eight named views of the list_item_activity_history layout. These
 * are text views for date, day, year, site and a current job label, plus two linear layouts that
 * act as containers. Instances come from the inflate overloads, which load the layout, or from
 * bind, which attaches to a view already inflated from it. Each overload without a component
 * argument supplies DataBindingUtil's default component and delegates to its deprecated
 * counterpart.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

public abstract class ListItemActivityHistoryBinding extends ViewDataBinding {
  /**
   * The subclass passes the views in this fixed parameter order, so adding, renaming or retyping a
   * view in the layout means changing this signature and its caller together.
   */
  protected ListItemActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentJobLabel, TextView dateTextView, TextView dayTextView,
      LinearLayout itemsContainer, LinearLayout siteContainer, TextView siteLabel,
      TextView siteTextView, TextView yearTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentJobLabel = currentJobLabel;
    this.dateTextView = dateTextView;
    this.dayTextView = dayTextView;
    this.itemsContainer = itemsContainer;
    this.siteContainer = siteContainer;
    this.siteLabel = siteLabel;
    this.siteTextView = siteTextView;
    this.yearTextView = yearTextView;
  }

  public final TextView currentJobLabel;

  public final TextView dateTextView;

  public final TextView dayTextView;

  public final LinearLayout itemsContainer;

  public final LinearLayout siteContainer;

  public final TextView siteLabel;

  public final TextView siteTextView;

  public final TextView yearTextView;

  public static ListItemActivityHistoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemActivityHistoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ListItemActivityHistoryBinding>inflateInternal(inflater, R.layout.list_item_activity_history, root, attachToRoot, component);
  }

  public static ListItemActivityHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no container layout
   * parameters until it is added somewhere.
   */
  @Deprecated
  public static ListItemActivityHistoryBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ListItemActivityHistoryBinding>inflateInternal(inflater, R.layout.list_item_activity_history, null, false, component);
  }

  public static ListItemActivityHistoryBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemActivityHistoryBinding bind(View view, Object component) {
    return (ListItemActivityHistoryBinding)bind(component, view, R.layout.list_item_activity_history);
  }
}
