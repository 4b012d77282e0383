/*
 * Carries the navigation arguments for a screen that shows one Tip: a required Tip and an optional
 * isLoggedIn flag that defaults to false. Both are kept in a private map under the names "tip" and
 * "isLoggedIn", which are also the keys used in a Bundle or SavedStateHandle. fromBundle and
 * fromSavedStateHandle fill the map from stored state and fail when the tip is absent or null. The
 * nested Builder assembles a set in code, and toBundle and toSavedStateHandle turn an instance
 * back into stored form.
 */
package com.zenlerel.ui.tips;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zenlerel.data.model.Tip;

import java.io.Serializable;
import java.util.HashMap;

public class TipsDetailFragmentArgs implements NavArgs {
  /**
   * Name-to-value map; the tip entry is always non-null, while the flag entry is absent in args
   * built by a Builder whose setIsLoggedIn was never called.
   */
  private final HashMap arguments = new HashMap();

  private TipsDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TipsDetailFragmentArgs(HashMap argumentsMap) {
    // Copying into a fresh map keeps built args independent of the builder that produced them.
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the tip before the flag and throws as soon as the tip is missing or null, so such a
   * bundle fails even if it holds a valid flag.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static TipsDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TipsDetailFragmentArgs __result = new TipsDetailFragmentArgs();
    // Lets the bundle find app classes such as Tip when it unmarshals parceled data.
    bundle.setClassLoader(TipsDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("tip")) {

      // Decided by the interfaces that Tip declares, not by the stored object.
      if (Parcelable.class.isAssignableFrom(Tip.class) || Serializable.class.isAssignableFrom(Tip.class)) {
        Tip tip = (Tip) bundle.get("tip");
        if (tip == null) {
          throw new IllegalArgumentException("Argument \"tip\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("tip", tip);
      } else {
        throw new UnsupportedOperationException(Tip.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"tip\" is missing and does not have an android:defaultValue");
    }
    // A missing flag is stored as an explicit false, so args read from a bundle always contain the
    // flag key.
    if (bundle.containsKey("isLoggedIn")) {
      boolean isLoggedIn = bundle.getBoolean("isLoggedIn");
      __result.arguments.put("isLoggedIn", isLoggedIn);
    } else {
      __result.arguments.put("isLoggedIn", false);
    }
    return __result;
  }

  /**
   * Same rules as fromBundle, applied to a SavedStateHandle; the flag is unboxed through a cast,
   * so a stored value that is not a Boolean throws ClassCastException.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static TipsDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TipsDetailFragmentArgs __result = new TipsDetailFragmentArgs();
    if (savedStateHandle.contains("tip")) {
      Tip tip = (Tip) savedStateHandle.get("tip");
      if (tip == null) {
        throw new IllegalArgumentException("Argument \"tip\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tip", tip);
    } else {
      throw new IllegalArgumentException("Required argument \"tip\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isLoggedIn")) {
      boolean isLoggedIn = (boolean) savedStateHandle.get("isLoggedIn");
      __result.arguments.put("isLoggedIn", isLoggedIn);
    } else {
      __result.arguments.put("isLoggedIn", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Tip getTip() {
    return (Tip) arguments.get("tip");
  }

  /**
   * Boolean.TRUE.equals maps a missing or null entry to false instead of failing on unboxing.
   */
  @SuppressWarnings("unchecked")
  public boolean getIsLoggedIn() {
    return Boolean.TRUE.equals(arguments.get("isLoggedIn"));
  }

  /**
   * The tip goes in as Parcelable when Tip implements Parcelable and as Serializable otherwise,
   * and the flag is always written. For example, args built with only a Tip give a bundle that
   * holds the tip and isLoggedIn=false.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("tip")) {
      Tip tip = (Tip) arguments.get("tip");
      if (Parcelable.class.isAssignableFrom(Tip.class) || tip == null) {
        __result.putParcelable("tip", (Parcelable) Parcelable.class.cast(tip));
      } else if (Serializable.class.isAssignableFrom(Tip.class)) {
        __result.putSerializable("tip", (Serializable) Serializable.class.cast(tip));
      } else {
        throw new UnsupportedOperationException(Tip.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isLoggedIn")) {
      boolean isLoggedIn = (boolean) arguments.get("isLoggedIn");
      __result.putBoolean("isLoggedIn", isLoggedIn);
    } else {
      __result.putBoolean("isLoggedIn", false);
    }
    return __result;
  }

  /**
   * Makes the same choices as toBundle, but writes into a new SavedStateHandle.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("tip")) {
      Tip tip = (Tip) arguments.get("tip");
      if (Parcelable.class.isAssignableFrom(Tip.class) || tip == null) {
        __result.set("tip", (Parcelable) Parcelable.class.cast(tip));
      } else if (Serializable.class.isAssignableFrom(Tip.class)) {
        __result.set("tip", (Serializable) Serializable.class.cast(tip));
      } else {
        throw new UnsupportedOperationException(Tip.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isLoggedIn")) {
      boolean isLoggedIn = (boolean) arguments.get("isLoggedIn");
      __result.set("isLoggedIn", isLoggedIn);
    } else {
      __result.set("isLoggedIn", false);
    }
    return __result;
  }

  /**
   * Key presence is compared as well as value, so args from a builder that never set the flag are
   * not equal to args from a bundle whose flag is false, although both report false.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TipsDetailFragmentArgs that = (TipsDetailFragmentArgs) object;
    if (arguments.containsKey("tip") != that.arguments.containsKey("tip")) {
      return false;
    }
    if (getTip() != null ? !getTip().equals(that.getTip()) : that.getTip() != null) {
      return false;
    }
    if (arguments.containsKey("isLoggedIn") != that.arguments.containsKey("isLoggedIn")) {
      return false;
    }
    if (getIsLoggedIn() != that.getIsLoggedIn()) {
      return false;
    }
    return true;
  }

  /**
   * A tip hashing to 5 with the flag true gives (31 * 1 + 5) * 31 + 1 = 1117; with the flag false
   * the result is 1116.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTip() != null ? getTip().hashCode() : 0);
    result = 31 * result + (getIsLoggedIn() ? 1 : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "TipsDetailFragmentArgs{"
        + "tip=" + getTip()
        + ", isLoggedIn=" + getIsLoggedIn()
        + "}";
  }

  /**
   * Builds args in code: the Tip is required up front, while the flag stays unset until
   * setIsLoggedIn is called.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Tip tip) {
      if (tip == null) {
        throw new IllegalArgumentException("Argument \"tip\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tip", tip);
    }

    /**
     * Copies every entry of existing args, including whether the flag key is present.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull TipsDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Returns a fresh instance; setter calls made on this builder afterwards do not affect it.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public TipsDetailFragmentArgs build() {
      TipsDetailFragmentArgs result = new TipsDetailFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces the tip and returns this builder for chaining; null throws
     * IllegalArgumentException.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setTip(@NonNull Tip tip) {
      if (tip == null) {
        throw new IllegalArgumentException("Argument \"tip\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tip", tip);
      return this;
    }

    /**
     * Stores the flag as a boxed Boolean; after this call the key is present, which matters to
     * equals.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setIsLoggedIn(boolean isLoggedIn) {
      this.arguments.put("isLoggedIn", isLoggedIn);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Tip getTip() {
      return (Tip) arguments.get("tip");
    }

    /**
     * Reports false while the flag has not been set.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsLoggedIn() {
      return Boolean.TRUE.equals(arguments.get("isLoggedIn"));
    }
  }
}
