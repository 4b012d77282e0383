/*
 * Exposes typed references to the arrow icon, option name label and radio button of the
 * option_item layout, along with static factories that inflate that layout or bind an already
 * inflated view. Each factory without a component argument forwards DataBindingUtil's default
 * component to its deprecated overload. That overload does the real work through ViewDataBinding,
 * keyed by R.layout.option_item.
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

/**
 * Callers obtain instances only through the static inflate and bind methods, because the class is
 * abstract and its constructor is protected.
 */
public abstract class OptionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView optionName;

  @NonNull
  public final RadioButton radioButton;

  /**
   * The three views must already be resolved from the inflated root. They are stored in final
   * fields, so they cannot be replaced after construction. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected OptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIcon, TextView optionName, RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.optionName = optionName;
    this.radioButton = radioButton;
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout ID comes from the four-argument overload, so only the parent and attach choice
    // vary between calls.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or 
   *             {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules. With attachToRoot false, a non-null root only supplies layout
    // parameters. With attachToRoot true, the new view is also added to root.
    return ViewDataBinding.<OptionItemBinding>inflateInternal(inflater, R.layout.option_item, root, attachToRoot, component);
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} or 
   *             {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root has no parent or container
    // layout parameters, and the caller must add it to a hierarchy.
    return ViewDataBinding.<OptionItemBinding>inflateInternal(inflater, R.layout.option_item, null, false, component);
  }

  @NonNull
  public static OptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} or 
   *             {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static OptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.option_item and the result is cast to this type, so the view
    // must come from that layout.
    return (OptionItemBinding)bind(component, view, R.layout.option_item);
  }
}
