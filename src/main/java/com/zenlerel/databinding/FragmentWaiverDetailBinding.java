/*
 * Declares the typed view holder for the fragment_waiver_detail layout: one final field per view
 * in that layout, plus two bindable variables, an Agreement and a WaiverDetailViewModel. Callers
 * get an instance either through inflate, which builds the view tree from the layout, or through
 * bind, which wraps a view tree that already exists. Both paths go through ViewDataBinding and
 * return the concrete subclass registered for this layout id. The protected constructor receives
 * every view already located, so a subclass only resolves the views and passes them in the fixed
 * parameter order. Setting a variable is left abstract so the subclass decides which view updates
 * follow.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenlerel.R;
import com.zenlerel.domain.attestation.Agreement;
import com.zenlerel.ui.attestation.WaiverDetailViewModel;

/**
 * All Views in the binding class are accessible as public final fields.
 */
@SuppressWarnings("WeakerAccess")
public abstract class FragmentWaiverDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final View dividerTitle;

  /**
   * Shown or hidden together with progressBar; both follow the view model's isLoading value in the
   * subclass's executeBindings.
   */
  @NonNull
  public final View progressBackground;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View revokeCheckBox;

  @NonNull
  public final ImageButton revokeCheckImageView;

  @NonNull
  public final TextView revokeConfirmLabel;

  @NonNull
  public final ConstraintLayout revokeContainer;

  @NonNull
  public final TextView revokeDateLabel;

  @NonNull
  public final TextView revokeDateText;

  @NonNull
  public final TextView revokeEmployeeLabel;

  @NonNull
  public final TextView revokeEmployeeSignatureLabel;

  @NonNull
  public final TextView revokeEmployeeSignatureText;

  @NonNull
  public final TextView revokeEmployeeText;

  @NonNull
  public final View revokeSpacing;

  @NonNull
  public final TextView revokeText;

  /**
   * The subclass tints this button and sets its enabled state from the view model's
   * isButtonEnabled value, and signWaiverButton follows the same value.
   */
  @NonNull
  public final MaterialButton revokeWaiverButton;

  @NonNull
  public final View signCheckBox;

  @NonNull
  public final ImageButton signCheckImageView;

  @NonNull
  public final TextView signConfirmLabel;

  @NonNull
  public final ConstraintLayout signContainer;

  @NonNull
  public final TextView signDateLabel;

  @NonNull
  public final TextView signDateText;

  @NonNull
  public final TextView signEmployeeLabel;

  @NonNull
  public final TextView signEmployeeSignatureLabel;

  @NonNull
  public final TextView signEmployeeSignatureText;

  @NonNull
  public final TextView signEmployeeText;

  @NonNull
  public final View signSpacing;

  @NonNull
  public final TextView signText;

  @NonNull
  public final MaterialButton signWaiverButton;

  @NonNull
  public final TextView signedLabel;

  @NonNull
  public final TextView statusChip;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final TextView tvStatusLabel;

  @NonNull
  public final TextView tvWaiverDetailSubtitle;

  @NonNull
  public final TextView tvWaiverDetailTitle;

  /**
   * The subclass's setters write these bindable fields and the getters below only read them back,
   * so a getter returns null until the matching setter has run.
   */
  @Bindable
  protected Agreement mAgreement;

  /**
   * executeBindings reads this once per pass into a local. When it is null, neither LiveData is
   * observed and both flags unbox to false, so the progress views are hidden and both buttons are
   * disabled.
   */
  @Bindable
  protected WaiverDetailViewModel mViewModel;

  /**
   * The count passed to super sets how many observable fields the subclass may track by local id.
   * The views must arrive in exactly this parameter order, because each is assigned to its
   * same-named field without checks.
   */
  protected FragmentWaiverDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, ImageView arrowIcon, TextView contentTextView, View dividerTitle,
      View progressBackground, ProgressBar progressBar, View revokeCheckBox,
      ImageButton revokeCheckImageView, TextView revokeConfirmLabel,
      ConstraintLayout revokeContainer, TextView revokeDateLabel, TextView revokeDateText,
      TextView revokeEmployeeLabel, TextView revokeEmployeeSignatureLabel,
      TextView revokeEmployeeSignatureText, TextView revokeEmployeeText, View revokeSpacing,
      TextView revokeText, MaterialButton revokeWaiverButton, View signCheckBox,
      ImageButton signCheckImageView, TextView signConfirmLabel, ConstraintLayout signContainer,
      TextView signDateLabel, TextView signDateText, TextView signEmployeeLabel,
      TextView signEmployeeSignatureLabel, TextView signEmployeeSignatureText,
      TextView signEmployeeText, View signSpacing, TextView signText,
      MaterialButton signWaiverButton, TextView signedLabel, TextView statusChip,
      LinearLayout statusContainer, TextView tvStatusLabel, TextView tvWaiverDetailSubtitle,
      TextView tvWaiverDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.arrowIcon = arrowIcon;
    this.contentTextView = contentTextView;
    this.dividerTitle = dividerTitle;
    this.progressBackground = progressBackground;
    this.progressBar = progressBar;
    this.revokeCheckBox = revokeCheckBox;
    this.revokeCheckImageView = revokeCheckImageView;
    this.revokeConfirmLabel = revokeConfirmLabel;
    this.revokeContainer = revokeContainer;
    this.revokeDateLabel = revokeDateLabel;
    this.revokeDateText = revokeDateText;
    this.revokeEmployeeLabel = revokeEmployeeLabel;
    this.revokeEmployeeSignatureLabel = revokeEmployeeSignatureLabel;
    this.revokeEmployeeSignatureText = revokeEmployeeSignatureText;
    this.revokeEmployeeText = revokeEmployeeText;
    this.revokeSpacing = revokeSpacing;
    this.revokeText = revokeText;
    this.revokeWaiverButton = revokeWaiverButton;
    this.signCheckBox = signCheckBox;
    this.signCheckImageView = signCheckImageView;
    this.signConfirmLabel = signConfirmLabel;
    this.signContainer = signContainer;
    this.signDateLabel = signDateLabel;
    this.signDateText = signDateText;
    this.signEmployeeLabel = signEmployeeLabel;
    this.signEmployeeSignatureLabel = signEmployeeSignatureLabel;
    this.signEmployeeSignatureText = signEmployeeSignatureText;
    this.signEmployeeText = signEmployeeText;
    this.signSpacing = signSpacing;
    this.signText = signText;
    this.signWaiverButton = signWaiverButton;
    this.signedLabel = signedLabel;
    this.statusChip = statusChip;
    this.statusContainer = statusContainer;
    this.tvStatusLabel = tvStatusLabel;
    this.tvWaiverDetailSubtitle = tvWaiverDetailSubtitle;
    this.tvWaiverDetailTitle = tvWaiverDetailTitle;
  }

  /**
   * Abstract so each subclass decides whether a new agreement marks anything for update;
   * getAgreement only returns what this setter stored.
   */
  public abstract void setAgreement(@Nullable Agreement agreement);

  @Nullable
  public Agreement getAgreement() {
    return mAgreement;
  }

  /**
   * The subclass stores the model and schedules a rebind, so the LiveData objects the model
   * exposes are read again and observed.
   */
  public abstract void setViewModel(@Nullable WaiverDetailViewModel viewModel);

  @Nullable
  public WaiverDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Resolves the default binding component and delegates to the four-argument overload. When
   * attachToRoot is true the new root view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentWaiverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of the method is deprecated.
   */
  @NonNull
  @Deprecated
  public static FragmentWaiverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_waiver_detail and returns the binding registered for that layout id; the
    // explicit type argument fixes the return type without a cast.
    return ViewDataBinding.<FragmentWaiverDetailBinding>inflateInternal(inflater, R.layout.fragment_waiver_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaiverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of the method is deprecated.
   */
  @NonNull
  @Deprecated
  public static FragmentWaiverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWaiverDetailBinding>inflateInternal(inflater, R.layout.fragment_waiver_detail, null, false, component);
  }

  @NonNull
  public static FragmentWaiverDetailBinding bind(@NonNull View view) {
    // The view must come from fragment_waiver_detail, because the lookup below is keyed by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of the method is deprecated.
   */
  @NonNull
  @Deprecated
  public static FragmentWaiverDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding by layout id, and the cast narrows its ViewDataBinding
    // result to this type.
    return (FragmentWaiverDetailBinding)bind(component, view, R.layout.fragment_waiver_detail);
  }
}
