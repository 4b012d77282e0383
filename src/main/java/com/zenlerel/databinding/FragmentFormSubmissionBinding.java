/*
 * Declares the typed view holder for the form-submission layout: twelve view references fixed at
 * construction, plus static factories that either inflate R.layout.fragment_form_submission or
 * attach to a view that is already inflated. The inflate and bind overloads that take no component
 * forward to the versions that do, passing DataBindingUtil's default component. Those versions
 * hand the work to ViewDataBinding, which produces the concrete subclass. No binding variables are
 * declared, so callers only read the view fields.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

/**
 * Abstract, so a concrete subclass supplies the views from its own lookup and must pass all twelve
 * in the constructor's order.
 */
public abstract class FragmentFormSubmissionBinding extends ViewDataBinding {
  public final TextView closeTextView;

  public final ConstraintLayout formInfoContainer;

  public final ImageView formSubmissionImageView;

  public final TextView formTitleTextView;

  public final TextView imageCountTextView;

  public final Button resubmitButton;

  public final ImageView statusImageView;

  public final TextView submissionStatusTextView;

  public final TextView titleTextView;

  public final LinearLayout uploadInBackgroundButton;

  public final TextView uploadStatusTextView;

  public final ProgressBar uploadingProgressBar;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass watches. The views
   * are stored as given, with no null checks.
   */
  protected FragmentFormSubmissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeTextView, ConstraintLayout formInfoContainer,
      ImageView formSubmissionImageView, TextView formTitleTextView, TextView imageCountTextView,
      Button resubmitButton, ImageView statusImageView, TextView submissionStatusTextView,
      TextView titleTextView, LinearLayout uploadInBackgroundButton, TextView uploadStatusTextView,
      ProgressBar uploadingProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeTextView = closeTextView;
    this.formInfoContainer = formInfoContainer;
    this.formSubmissionImageView = formSubmissionImageView;
    this.formTitleTextView = formTitleTextView;
    this.imageCountTextView = imageCountTextView;
    this.resubmitButton = resubmitButton;
    this.statusImageView = statusImageView;
    this.submissionStatusTextView = submissionStatusTextView;
    this.titleTextView = titleTextView;
    this.uploadInBackgroundButton = uploadInBackgroundButton;
    this.uploadStatusTextView = uploadStatusTextView;
    this.uploadingProgressBar = uploadingProgressBar;
  }

  @NonNull
  public static FragmentFormSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so a configured binding component is still applied to this
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into root. The binding's root view is attached only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentFormSubmissionBinding>inflateInternal(inflater, R.layout.fragment_form_submission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which leaves the caller to add the returned
    // root view to a container.
    return ViewDataBinding.<FragmentFormSubmissionBinding>inflateInternal(inflater, R.layout.fragment_form_submission, null, false, component);
  }

  public static FragmentFormSubmissionBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFormSubmissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so that the binding created for view is the form-submission one,
    // which is what the cast relies on.
    return (FragmentFormSubmissionBinding)bind(component, view, R.layout.fragment_form_submission);
  }
}
