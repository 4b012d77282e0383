/*
 * Describes a navigation action, identified by R.id.action_timeCardFragment_to_payPeriodFragment,
 * that carries one required PeriodViewData. A caller gets the action from the static factory
 * method, may replace the value with setPeriodViewData, and passes it to the navigation library,
 * which reads getActionId and getArguments. The Bundle key "periodViewData" is the one
 * PayPeriodDetailFragmentArgs.fromBundle reads, so the two must change together.
 */
package com.zenlerel.ui.timeCards;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenlerel.R;
import com.zenlerel.domain.model.PeriodViewData;

import java.io.Serializable;
import java.util.HashMap;

public class TimeCardsFragmentDirections {
  private TimeCardsFragmentDirections() {
  }

  /**
   * Entry point for building the action; throws IllegalArgumentException on a null value.
   */
  @NonNull
  public static ActionTimeCardFragmentToPayPeriodFragment actionTimeCardFragmentToPayPeriodFragment(
      @NonNull PeriodViewData periodViewData) {
    return new ActionTimeCardFragmentToPayPeriodFragment(periodViewData);
  }

  /**
   * Keeps the argument in a raw map under "periodViewData"; the constructor and setter both reject
   * null, so the stored value is never null.
   */
  public static class ActionTimeCardFragmentToPayPeriodFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private ActionTimeCardFragmentToPayPeriodFragment(@NonNull PeriodViewData periodViewData) {
      if (periodViewData == null) {
        throw new IllegalArgumentException("Argument \"periodViewData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("periodViewData", periodViewData);
    }

    /**
     * Changes this action in place and returns it for chaining.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTimeCardFragmentToPayPeriodFragment setPeriodViewData(
        @NonNull PeriodViewData periodViewData) {
      if (periodViewData == null) {
        throw new IllegalArgumentException("Argument \"periodViewData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("periodViewData", periodViewData);
      return this;
    }

    /**
     * Builds a fresh Bundle on each call, choosing Parcelable first, then Serializable, and
     * throwing UnsupportedOperationException if PeriodViewData implements neither.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("periodViewData")) {
        PeriodViewData periodViewData = (PeriodViewData) arguments.get("periodViewData");
        if (Parcelable.class.isAssignableFrom(PeriodViewData.class) || periodViewData == null) {
          __result.putParcelable("periodViewData", Parcelable.class.cast(periodViewData));
        } else if (Serializable.class.isAssignableFrom(PeriodViewData.class)) {
          __result.putSerializable("periodViewData", Serializable.class.cast(periodViewData));
        } else {
          throw new UnsupportedOperationException(PeriodViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * equals and hashCode include this id alongside the argument value.
     */
    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_timeCardFragment_to_payPeriodFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PeriodViewData getPeriodViewData() {
      return (PeriodViewData) arguments.get("periodViewData");
    }

    /**
     * Requires the same class, the same key presence, equal PeriodViewData values and the same
     * action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTimeCardFragmentToPayPeriodFragment that = (ActionTimeCardFragmentToPayPeriodFragment) object;
      if (arguments.containsKey("periodViewData") != that.arguments.containsKey("periodViewData")) {
        return false;
      }
      if (getPeriodViewData() != null ? !getPeriodViewData().equals(that.getPeriodViewData()) : that.getPeriodViewData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With value hash h and action id a, the result is 31 * (31 + h) + a in wrapping int
      // arithmetic, or 961 + a for a null value.
      result = 31 * result + (getPeriodViewData() != null ? getPeriodViewData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTimeCardFragmentToPayPeriodFragment(actionId=" + getActionId() + "){"
          + "periodViewData=" + getPeriodViewData()
          + "}";
    }
  }
}
