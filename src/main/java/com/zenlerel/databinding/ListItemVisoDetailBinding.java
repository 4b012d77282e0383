/*
 * Gives typed access to the seven named views of the list_item_viso_detail layout. These are a
 * checkbox, label and obligatory-indicator text views, a constraint layout, a title, and a
 * Material text input layout with its edit text. The inflate overloads build the hierarchy from
 * the layout resource, and bind attaches to an existing one. The component-less overloads default
 * the binding component. The concrete subclass fills these fields from the view slots it maps.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenlerel.R;

public abstract class ListItemVisoDetailBinding extends ViewDataBinding {
  /**
   * Parameters arrive in alphabetical order of view name, not in layout order. The subclass casts
   * each slot to the matching type, so a type change in the layout must be mirrored here.
   */
  protected ListItemVisoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, ConstraintLayout detailContainer, TextView labelTextView,
      TextView obligatoryIndicator, TextView titleTextView, TextInputEditText valueEditText,
      TextInputLayout valueTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.detailContainer = detailContainer;
    this.labelTextView = labelTextView;
    this.obligatoryIndicator = obligatoryIndicator;
    this.titleTextView = titleTextView;
    this.valueEditText = valueEditText;
    this.valueTextInputLayout = valueTextInputLayout;
  }

  public final CheckBox checkbox;

  public final ConstraintLayout detailContainer;

  public final TextView labelTextView;

  public final TextView obligatoryIndicator;

  public final TextView titleTextView;

  public final TextInputEditText valueEditText;

  public final TextInputLayout valueTextInputLayout;

  public static ListItemVisoDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemVisoDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ListItemVisoDetailBinding>inflateInternal(inflater, R.layout.list_item_viso_detail, root, attachToRoot, component);
  }

  public static ListItemVisoDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a hierarchy with no parent, for callers that attach the root themselves.
   */
  @Deprecated
  public static ListItemVisoDetailBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ListItemVisoDetailBinding>inflateInternal(inflater, R.layout.list_item_viso_detail, null, false, component);
  }

  public static ListItemVisoDetailBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemVisoDetailBinding bind(View view, Object component) {
    return (ListItemVisoDetailBinding)bind(component, view, R.layout.list_item_viso_detail);
  }
}
