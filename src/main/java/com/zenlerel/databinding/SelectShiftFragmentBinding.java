/*
 * Declares the typed view fields of the select_shift_fragment layout plus a bindable
 * SelectShiftViewModel slot, and leaves setViewModel to a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads end in the library's
 * bind for the same id and cast the result to this type. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). Subclasses pass in views they have already
 * located, and the constructor stores them in final fields, so a field cannot point to another
 * view after construction.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zenlerel.R;
import com.zenlerel.ui.shifts.SelectShiftViewModel;

public abstract class SelectShiftFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView availableRecyclerView;

  @NonNull
  public final ExtendedFloatingActionButton btnClockIn;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final LinearLayout headerTitle;

  @NonNull
  public final View lineAvailableShifts;

  @NonNull
  public final View lineUpcomingShifts;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView txtAvailableShifts;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtEmployeeNumber;

  @NonNull
  public final TextView txtNoPlannedShifts;

  @NonNull
  public final TextView txtStore;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUpcomingShifts;

  @NonNull
  public final RecyclerView upcomingRecyclerView;

  @NonNull
  public final LinearLayout visoQuestionsContainer;

  /**
   * Holds the view model last given to setViewModel; getViewModel returns it without locking and
   * without causing a rebind.
   */
  @Bindable
  protected SelectShiftViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views arrive already found and cast by the subclass.
   */
  protected SelectShiftFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView availableRecyclerView, ExtendedFloatingActionButton btnClockIn,
      ImageButton btnClose, LinearLayout headerTitle, View lineAvailableShifts,
      View lineUpcomingShifts, NestedScrollView nestedScrollView, SearchView searchView,
      FrameLayout toolbar, TextView txtAvailableShifts, TextView txtDescription,
      TextView txtEmployeeNumber, TextView txtNoPlannedShifts, TextView txtStore,
      TextView txtSubtitle, TextView txtTitle, TextView txtUpcomingShifts,
      RecyclerView upcomingRecyclerView, LinearLayout visoQuestionsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableRecyclerView = availableRecyclerView;
    this.btnClockIn = btnClockIn;
    this.btnClose = btnClose;
    this.headerTitle = headerTitle;
    this.lineAvailableShifts = lineAvailableShifts;
    this.lineUpcomingShifts = lineUpcomingShifts;
    this.nestedScrollView = nestedScrollView;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.txtAvailableShifts = txtAvailableShifts;
    this.txtDescription = txtDescription;
    this.txtEmployeeNumber = txtEmployeeNumber;
    this.txtNoPlannedShifts = txtNoPlannedShifts;
    this.txtStore = txtStore;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.txtUpcomingShifts = txtUpcomingShifts;
    this.upcomingRecyclerView = upcomingRecyclerView;
    this.visoQuestionsContainer = visoQuestionsContainer;
  }

  /**
   * The base class only declares the slot; implementations store the view model and schedule a
   * rebind.
   */
  public abstract void setViewModel(@Nullable SelectShiftViewModel viewModel);

  @Nullable
  public SelectShiftViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectShiftFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which uses a null parent and false, so the inflated
    // view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectShiftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; root supplies layout params, and
    // attachToRoot true also adds the view to root, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectShiftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the library builds, and the generic type parameter casts
    // it to this class.
    return ViewDataBinding.<SelectShiftFragmentBinding>inflateInternal(inflater, R.layout.select_shift_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectShiftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view gets no parent layout params and is not attached.
    return ViewDataBinding.<SelectShiftFragmentBinding>inflateInternal(inflater, R.layout.select_shift_fragment, null, false, component);
  }

  /**
   * view must be the root of an inflated select_shift_fragment layout, because the library looks
   * the binding up by that layout id.
   */
  public static SelectShiftFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectShiftFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (SelectShiftFragmentBinding)bind(component, view, R.layout.select_shift_fragment);
  }
}
