/*
 * Gives typed access to the ten views of the audits_sort_bottom_sheet layout: a close icon, a
 * title, two dividers, a RecyclerView of filters, ascending and descending LinearLayouts with two
 * RadioButtons, and a further container LinearLayout. The static inflate and bind overloads follow
 * the sites sheet binding: default-component overloads forward to deprecated ones, which call
 * ViewDataBinding with this layout's resource id. AuditsSortBottomSheetBindingImpl supplies the
 * concrete instance and passes views from its bindings array into the constructor.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlerel.R;

public abstract class AuditsSortBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ascendingButton;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout descendingButton;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final RecyclerView filtersList;

  @NonNull
  public final LinearLayout optionalOrderOptions;

  @NonNull
  public final RadioButton radioAscending;

  @NonNull
  public final RadioButton radioDescending;

  @NonNull
  public final TextView title;

  /**
   * Parameter order matters because AuditsSortBottomSheetBindingImpl passes positional casts, for
   * example bindings[5] as ascendingButton and bindings[7] as descendingButton. Swapping two
   * parameters of the same type, such as the two RadioButtons, would still compile but would put
   * each view in the other's field.
   */
  protected AuditsSortBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ascendingButton, ImageView close, LinearLayout descendingButton, View divider1,
      View divider2, RecyclerView filtersList, LinearLayout optionalOrderOptions,
      RadioButton radioAscending, RadioButton radioDescending, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ascendingButton = ascendingButton;
    this.close = close;
    this.descendingButton = descendingButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.filtersList = filtersList;
    this.optionalOrderOptions = optionalOrderOptions;
    this.radioAscending = radioAscending;
    this.radioDescending = radioDescending;
    this.title = title;
  }

  @NonNull
  public static AuditsSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuditsSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuditsSortBottomSheetBinding>inflateInternal(inflater, R.layout.audits_sort_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static AuditsSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuditsSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached (null parent, attachToRoot false), so the caller attaches getRoot()
    // itself.
    return ViewDataBinding.<AuditsSortBottomSheetBinding>inflateInternal(inflater, R.layout.audits_sort_bottom_sheet, null, false, component);
  }

  public static AuditsSortBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuditsSortBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from audits_sort_bottom_sheet, and casts the general
    // binding result to this type.
    return (AuditsSortBottomSheetBinding)bind(component, view, R.layout.audits_sort_bottom_sheet);
  }
}
