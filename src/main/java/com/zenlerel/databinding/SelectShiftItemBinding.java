/*
 * Holds typed references to the views of the select_shift_item layout and the ShiftResponse item
 * bound to it. The layout is a shift row with a radio button, previous and current shift sections,
 * and several label and value text pairs. Callers get an instance in one of two ways: the static
 * inflate overloads build the layout, and bind wraps a view already inflated from it. Both paths
 * go through the ViewDataBinding helpers with layout id R.layout.select_shift_item. The
 * constructor only stores views that are already resolved, so the fields are set once and never
 * change. The concrete subclass decides how setItem stores the item that getItem returns.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;
import com.zenlerel.data.model.ShiftResponse;

public abstract class SelectShiftItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView availability;

  @NonNull
  public final TextView availabilityTitle;

  @NonNull
  public final RadioButton btnSelectShift;

  @NonNull
  public final ConstraintLayout currentShift;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView durationTitle;

  @NonNull
  public final TextView expectedShiftTitle;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout previousShift;

  @NonNull
  public final TextView shiftEndsAt;

  @NonNull
  public final TextView shiftEndsAtTitle;

  @NonNull
  public final TextView startedAt;

  @NonNull
  public final TextView startedAtTitle;

  @NonNull
  public final TextView textJobType;

  @NonNull
  public final TextView textPreviousShiftSelection;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTimeAway;

  @Bindable
  protected ShiftResponse mItem;

  /**
   * Each view argument must be the view found in the layout for the matching id, and the subclass
   * resolves them before calling. _localFieldCount sizes the base class's observer tracking.
   */
  protected SelectShiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView availability, TextView availabilityTitle, RadioButton btnSelectShift,
      ConstraintLayout currentShift, TextView duration, TextView durationTitle,
      TextView expectedShiftTitle, ConstraintLayout layoutMain, ConstraintLayout previousShift,
      TextView shiftEndsAt, TextView shiftEndsAtTitle, TextView startedAt,
      TextView startedAtTitle, TextView textJobType, TextView textPreviousShiftSelection,
      TextView textTime, TextView textTimeAway) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availability = availability;
    this.availabilityTitle = availabilityTitle;
    this.btnSelectShift = btnSelectShift;
    this.currentShift = currentShift;
    this.duration = duration;
    this.durationTitle = durationTitle;
    this.expectedShiftTitle = expectedShiftTitle;
    this.layoutMain = layoutMain;
    this.previousShift = previousShift;
    this.shiftEndsAt = shiftEndsAt;
    this.shiftEndsAtTitle = shiftEndsAtTitle;
    this.startedAt = startedAt;
    this.startedAtTitle = startedAtTitle;
    this.textJobType = textJobType;
    this.textPreviousShiftSelection = textPreviousShiftSelection;
    this.textTime = textTime;
    this.textTimeAway = textTimeAway;
  }

  public abstract void setItem(@Nullable ShiftResponse item);

  @Nullable
  public ShiftResponse getItem() {
    return mItem;
  }

  @NonNull
  public static SelectShiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one. With attachToRoot
    // true the row is added to root at once; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectShiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectShiftItemBinding>inflateInternal(inflater, R.layout.select_shift_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectShiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view is created detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectShiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectShiftItemBinding>inflateInternal(inflater, R.layout.select_shift_item, null, false, component);
  }

  public static SelectShiftItemBinding bind(@NonNull View view) {
    // Wraps an already inflated select_shift_item view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectShiftItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectShiftItemBinding)bind(component, view, R.layout.select_shift_item);
  }
}
