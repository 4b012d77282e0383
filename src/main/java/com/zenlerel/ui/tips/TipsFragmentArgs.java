/*
 * Holds two navigation arguments: an optional isLoggedIn flag that defaults to false and a
 * required UserType. Both are stored in a private map under "isLoggedIn" and "userType", the same
 * keys used in a Bundle or SavedStateHandle. fromBundle and fromSavedStateHandle read the flag
 * first, then the user type, and throw if the user type is missing or null. The Builder requires a
 * UserType when it is created. toBundle, toSavedStateHandle, equals, hashCode and toString all
 * handle the flag first and the user type second.
 */
package com.zenlerel.ui.tips;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zenlerel.data.model.UserType;

import java.io.Serializable;
import java.util.HashMap;

public class TipsFragmentArgs implements NavArgs {
  /**
   * Name-to-value map; the user type entry is always non-null, and the flag entry may be absent
   * only in args from a Builder that never set it.
   */
  private final HashMap arguments = new HashMap();

  private TipsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TipsFragmentArgs(HashMap argumentsMap) {
    // Copying into a fresh map keeps built args independent of the builder that produced them.
    this.arguments.putAll(argumentsMap);
  }

  /**
   * The flag is read first, but a bundle lacking "userType", or holding null there, still makes
   * the whole call throw IllegalArgumentException.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static TipsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TipsFragmentArgs __result = new TipsFragmentArgs();
    // Lets the bundle locate app classes when it unmarshals the user type.
    bundle.setClassLoader(TipsFragmentArgs.class.getClassLoader());
    // Either branch stores an entry, so args read from a bundle always contain the flag key.
    if (bundle.containsKey("isLoggedIn")) {
      boolean isLoggedIn = bundle.getBoolean("isLoggedIn");
      __result.arguments.put("isLoggedIn", isLoggedIn);
    } else {
      __result.arguments.put("isLoggedIn", false);
    }
    if (bundle.containsKey("userType")) {

      // An enum passes the Serializable test, because every Java enum implements Serializable;
      // that is why the error text accepts an Enum.
      if (Parcelable.class.isAssignableFrom(UserType.class) || Serializable.class.isAssignableFrom(UserType.class)) {
        UserType userType = (UserType) bundle.get("userType");
        if (userType == null) {
          throw new IllegalArgumentException("Argument \"userType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("userType", userType);
      } else {
        throw new UnsupportedOperationException(UserType.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"userType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the fromBundle rules to a SavedStateHandle without setting a class loader or testing
   * the type; a stored value of the wrong type fails at its cast.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static TipsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    TipsFragmentArgs __result = new TipsFragmentArgs();
    if (savedStateHandle.contains("isLoggedIn")) {
      boolean isLoggedIn = (boolean) savedStateHandle.get("isLoggedIn");
      __result.arguments.put("isLoggedIn", isLoggedIn);
    } else {
      __result.arguments.put("isLoggedIn", false);
    }
    if (savedStateHandle.contains("userType")) {
      UserType userType = (UserType) savedStateHandle.get("userType");
      if (userType == null) {
        throw new IllegalArgumentException("Argument \"userType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userType", userType);
    } else {
      throw new IllegalArgumentException("Required argument \"userType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * A missing or null entry reads as false rather than failing on unboxing.
   */
  @SuppressWarnings("unchecked")
  public boolean getIsLoggedIn() {
    return Boolean.TRUE.equals(arguments.get("isLoggedIn"));
  }

  /**
   * Non-null for every instance, because each way of creating one rejects a null user type.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public UserType getUserType() {
    return (UserType) arguments.get("userType");
  }

  /**
   * The flag is always written, as false when unset. The user type goes through putParcelable if
   * UserType implements Parcelable and through putSerializable otherwise; for an enum that is not
   * Parcelable, the second branch is taken.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isLoggedIn")) {
      boolean isLoggedIn = (boolean) arguments.get("isLoggedIn");
      __result.putBoolean("isLoggedIn", isLoggedIn);
    } else {
      __result.putBoolean("isLoggedIn", false);
    }
    if (arguments.containsKey("userType")) {
      UserType userType = (UserType) arguments.get("userType");
      if (Parcelable.class.isAssignableFrom(UserType.class) || userType == null) {
        __result.putParcelable("userType", (Parcelable) Parcelable.class.cast(userType));
      } else if (Serializable.class.isAssignableFrom(UserType.class)) {
        __result.putSerializable("userType", (Serializable) Serializable.class.cast(userType));
      } else {
        throw new UnsupportedOperationException(UserType.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Applies the same flag default and the same Parcelable-first choice to a new SavedStateHandle.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isLoggedIn")) {
      boolean isLoggedIn = (boolean) arguments.get("isLoggedIn");
      __result.set("isLoggedIn", isLoggedIn);
    } else {
      __result.set("isLoggedIn", false);
    }
    if (arguments.containsKey("userType")) {
      UserType userType = (UserType) arguments.get("userType");
      if (Parcelable.class.isAssignableFrom(UserType.class) || userType == null) {
        __result.set("userType", (Parcelable) Parcelable.class.cast(userType));
      } else if (Serializable.class.isAssignableFrom(UserType.class)) {
        __result.set("userType", (Serializable) Serializable.class.cast(userType));
      } else {
        throw new UnsupportedOperationException(UserType.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Compares flag presence, then flag value, then user type presence and equality; two args that
   * both have isLoggedIn=true but different user types are unequal.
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
    TipsFragmentArgs that = (TipsFragmentArgs) object;
    if (arguments.containsKey("isLoggedIn") != that.arguments.containsKey("isLoggedIn")) {
      return false;
    }
    if (getIsLoggedIn() != that.getIsLoggedIn()) {
      return false;
    }
    if (arguments.containsKey("userType") != that.arguments.containsKey("userType")) {
      return false;
    }
    if (getUserType() != null ? !getUserType().equals(that.getUserType()) : that.getUserType() != null) {
      return false;
    }
    return true;
  }

  /**
   * With the flag false and a user type hashing to h, the result is (31 * 1 + 0) * 31 + h = 961 +
   * h; with the flag true it is 992 + h.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getIsLoggedIn() ? 1 : 0);
    result = 31 * result + (getUserType() != null ? getUserType().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "TipsFragmentArgs{"
        + "isLoggedIn=" + getIsLoggedIn()
        + ", userType=" + getUserType()
        + "}";
  }

  /**
   * Builds args in code: the user type is required by the first constructor, and the flag stays
   * unset until setIsLoggedIn is called.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UserType userType) {
      if (userType == null) {
        throw new IllegalArgumentException("Argument \"userType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userType", userType);
    }

    /**
     * Copies every entry of existing args, including whether the flag key is present.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull TipsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Returns a new instance holding a snapshot of the current entries.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public TipsFragmentArgs build() {
      TipsFragmentArgs result = new TipsFragmentArgs(arguments);
      return result;
    }

    /**
     * Stores the flag as a boxed Boolean and returns this builder; once set, the key counts in
     * equals.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setIsLoggedIn(boolean isLoggedIn) {
      this.arguments.put("isLoggedIn", isLoggedIn);
      return this;
    }

    /**
     * Replaces the user type for chaining; null throws IllegalArgumentException, as in the
     * constructor.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setUserType(@NonNull UserType userType) {
      if (userType == null) {
        throw new IllegalArgumentException("Argument \"userType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userType", userType);
      return this;
    }

    /**
     * Reports false until setIsLoggedIn has stored true.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsLoggedIn() {
      return Boolean.TRUE.equals(arguments.get("isLoggedIn"));
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UserType getUserType() {
      return (UserType) arguments.get("userType");
    }
  }
}
