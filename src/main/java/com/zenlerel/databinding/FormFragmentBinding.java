/*
 * Keeps fifteen final view references for the form screen and offers static factories to create or
 * wrap them. All inflate overloads end in inflateInternal with R.layout.form_fragment. The shorter
 * ones add DataBindingUtil's default component, and bind wraps a view already inflated from that
 * layout. A subclass supplies every view through the protected constructor, and nothing in this
 * class changes them afterwards.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenlerel.R;

/**
 * Binding for form_fragment: the ticket header, the loading views and the WebView holding the
 * form. It has no variables.
 */
public abstract class FormFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView cityTextView;

  @NonNull
  public final TextView loadingSubtitleTextView;

  @NonNull
  public final TextView loadingTitleTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton searchWifiButton;

  @NonNull
  public final TextView serviceDateLabel;

  @NonNull
  public final TextView serviceDateTextView;

  @NonNull
  public final TextView showMoreTextView;

  @NonNull
  public final TextView subServiceType;

  @NonNull
  public final TextView subServiceTypeTextView;

  @NonNull
  public final TextView ticketDescription;

  @NonNull
  public final LinearLayout ticketHeaderView;

  @NonNull
  public final TextView ticketTitleTextView;

  @NonNull
  public final WebView webView;

  /**
   * Parameters follow alphabetical field order, from bottomView to webView. A subclass must match
   * this order exactly: many arguments are TextViews, so a mismatch would compile but put views in
   * the wrong fields.
   */
  protected FormFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomView, TextView cityTextView, TextView loadingSubtitleTextView,
      TextView loadingTitleTextView, ProgressBar progressBar, MaterialButton searchWifiButton,
      TextView serviceDateLabel, TextView serviceDateTextView, TextView showMoreTextView,
      TextView subServiceType, TextView subServiceTypeTextView, TextView ticketDescription,
      LinearLayout ticketHeaderView, TextView ticketTitleTextView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.cityTextView = cityTextView;
    this.loadingSubtitleTextView = loadingSubtitleTextView;
    this.loadingTitleTextView = loadingTitleTextView;
    this.progressBar = progressBar;
    this.searchWifiButton = searchWifiButton;
    this.serviceDateLabel = serviceDateLabel;
    this.serviceDateTextView = serviceDateTextView;
    this.showMoreTextView = showMoreTextView;
    this.subServiceType = subServiceType;
    this.subServiceTypeTextView = subServiceTypeTextView;
    this.ticketDescription = ticketDescription;
    this.ticketHeaderView = ticketHeaderView;
    this.ticketTitleTextView = ticketTitleTextView;
    this.webView = webView;
  }

  @NonNull
  public static FormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root. The default component fills
    // the last argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.form_fragment and returns the binding built for it, typed as this class;
    // component may be null.
    return ViewDataBinding.<FormFragmentBinding>inflateInternal(inflater, R.layout.form_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is not attached to anything until the caller
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FormFragmentBinding>inflateInternal(inflater, R.layout.form_fragment, null, false, component);
  }

  @NonNull
  public static FormFragmentBinding bind(@NonNull View view) {
    // Delegates with the default component; the layout id passed on is form_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from form_fragment.
    return (FormFragmentBinding)bind(component, view, R.layout.form_fragment);
  }
}
