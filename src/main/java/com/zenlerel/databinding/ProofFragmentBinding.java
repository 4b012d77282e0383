/*
 * Binds the proof_fragment layout, exposing its submit button and the two recycler views for proof
 * images and proof questions. It also holds a bindable ProofViewModel. Instances are created by
 * inflating the layout or binding an existing view, using the same default-component delegation as
 * the other bindings. Subclasses must implement setViewModel, which stores the model and schedules
 * a rebind.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlerel.R;
import com.zenlerel.ui.proofofcompletion.ProofViewModel;

/**
 * Abstract, so the factories return a concrete subclass that implements setViewModel.
 */
public abstract class ProofFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView proofImagesRecycler;

  @NonNull
  public final RecyclerView proofQuestionsRecycler;

  /**
   * Stays null until setViewModel is called. It is protected so the subclass setter can write it
   * directly before requesting a rebind.
   */
  @Bindable
  protected ProofViewModel mViewModel;

  protected ProofFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, RecyclerView proofImagesRecycler, RecyclerView proofQuestionsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.proofImagesRecycler = proofImagesRecycler;
    this.proofQuestionsRecycler = proofQuestionsRecycler;
  }

  /**
   * Implementations are expected to store the model in mViewModel and trigger a rebind so bound
   * views pick up its values. A null model is allowed.
   */
  public abstract void setViewModel(@Nullable ProofViewModel viewModel);

  @Nullable
  public ProofViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProofFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component. The layout ID is fixed inside the overload it
    // calls.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or 
   *             {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ProofFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules. When attachToRoot is false and root is non-null, root only
    // lends layout parameters.
    return ViewDataBinding.<ProofFragmentBinding>inflateInternal(inflater, R.layout.proof_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProofFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} or 
   *             {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ProofFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must place the returned root into a
    // hierarchy.
    return ViewDataBinding.<ProofFragmentBinding>inflateInternal(inflater, R.layout.proof_fragment, null, false, component);
  }

  @NonNull
  public static ProofFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} or 
   *             {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ProofFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from proof_fragment, matching the layout ID passed to
    // the lookup.
    return (ProofFragmentBinding)bind(component, view, R.layout.proof_fragment);
  }
}
