/*
 * Holds typed references to the views of the fragment_attestation layout and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, each with R.layout.fragment_attestation, so callers get back this abstract
 * type while the library supplies the concrete subclass. Overloads without a component argument
 * fill it in with DataBindingUtil.getDefaultComponent(). The view fields are final and assigned
 * once in the constructor, so they can be read as soon as a factory returns.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zenlerel.R;

/**
 * Abstract, so only a subclass that finds each view in the inflated tree can build it; the public
 * final fields give fragment code direct access without findViewById.
 */
public abstract class FragmentAttestationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appBarLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ConstraintLayout attestationBottomView;

  @NonNull
  public final RecyclerView attestationDetailsList;

  @NonNull
  public final TextView attestationHeaderTitle;

  @NonNull
  public final LinearLayout attestationHeaderView;

  @NonNull
  public final ConstraintLayout attestationTopView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView clockedInIcon;

  @NonNull
  public final TextView clockedInTextView;

  @NonNull
  public final TextView currentElapsedTimeTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final ExtendedFloatingActionButton fabSubmit;

  @NonNull
  public final RecyclerView listQuestions;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView serviceType;

  @NonNull
  public final TextView serviceTypeTitle;

  @NonNull
  public final TextView site;

  @NonNull
  public final TextView siteTitle;

  @NonNull
  public final TextView textBadge;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final LinearLayout topBar;

  /**
   * The view arguments come in alphabetical field order, not layout order, so a subclass must pass
   * each view in exactly this position; swapping two views of the same type, such as two
   * TextViews, would compile and bind the wrong view.
   */
  protected FragmentAttestationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appBarLayout, ImageView arrowIcon, ConstraintLayout attestationBottomView,
      RecyclerView attestationDetailsList, TextView attestationHeaderTitle,
      LinearLayout attestationHeaderView, ConstraintLayout attestationTopView,
      ImageButton btnClose, ImageView clockedInIcon, TextView clockedInTextView,
      TextView currentElapsedTimeTextView, View divider, ExtendedFloatingActionButton fabSubmit,
      RecyclerView listQuestions, ProgressBar progress, View progressBackground,
      NestedScrollView scrollContainer, TextView serviceType, TextView serviceTypeTitle,
      TextView site, TextView siteTitle, TextView textBadge, TextView textTitle,
      LinearLayout topBar) {
    // _localFieldCount tells the base class how many observable fields to track, and a subclass
    // passing 0 gets no field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.arrowIcon = arrowIcon;
    this.attestationBottomView = attestationBottomView;
    this.attestationDetailsList = attestationDetailsList;
    this.attestationHeaderTitle = attestationHeaderTitle;
    this.attestationHeaderView = attestationHeaderView;
    this.attestationTopView = attestationTopView;
    this.btnClose = btnClose;
    this.clockedInIcon = clockedInIcon;
    this.clockedInTextView = clockedInTextView;
    this.currentElapsedTimeTextView = currentElapsedTimeTextView;
    this.divider = divider;
    this.fabSubmit = fabSubmit;
    this.listQuestions = listQuestions;
    this.progress = progress;
    this.progressBackground = progressBackground;
    this.scrollContainer = scrollContainer;
    this.serviceType = serviceType;
    this.serviceTypeTitle = serviceTypeTitle;
    this.site = site;
    this.siteTitle = siteTitle;
    this.textBadge = textBadge;
    this.textTitle = textTitle;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentAttestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // view is also added to it, following LayoutInflater's rules.
    return ViewDataBinding.<FragmentAttestationBinding>inflateInternal(inflater, R.layout.fragment_attestation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttestationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, by way of the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentAttestationBinding>inflateInternal(inflater, R.layout.fragment_attestation, null, false, component);
  }

  @NonNull
  public static FragmentAttestationBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttestationBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in should come from
    // R.layout.fragment_attestation.
    return (FragmentAttestationBinding)bind(component, view, R.layout.fragment_attestation);
  }
}
