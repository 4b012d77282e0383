/*
 * Binds the proof_image_item layout, exposing a delete frame and a photo ImageView. It holds two
 * bindable values: the ProofImageItem shown and the ProofImageAdapterListener that receives
 * clicks. Callers create instances by inflating the layout or binding an existing view, using the
 * usual default-component delegation. Subclasses implement both setters, which store the value and
 * request a rebind.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;
import com.zenlerel.ui.proofofcompletion.ProofImageAdapterListener;
import com.zenlerel.ui.proofofcompletion.ProofImageItem;

/**
 * Abstract, so callers receive a subclass that implements setItem and setItemClickListener.
 */
public abstract class ProofImageItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout proofDeleteImage;

  @NonNull
  public final ImageView proofPhoto;

  /**
   * Stays null until setItem is called. Subclasses write it directly before scheduling a rebind.
   */
  @Bindable
  protected ProofImageItem mItem;

  /**
   * Stays null until set. Clicks that arrive while it is null are dropped by the subclass.
   */
  @Bindable
  protected ProofImageAdapterListener mItemClickListener;

  protected ProofImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout proofDeleteImage, ImageView proofPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.proofDeleteImage = proofDeleteImage;
    this.proofPhoto = proofPhoto;
  }

  /**
   * Implementations store the item and schedule a rebind. A null item is accepted.
   */
  public abstract void setItem(@Nullable ProofImageItem item);

  @Nullable
  public ProofImageItem getItem() {
    return mItem;
  }

  /**
   * Implementations store the listener. Because clicks read the field at click time, a new
   * listener takes effect without rebinding views.
   */
  public abstract void setItemClickListener(@Nullable ProofImageAdapterListener itemClickListener);

  @Nullable
  public ProofImageAdapterListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static ProofImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or 
   *             {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ProofImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters, which
    // suits recycler item views.
    return ViewDataBinding.<ProofImageItemBinding>inflateInternal(inflater, R.layout.proof_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProofImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} or 
   *             {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ProofImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and lacks container layout parameters.
    return ViewDataBinding.<ProofImageItemBinding>inflateInternal(inflater, R.layout.proof_image_item, null, false, component);
  }

  @NonNull
  public static ProofImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} or 
   *             {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ProofImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from proof_image_item, because that layout ID drives the lookup and the
    // cast.
    return (ProofImageItemBinding)bind(component, view, R.layout.proof_image_item);
  }
}
