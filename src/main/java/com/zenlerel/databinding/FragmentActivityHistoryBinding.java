/*
 * Exposes the activity history screen's views as final fields and carries one bindable variable,
 * an ActivityHistoryViewModel held in mViewModel. setViewModel is abstract, so the subclass
 * decides what storing the model involves. getViewModel returns the stored reference, which is
 * null until a model is set. Inflation goes through inflateInternal with
 * R.layout.fragment_activity_history, and the shorter overloads add DataBindingUtil's default
 * component.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlerel.R;
import com.zenlerel.ui.punchhistory.ActivityHistoryViewModel;

/**
 * Binding for fragment_activity_history: the site and date filters, the layout switch, the list
 * and its empty and loading states, plus the bound view model.
 */
public abstract class FragmentActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearSearchDateButton;

  @NonNull
  public final ImageView clearSearchSiteButton;

  @NonNull
  public final LinearLayout dateSearchContainer;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText storeEditText;

  @NonNull
  public final LinearLayout storeSearchContainer;

  @NonNull
  public final TextView switchTextView;

  @Bindable
  protected ActivityHistoryViewModel mViewModel;

  /**
   * View parameters follow alphabetical field order, from clearSearchDateButton to switchTextView.
   * The subclass must pass its slot entries in exactly this order.
   */
  protected FragmentActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearSearchDateButton,
      ImageView clearSearchSiteButton,
      LinearLayout dateSearchContainer,
      TextView dateTextView,
      TextView emptyTextView,
      ProgressBar progressBar,
      RecyclerView recyclerView,
      EditText storeEditText,
      LinearLayout storeSearchContainer,
      TextView switchTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearSearchDateButton = clearSearchDateButton;
    this.clearSearchSiteButton = clearSearchSiteButton;
    this.dateSearchContainer = dateSearchContainer;
    this.dateTextView = dateTextView;
    this.emptyTextView = emptyTextView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.storeEditText = storeEditText;
    this.storeSearchContainer = storeSearchContainer;
    this.switchTextView = switchTextView;
  }

  /**
   * The subclass stores the model here. setVariable calls it when the id is BR.viewModel.
   */
  public abstract void setViewModel(@Nullable ActivityHistoryViewModel viewModel);

  @Nullable
  public ActivityHistoryViewModel getViewModel() {
    // Null until setViewModel, or setVariable with BR.viewModel, supplies a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component fills the last argument; attachToRoot decides whether the root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_activity_history and returns the binding built for it; component
    // may be null.
    return ViewDataBinding.<FragmentActivityHistoryBinding>inflateInternal(inflater, R.layout.fragment_activity_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentActivityHistoryBinding>inflateInternal(inflater, R.layout.fragment_activity_history, null, false, component);
  }

  public static FragmentActivityHistoryBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_activity_history.
    return (FragmentActivityHistoryBinding)bind(component, view, R.layout.fragment_activity_history);
  }
}
