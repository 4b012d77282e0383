/*
 * Declares the binding type for the fragment_rule_info layout, exposing its content LinearLayout
 * and holding a bindable RuleInfoViewModel. Static factories inflate the layout or bind an
 * existing view; the overloads without a component use DataBindingUtil's default component.
 * Subclasses store the view model through the abstract setViewModel, and getViewModel returns
 * whatever was stored.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;
import com.zenlerel.ui.attestation.RuleInfoViewModel;

public abstract class FragmentRuleInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLinearLayout;

  /**
   * Written only by a subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  protected RuleInfoViewModel mViewModel;

  protected FragmentRuleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLinearLayout = contentLinearLayout;
  }

  @NonNull
  public static FragmentRuleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRuleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_rule_info under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentRuleInfoBinding>inflateInternal(inflater, R.layout.fragment_rule_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRuleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRuleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attach.
    return ViewDataBinding.<FragmentRuleInfoBinding>inflateInternal(inflater, R.layout.fragment_rule_info, null, false, component);
  }

  public static FragmentRuleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRuleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_rule_info layout.
    return (FragmentRuleInfoBinding)bind(component, view, R.layout.fragment_rule_info);
  }

  /**
   * FragmentRuleInfoBindingImpl implements this by storing the reference without scheduling a
   * rebind.
   */
  public abstract void setViewModel(@Nullable RuleInfoViewModel viewModel);

  @Nullable
  public RuleInfoViewModel getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }
}
