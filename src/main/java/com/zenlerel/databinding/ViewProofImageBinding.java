/*
 * Binds the proof-image layout and exposes its one view, a TouchImageView. Static inflate
 * overloads build the view tree from view_proof_image through inflateInternal, and bind overloads
 * wrap a view inflated elsewhere. When no component is given, DataBindingUtil's default is used.
 * The image view is set once by the constructor.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;
import com.ortiz.touchview.TouchImageView;

public abstract class ViewProofImageBinding extends ViewDataBinding {
  @NonNull
  public final TouchImageView proofImageView;

  /**
   * A subclass passes in the TouchImageView it located, and the number of observable fields it
   * watches goes to the base class.
   */
  protected ViewProofImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchImageView proofImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.proofImageView = proofImageView;
  }

  @NonNull
  public static ViewProofImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the parent and attach choice the caller made.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewProofImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree becomes a child of root. With false, root only
    // shapes its layout parameters.
    return ViewDataBinding.<ViewProofImageBinding>inflateInternal(inflater, R.layout.view_proof_image, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProofImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, giving a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewProofImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller is responsible for adding it to a hierarchy.
    return ViewDataBinding.<ViewProofImageBinding>inflateInternal(inflater, R.layout.view_proof_image, null, false, component);
  }

  public static ViewProofImageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from view_proof_image, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewProofImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and casts it to this type.
    return (ViewProofImageBinding)bind(component, view, R.layout.view_proof_image);
  }
}
