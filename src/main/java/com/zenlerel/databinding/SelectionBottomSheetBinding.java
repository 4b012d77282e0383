/*
 * Gives typed access to the four views with ids in the selection_bottom_sheet layout: a close
 * image, a divider, an options list and a title. The inflate overloads build the layout, and bind
 * wraps an existing view of that layout. Each ends in the ViewDataBinding helpers with
 * R.layout.selection_bottom_sheet, using the default binding component when none is passed.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlerel.R;

public abstract class SelectionBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final TextView title;

  protected SelectionBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, View divider, RecyclerView optionsList, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.divider = divider;
    this.optionsList = optionsList;
    this.title = title;
  }

  @NonNull
  public static SelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the sheet content is attached to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectionBottomSheetBinding>inflateInternal(inflater, R.layout.selection_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static SelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectionBottomSheetBinding>inflateInternal(inflater, R.layout.selection_bottom_sheet, null, false, component);
  }

  public static SelectionBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectionBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectionBottomSheetBinding)bind(component, view, R.layout.selection_bottom_sheet);
  }
}
