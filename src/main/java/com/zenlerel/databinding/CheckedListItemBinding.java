/*
 * Wraps the checked_list_item layout, whose single exposed view is an AppCompat checked text view.
 * The inflate overloads pass the layout id to ViewDataBinding.inflateInternal and bind attaches to
 * a view that is already inflated. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

@SuppressWarnings("unchecked")
public abstract class CheckedListItemBinding extends ViewDataBinding {
  /**
   * A checkable text view: it keeps a checked state alongside its text and shows a check-mark
   * drawable for that state.
   */
  @NonNull
  public final AppCompatCheckedTextView text1;

  protected CheckedListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckedTextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }

  public static CheckedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated path does the inflation; the three-argument form reaches it with the default
    // component.
    return ViewDataBinding.<CheckedListItemBinding>inflateInternal(inflater, R.layout.checked_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CheckedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckedListItemBinding>inflateInternal(inflater, R.layout.checked_list_item, null, false, component);
  }

  public static CheckedListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckedListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that ViewDataBinding.bind builds for checked_list_item, cast to this
    // type.
    return (CheckedListItemBinding)bind(component, view, R.layout.checked_list_item);
  }
}
