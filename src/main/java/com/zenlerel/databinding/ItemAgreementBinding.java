/*
 * Typed holder for the item_agreement layout: six final view fields plus two bindable variables,
 * an Agreement and an AgreementClickListener. Creation goes through inflate or bind. Each resolves
 * the default binding component when none is given, then asks ViewDataBinding for the instance
 * registered for this layout id. Setting either variable is abstract, and the getters only return
 * what the subclass's setters last stored, or null before that.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;
import com.zenlerel.domain.attestation.Agreement;
import com.zenlerel.ui.attestation.AgreementClickListener;

/**
 * All Views in the binding class are accessible as public final fields.
 */
@SuppressWarnings("WeakerAccess")
public abstract class ItemAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView agreementSubtitle;

  @NonNull
  public final TextView agreementTitle;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView signedLabel;

  @NonNull
  public final TextView statusChip;

  /**
   * The two bindable fields are protected so the subclass's setters can write them and its binding
   * pass can read them.
   */
  @Bindable
  protected Agreement mAgreement;

  @Bindable
  protected AgreementClickListener mClickListener;

  /**
   * Views must be passed in this parameter order; each goes to its same-named field without
   * checks.
   */
  protected ItemAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, TextView agreementSubtitle, TextView agreementTitle, ImageView arrowIcon,
      TextView signedLabel, TextView statusChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.agreementSubtitle = agreementSubtitle;
    this.agreementTitle = agreementTitle;
    this.arrowIcon = arrowIcon;
    this.signedLabel = signedLabel;
    this.statusChip = statusChip;
  }

  public abstract void setAgreement(@Nullable Agreement agreement);

  @Nullable
  public Agreement getAgreement() {
    return mAgreement;
  }

  /**
   * Abstract so the subclass decides how a change of listener is applied to the item's views.
   */
  public abstract void setClickListener(@Nullable AgreementClickListener clickListener);

  @Nullable
  public AgreementClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form. When attachToRoot is true the new view is added to
    // root; when false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of the method is deprecated.
   */
  @NonNull
  @Deprecated
  public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAgreementBinding>inflateInternal(inflater, R.layout.item_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of the method is deprecated.
   */
  @NonNull
  @Deprecated
  public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Used when no parent exists yet; no layout parameters come from a container, and the caller
    // must add the view itself.
    return ViewDataBinding.<ItemAgreementBinding>inflateInternal(inflater, R.layout.item_agreement, null, false, component);
  }

  @NonNull
  public static ItemAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of the method is deprecated.
   */
  @NonNull
  @Deprecated
  public static ItemAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by the item_agreement layout id; the cast narrows the base result to this type.
    return (ItemAgreementBinding)bind(component, view, R.layout.item_agreement);
  }
}
