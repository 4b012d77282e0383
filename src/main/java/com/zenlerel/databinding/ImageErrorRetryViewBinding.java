/*
 * Typed holder for the image_error_retry_view layout, exposing its message text, image and retry
 * button as final fields, with no bindable variables. Instances come from inflate, which builds
 * the layout, or from bind, which wraps an existing view tree. The overloads without a component
 * fetch the default one and delegate.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenlerel.R;

/**
 * All Views in the binding class are accessible as public final fields.
 */
@SuppressWarnings("WeakerAccess")
public abstract class ImageErrorRetryViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * Receives the views a subclass has already located and stores them unchanged; the local field
   * count tells the base class how many observables it may track.
   */
  protected ImageErrorRetryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorMessage, ImageView image, MaterialButton retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessage = errorMessage;
    this.image = image;
    this.retryButton = retryButton;
  }

  @NonNull
  public static ImageErrorRetryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of the method is deprecated.
   */
  @NonNull
  @Deprecated
  public static ImageErrorRetryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageErrorRetryViewBinding>inflateInternal(inflater, R.layout.image_error_retry_view, root, attachToRoot, component);
  }

  @NonNull
  public static ImageErrorRetryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of the method is deprecated.
   */
  @NonNull
  @Deprecated
  public static ImageErrorRetryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no container layout parameters and stays unattached.
    return ViewDataBinding.<ImageErrorRetryViewBinding>inflateInternal(inflater, R.layout.image_error_retry_view, null, false, component);
  }

  @NonNull
  public static ImageErrorRetryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of the method is deprecated.
   */
  @NonNull
  @Deprecated
  public static ImageErrorRetryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so the view should come from image_error_retry_view;
    // the cast narrows the base result to this type.
    return (ImageErrorRetryViewBinding)bind(component, view, R.layout.image_error_retry_view);
  }
}
