/*
 * Declares the typed view holder for the help-center layout: twenty-one view references fixed at
 * construction and a bindable HelpCenterViewModel field. setViewModel is left to a subclass, and
 * getViewModel reads mViewModel back. The static inflate and bind overloads that take no component
 * forward to the ones that do, passing DataBindingUtil's default component. Those versions
 * delegate to ViewDataBinding with R.layout.fragment_help_center, which produces the concrete
 * subclass.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenlerel.R;
import com.zenlerel.ui.helpcenter.HelpCenterViewModel;

/**
 * Abstract, so a concrete subclass finds each view in the inflated layout and must pass the views
 * to the constructor in the declared order.
 */
public abstract class FragmentHelpCenterBinding extends ViewDataBinding {
  public final ImageView chevronIcon;

  public final ImageView chevronIcon2;

  public final ImageView chevronIcon3;

  public final View firstDivider;

  public final View fourthDivider;

  public final ConstraintLayout fourthItem;

  public final LinearLayoutCompat generalRulesContainer;

  public final TextView helpCenterDescription;

  public final TextView helpCenterTitle;

  public final ImageView helpIcon;

  public final MaterialToolbar mainToolbar;

  public final TextView mealRestDescription;

  public final ImageView mealRestIcon;

  public final TextView mealRestTitle;

  public final TextView payrollContactDescription;

  public final ImageView payrollContactIcon;

  public final TextView payrollContactTitle;

  public final View secondDivider;

  public final ConstraintLayout secondItem;

  public final View thirdDivider;

  public final ConstraintLayout thirdItem;

  @Bindable
  protected HelpCenterViewModel mViewModel;

  /**
   * The view arguments are stored as they are. _localFieldCount tells the parent how many
   * observable fields the subclass tracks.
   */
  protected FragmentHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chevronIcon, ImageView chevronIcon2, ImageView chevronIcon3, View firstDivider,
      View fourthDivider, ConstraintLayout fourthItem, LinearLayoutCompat generalRulesContainer,
      TextView helpCenterDescription, TextView helpCenterTitle, ImageView helpIcon,
      MaterialToolbar mainToolbar, TextView mealRestDescription, ImageView mealRestIcon,
      TextView mealRestTitle, TextView payrollContactDescription, ImageView payrollContactIcon,
      TextView payrollContactTitle, View secondDivider, ConstraintLayout secondItem,
      View thirdDivider, ConstraintLayout thirdItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevronIcon = chevronIcon;
    this.chevronIcon2 = chevronIcon2;
    this.chevronIcon3 = chevronIcon3;
    this.firstDivider = firstDivider;
    this.fourthDivider = fourthDivider;
    this.fourthItem = fourthItem;
    this.generalRulesContainer = generalRulesContainer;
    this.helpCenterDescription = helpCenterDescription;
    this.helpCenterTitle = helpCenterTitle;
    this.helpIcon = helpIcon;
    this.mainToolbar = mainToolbar;
    this.mealRestDescription = mealRestDescription;
    this.mealRestIcon = mealRestIcon;
    this.mealRestTitle = mealRestTitle;
    this.payrollContactDescription = payrollContactDescription;
    this.payrollContactIcon = payrollContactIcon;
    this.payrollContactTitle = payrollContactTitle;
    this.secondDivider = secondDivider;
    this.secondItem = secondItem;
    this.thirdDivider = thirdDivider;
    this.thirdItem = thirdItem;
  }

  /**
   * The parameter is nullable, so a caller may clear the view model by passing null.
   */
  public abstract void setViewModel(@Nullable HelpCenterViewModel viewModel);

  @Nullable
  public HelpCenterViewModel getViewModel() {
    // Returns null when no view model has been stored in mViewModel.
    return mViewModel;
  }

  @NonNull
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component for this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into root. The binding's root view is attached only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentHelpCenterBinding>inflateInternal(inflater, R.layout.fragment_help_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to place the returned root
    // view.
    return ViewDataBinding.<FragmentHelpCenterBinding>inflateInternal(inflater, R.layout.fragment_help_center, null, false, component);
  }

  public static FragmentHelpCenterBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the help-center binding for view, and the cast assumes that the view
    // was inflated from fragment_help_center.
    return (FragmentHelpCenterBinding)bind(component, view, R.layout.fragment_help_center);
  }
}
