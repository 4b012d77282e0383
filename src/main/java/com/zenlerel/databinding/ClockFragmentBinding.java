/*
 * Exposes the views of the clock_fragment layout as final fields and carries a ClockViewModel as
 * its one bindable variable. The views include MaterialButton, Button and ImageButton controls,
 * LinearLayout and ConstraintLayout containers, a FrameLayout, a CoordinatorLayout, several text
 * views and one plain View. The static inflate overloads hand the layout id to
 * ViewDataBinding.inflateInternal, and bind wraps an existing view, using DataBindingUtil's
 * default component when none is given. getViewModel reads the view model, while setting it is
 * left to the implementing class.
 */
package com.zenlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenlerel.R;
import com.zenlerel.ui.clock.ClockViewModel;

@SuppressWarnings("unchecked")
public abstract class ClockFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bottomButtons;

  @NonNull
  public final CoordinatorLayout bottomClock;

  @NonNull
  public final MaterialButton btnClockIn;

  @NonNull
  public final Button btnClockInForNewJob;

  @NonNull
  public final MaterialButton btnClockOut;

  @NonNull
  public final MaterialButton btnSelectStore;

  @NonNull
  public final MaterialButton btnTravel;

  @NonNull
  public final MaterialButton btnTravelDisabled;

  @NonNull
  public final LinearLayout centerMapButton;

  @NonNull
  public final Button changeLocation;

  @NonNull
  public final ConstraintLayout clockFragmentContainer;

  @NonNull
  public final LinearLayout clockedInStateContainer;

  @NonNull
  public final ConstraintLayout clockedOutStateContainer;

  @NonNull
  public final FrameLayout mainPanel;

  /**
   * Typed only as View, so any subclass-specific call needs a cast.
   */
  @NonNull
  public final View nearStoresEmptyMessage;

  @NonNull
  public final ImageButton profileButton;

  @NonNull
  public final MaterialButton signAuditsFormBtn;

  @NonNull
  public final TextView textTimeAway;

  @NonNull
  public final TextView travelingToAddress;

  @NonNull
  public final TextView travelingToLabel;

  @NonNull
  public final TextView travelingToName;

  @NonNull
  public final LinearLayout zoomInMapButton;

  @NonNull
  public final LinearLayout zoomOutMapButton;

  @Bindable
  protected ClockViewModel mViewModel;

  /**
   * The twenty-three views after the three standard arguments must be passed in alphabetical field
   * order. Many neighbours share a type, such as the MaterialButton and TextView runs, so a swap
   * compiles but wires the wrong view to the field.
   */
  protected ClockFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat bottomButtons, CoordinatorLayout bottomClock, MaterialButton btnClockIn,
      Button btnClockInForNewJob, MaterialButton btnClockOut, MaterialButton btnSelectStore,
      MaterialButton btnTravel, MaterialButton btnTravelDisabled, LinearLayout centerMapButton,
      Button changeLocation, ConstraintLayout clockFragmentContainer,
      LinearLayout clockedInStateContainer, ConstraintLayout clockedOutStateContainer,
      FrameLayout mainPanel, View nearStoresEmptyMessage, ImageButton profileButton,
      MaterialButton signAuditsFormBtn, TextView textTimeAway, TextView travelingToAddress,
      TextView travelingToLabel, TextView travelingToName, LinearLayout zoomInMapButton,
      LinearLayout zoomOutMapButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtons = bottomButtons;
    this.bottomClock = bottomClock;
    this.btnClockIn = btnClockIn;
    this.btnClockInForNewJob = btnClockInForNewJob;
    this.btnClockOut = btnClockOut;
    this.btnSelectStore = btnSelectStore;
    this.btnTravel = btnTravel;
    this.btnTravelDisabled = btnTravelDisabled;
    this.centerMapButton = centerMapButton;
    this.changeLocation = changeLocation;
    this.clockFragmentContainer = clockFragmentContainer;
    this.clockedInStateContainer = clockedInStateContainer;
    this.clockedOutStateContainer = clockedOutStateContainer;
    this.mainPanel = mainPanel;
    this.nearStoresEmptyMessage = nearStoresEmptyMessage;
    this.profileButton = profileButton;
    this.signAuditsFormBtn = signAuditsFormBtn;
    this.textTimeAway = textTimeAway;
    this.travelingToAddress = travelingToAddress;
    this.travelingToLabel = travelingToLabel;
    this.travelingToName = travelingToName;
    this.zoomInMapButton = zoomInMapButton;
    this.zoomOutMapButton = zoomOutMapButton;
  }

  /**
   * Delegates with DataBindingUtil's default component; the deprecated four-argument overload does
   * the inflation.
   */
  public static ClockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClockFragmentBinding>inflateInternal(inflater, R.layout.clock_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ClockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClockFragmentBinding>inflateInternal(inflater, R.layout.clock_fragment, null, false, component);
  }

  /**
   * Binds to a view already inflated from clock_fragment, using the default component.
   */
  public static ClockFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClockFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClockFragmentBinding)bind(component, view, R.layout.clock_fragment);
  }

  @Nullable
  public ClockViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * An implementation must store the model in mViewModel for getViewModel to return it; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable ClockViewModel viewModel);
}
