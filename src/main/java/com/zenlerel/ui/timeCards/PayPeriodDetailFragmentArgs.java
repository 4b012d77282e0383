/*
 * Carries the one required PeriodViewData argument of a navigation destination, kept in a raw
 * HashMap under the key "periodViewData". An instance comes from fromBundle or
 * fromSavedStateHandle, each of which throws when the key is missing or its value is null, or from
 * the nested Builder; toBundle and toSavedStateHandle write the value back out. Every method here
 * reads and writes that same key string, so it must match the key used by whoever fills the
 * Bundle.
 */
package com.zenlerel.ui.timeCards;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zenlerel.domain.model.PeriodViewData;

import java.io.Serializable;
import java.util.HashMap;

public class PayPeriodDetailFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; every path that fills it stores only "periodViewData"
   * with a non-null PeriodViewData.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty; fromBundle and fromSavedStateHandle fill it or throw before returning.
   */
  private PayPeriodDetailFragmentArgs() {
  }

  /**
   * Copies the entries, so calls on the Builder after build do not change the built instance.
   */
  @SuppressWarnings("unchecked")
  private PayPeriodDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Succeeds only when the Bundle holds a non-null value under "periodViewData"; otherwise throws
   * IllegalArgumentException, or UnsupportedOperationException if PeriodViewData is neither
   * Parcelable nor Serializable.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static PayPeriodDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PayPeriodDetailFragmentArgs __result = new PayPeriodDetailFragmentArgs();
    // Gives the Bundle this class's loader so it can rebuild a stored PeriodViewData when get is
    // called.
    bundle.setClassLoader(PayPeriodDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("periodViewData")) {
      PeriodViewData periodViewData;
      // Tests the declared class, not the stored object, so the outcome is the same for every
      // Bundle.
      if (Parcelable.class.isAssignableFrom(PeriodViewData.class) || Serializable.class.isAssignableFrom(PeriodViewData.class)) {
        periodViewData = (PeriodViewData) bundle.get("periodViewData");
      } else {
        throw new UnsupportedOperationException(PeriodViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (periodViewData == null) {
        throw new IllegalArgumentException("Argument \"periodViewData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("periodViewData", periodViewData);
    } else {
      throw new IllegalArgumentException("Required argument \"periodViewData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same rules as fromBundle, reading from a SavedStateHandle without the class loader step or the
   * interface check.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static PayPeriodDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PayPeriodDetailFragmentArgs __result = new PayPeriodDetailFragmentArgs();
    if (savedStateHandle.contains("periodViewData")) {
      PeriodViewData periodViewData;
      // The generic get is cast on assignment, so a value of another type under this key throws
      // ClassCastException here.
      periodViewData = savedStateHandle.get("periodViewData");
      if (periodViewData == null) {
        throw new IllegalArgumentException("Argument \"periodViewData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("periodViewData", periodViewData);
    } else {
      throw new IllegalArgumentException("Required argument \"periodViewData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public PeriodViewData getPeriodViewData() {
    return (PeriodViewData) arguments.get("periodViewData");
  }

  /**
   * Produces an empty Bundle if the map lacks the key; otherwise stores the value under the key
   * fromBundle reads.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("periodViewData")) {
      PeriodViewData periodViewData = (PeriodViewData) arguments.get("periodViewData");
      // Parcelable wins when PeriodViewData implements both interfaces; a null value also lands
      // here, since casting null succeeds.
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
   * Mirrors toBundle, with the same branch order, into a new SavedStateHandle.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("periodViewData")) {
      PeriodViewData periodViewData = (PeriodViewData) arguments.get("periodViewData");
      if (Parcelable.class.isAssignableFrom(PeriodViewData.class) || periodViewData == null) {
        __result.set("periodViewData", Parcelable.class.cast(periodViewData));
      } else if (Serializable.class.isAssignableFrom(PeriodViewData.class)) {
        __result.set("periodViewData", Serializable.class.cast(periodViewData));
      } else {
        throw new UnsupportedOperationException(PeriodViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Equal when both instances have or both lack the key and their values match by
   * PeriodViewData.equals, which is the value hashCode hashes.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PayPeriodDetailFragmentArgs that = (PayPeriodDetailFragmentArgs) object;
    if (arguments.containsKey("periodViewData") != that.arguments.containsKey("periodViewData")) {
      return false;
    }
    if (getPeriodViewData() != null ? !getPeriodViewData().equals(that.getPeriodViewData()) : that.getPeriodViewData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a value with hash h this gives 31 + h, so 31 when the value is null.
    result = 31 * result + (getPeriodViewData() != null ? getPeriodViewData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PayPeriodDetailFragmentArgs{"
        + "periodViewData=" + getPeriodViewData()
        + "}";
  }

  /**
   * Start from an existing instance or a value, optionally call setPeriodViewData, then build.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull PayPeriodDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PeriodViewData periodViewData) {
      if (periodViewData == null) {
        throw new IllegalArgumentException("Argument \"periodViewData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("periodViewData", periodViewData);
    }

    @NonNull
    public PayPeriodDetailFragmentArgs build() {
      PayPeriodDetailFragmentArgs result = new PayPeriodDetailFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null like the constructor and returns this so calls can be chained.
     */
    @NonNull
    public Builder setPeriodViewData(@NonNull PeriodViewData periodViewData) {
      if (periodViewData == null) {
        throw new IllegalArgumentException("Argument \"periodViewData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("periodViewData", periodViewData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PeriodViewData getPeriodViewData() {
      return (PeriodViewData) arguments.get("periodViewData");
    }
  }
}
