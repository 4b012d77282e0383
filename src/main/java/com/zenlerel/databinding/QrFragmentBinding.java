/*
 * Declares the binding for the qr_fragment layout, holding its image, debug text, button,
 * GraphicOverlay, Chip and camera PreviewView as final fields set once by the constructor. Every
 * static factory ends in either ViewDataBinding.inflateInternal with R.layout.qr_fragment or the
 * library's bind on an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). No bindable variable is declared, so callers work with
 * the view fields directly.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.zenlerel.R;
import com.zenlerel.utils.qr.GraphicOverlay;

public abstract class QrFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView capturedImageView;

  @NonNull
  public final TextView debugTextView;

  @NonNull
  public final Button forceQrButton;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final Chip messageChip;

  @NonNull
  public final PreviewView previewView;

  /**
   * Subclasses pass the views already located in the inflated layout; _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it tracks.
   */
  protected QrFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView capturedImageView, TextView debugTextView, Button forceQrButton,
      GraphicOverlay graphicOverlay, Chip messageChip, PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.capturedImageView = capturedImageView;
    this.debugTextView = debugTextView;
    this.forceQrButton = forceQrButton;
    this.graphicOverlay = graphicOverlay;
    this.messageChip = messageChip;
    this.previewView = previewView;
  }

  @NonNull
  public static QrFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<QrFragmentBinding>inflateInternal(inflater, R.layout.qr_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QrFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<QrFragmentBinding>inflateInternal(inflater, R.layout.qr_fragment, null, false, component);
  }

  public static QrFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a qr_fragment layout.
    return (QrFragmentBinding)bind(component, view, R.layout.qr_fragment);
  }
}
