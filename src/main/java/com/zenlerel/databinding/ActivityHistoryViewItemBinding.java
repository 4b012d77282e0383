/*
 * Typed view holder for the activity_history_view_item layout, built on the data binding library's
 * ViewDataBinding. Each public final field is a view from that layout, set once in the constructor
 * by a concrete subclass that has already looked the views up. The static inflate methods create
 * the layout and wrap it, while bind wraps a view hierarchy that already exists. The overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated versions that do the work.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenlerel.R;

public abstract class ActivityHistoryViewItemBinding extends ViewDataBinding {
  public final TextView currentlyTrackingTextView;

  public final TextView dayTextView;

  public final View divider;

  public final TextView durationTextView;

  public final ImageView helpImageView;

  public final ImageView helpImageView2;

  public final ImageView imageView;

  public final ImageView imageView2;

  public final MaterialButton resubmitButton;

  public final TextView statusTextView;

  public final TextView statusTextView2;

  public final ImageView subImageView;

  public final TextView subTextViewDetail;

  public final TextView subTextViewTitle;

  public final TextView timeTextView;

  public final TextView timeTextView2;

  public final TextView typeTextView;

  public final TextView typeTextView2;

  /**
   * Typed as LinearLayout rather than View, so callers can add child views to it directly.
   */
  public final LinearLayout visoItemsContainer;

  public final TextView visoTitleLabel;

  /**
   * Called by the concrete binding with views already found in the layout; the component, root and
   * local field count go straight to ViewDataBinding.
   */
  protected ActivityHistoryViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentlyTrackingTextView, TextView dayTextView, View divider,
      TextView durationTextView, ImageView helpImageView, ImageView helpImageView2,
      ImageView imageView, ImageView imageView2, MaterialButton resubmitButton,
      TextView statusTextView, TextView statusTextView2, ImageView subImageView,
      TextView subTextViewDetail, TextView subTextViewTitle, TextView timeTextView,
      TextView timeTextView2, TextView typeTextView, TextView typeTextView2,
      LinearLayout visoItemsContainer, TextView visoTitleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentlyTrackingTextView = currentlyTrackingTextView;
    this.dayTextView = dayTextView;
    this.divider = divider;
    this.durationTextView = durationTextView;
    this.helpImageView = helpImageView;
    this.helpImageView2 = helpImageView2;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.resubmitButton = resubmitButton;
    this.statusTextView = statusTextView;
    this.statusTextView2 = statusTextView2;
    this.subImageView = subImageView;
    this.subTextViewDetail = subTextViewDetail;
    this.subTextViewTitle = subTextViewTitle;
    this.timeTextView = timeTextView;
    this.timeTextView2 = timeTextView2;
    this.typeTextView = typeTextView;
    this.typeTextView2 = typeTextView2;
    this.visoItemsContainer = visoItemsContainer;
    this.visoTitleLabel = visoTitleLabel;
  }

  public static ActivityHistoryViewItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryViewItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates with the parent so its layout params apply; with attachToRoot false the new view is
    // returned but not added to root.
    return ViewDataBinding.<ActivityHistoryViewItemBinding>inflateInternal(inflater, R.layout.activity_history_view_item, root, attachToRoot, component);
  }

  public static ActivityHistoryViewItemBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the view is created detached and without
    // parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryViewItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityHistoryViewItemBinding>inflateInternal(inflater, R.layout.activity_history_view_item, null, false, component);
  }

  public static ActivityHistoryViewItemBinding bind(View view) {
    // Wraps an already inflated view instead of creating one, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryViewItemBinding bind(View view, Object component) {
    // The cast relies on view being the root of activity_history_view_item, since the lookup is
    // keyed by that layout id.
    return (ActivityHistoryViewItemBinding)bind(component, view, R.layout.activity_history_view_item);
  }
}
