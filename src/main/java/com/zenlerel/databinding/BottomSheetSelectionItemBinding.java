/*
 * Gives typed access to the four views of the bottom_sheet_selection_item layout: two images, a
 * text view and a radio button. The inflate overloads send that layout id to
 * ViewDataBinding.inflateInternal, either under a parent or standalone, and bind wraps a view
 * already inflated from it. Overloads without a component argument fill in DataBindingUtil's
 * default. The constructor only stores the views it is handed, in field order.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

@SuppressWarnings("unchecked")
public abstract class BottomSheetSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checked;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final ImageView sortIcon;

  /**
   * The views arrive already cast by the implementing class and none is checked here, so each must
   * match its declared type and its position in the layout.
   */
  protected BottomSheetSelectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checked, TextView optionText, RadioButton radioButton,
      ImageView sortIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checked = checked;
    this.optionText = optionText;
    this.radioButton = radioButton;
    this.sortIcon = sortIcon;
  }

  public static BottomSheetSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the three-argument overload reaches it with the default component.
    return ViewDataBinding.<BottomSheetSelectionItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_selection_item, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSelectionItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_selection_item, null, false, component);
  }

  /**
   * Wraps a view that was inflated elsewhere, using the default component.
   */
  public static BottomSheetSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetSelectionItemBinding)bind(component, view, R.layout.bottom_sheet_selection_item);
  }
}
