/*
 * Holds references to the views of the fragment_break_rule layout together with a
 * BreakRuleViewModel slot that layout expressions can read. Static inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind with
 * R.layout.fragment_break_rule, filling a missing component with
 * DataBindingUtil.getDefaultComponent(). A subclass assigns the views through the constructor and
 * implements setViewModel, while getViewModel only reads the stored field. Callers set the view
 * model after a factory returns; until then it is null.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlerel.R;
import com.zenlerel.ui.attestation.BreakRuleViewModel;

/**
 * Abstract so a subclass supplies both the view lookup and the setViewModel logic.
 */
public abstract class FragmentBreakRuleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout agreementsContainer;

  @NonNull
  public final LinearLayout agreementsErrorContainer;

  @NonNull
  public final LinearLayout agreementsLinearLayout;

  @NonNull
  public final ProgressBar agreementsProgressBar;

  @NonNull
  public final RecyclerView agreementsRecyclerView;

  @NonNull
  public final RecyclerView breakRulesRecyclerView;

  @NonNull
  public final LinearLayout contactContainer;

  @NonNull
  public final TextView contactEmail;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final View dividerRules;

  @NonNull
  public final View dividerWaivers;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryAgreementsButton;

  @NonNull
  public final TextView rulesTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView waiversTitle;

  @Bindable
  protected BreakRuleViewModel mViewModel;

  /**
   * Nineteen views arrive in alphabetical field order, and a subclass must match it exactly;
   * several pairs share a type, such as dividerRules and dividerWaivers, so a swap would compile.
   */
  protected FragmentBreakRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout agreementsContainer, LinearLayout agreementsErrorContainer,
      LinearLayout agreementsLinearLayout, ProgressBar agreementsProgressBar,
      RecyclerView agreementsRecyclerView, RecyclerView breakRulesRecyclerView,
      LinearLayout contactContainer, TextView contactEmail, TextView contactPhone,
      View dividerRules, View dividerWaivers, ImageView emailIcon, LinearLayout infoContainer,
      ImageView phoneIcon, ProgressBar progressBar, Button retryAgreementsButton,
      TextView rulesTitle, ScrollView scrollView, TextView waiversTitle) {
    // _localFieldCount sets how many observable fields the base class watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementsContainer = agreementsContainer;
    this.agreementsErrorContainer = agreementsErrorContainer;
    this.agreementsLinearLayout = agreementsLinearLayout;
    this.agreementsProgressBar = agreementsProgressBar;
    this.agreementsRecyclerView = agreementsRecyclerView;
    this.breakRulesRecyclerView = breakRulesRecyclerView;
    this.contactContainer = contactContainer;
    this.contactEmail = contactEmail;
    this.contactPhone = contactPhone;
    this.dividerRules = dividerRules;
    this.dividerWaivers = dividerWaivers;
    this.emailIcon = emailIcon;
    this.infoContainer = infoContainer;
    this.phoneIcon = phoneIcon;
    this.progressBar = progressBar;
    this.retryAgreementsButton = retryAgreementsButton;
    this.rulesTitle = rulesTitle;
    this.scrollView = scrollView;
    this.waiversTitle = waiversTitle;
  }

  /**
   * Each subclass decides how the assignment reaches mViewModel and the views; the getter below
   * only reads the field.
   */
  public abstract void setViewModel(@Nullable BreakRuleViewModel viewModel);

  @Nullable
  public BreakRuleViewModel getViewModel() {
    // Null if setViewModel was never called or was called with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentBreakRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBreakRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentBreakRuleBinding>inflateInternal(inflater, R.layout.fragment_break_rule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBreakRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBreakRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentBreakRuleBinding>inflateInternal(inflater, R.layout.fragment_break_rule, null, false, component);
  }

  @NonNull
  public static FragmentBreakRuleBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBreakRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_break_rule.
    return (FragmentBreakRuleBinding)bind(component, view, R.layout.fragment_break_rule);
  }
}
