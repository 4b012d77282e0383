/*
 * Holds the breakRuleTitle text view of the item_break_rule layout. The static inflate and bind
 * factories all use that layout id, and an overload that takes no component supplies
 * DataBindingUtil's default component before delegating.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

public abstract class ItemBreakRuleBinding extends ViewDataBinding {
  @NonNull
  public final TextView breakRuleTitle;

  protected ItemBreakRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView breakRuleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breakRuleTitle = breakRuleTitle;
  }

  @NonNull
  public static ItemBreakRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, passing the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBreakRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ItemBreakRuleBinding>inflateInternal(inflater, R.layout.item_break_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBreakRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBreakRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view of item_break_rule gets no parent layout parameters.
    return ViewDataBinding.<ItemBreakRuleBinding>inflateInternal(inflater, R.layout.item_break_rule, null, false, component);
  }

  public static ItemBreakRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBreakRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that must already come from item_break_rule.
    return (ItemBreakRuleBinding)bind(component, view, R.layout.item_break_rule);
  }
}
