/*
 * Carries the navigation arguments for the help center screen: one required userType, kept in a
 * raw HashMap under the key "userType". fromBundle and fromSavedStateHandle read the value and
 * throw IllegalArgumentException when the key is missing or the value is null. toBundle and
 * toSavedStateHandle write it back under the same key. Builder either copies an existing
 * instance's map or starts from a non-null userType, and build() passes its map to the private
 * map-taking constructor, so instances from these paths always hold a non-null userType.
 */
package com.zenlerel.ui.helpcenter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zenlerel.data.model.UserType;

import java.io.Serializable;
import java.util.HashMap;

public class HelpCenterFragmentArgs implements NavArgs {
  /**
   * Every method reads and writes the literal key "userType"; changing it in one place breaks the
   * round trip between toBundle and fromBundle.
   */
  private final HashMap arguments = new HashMap();

  private HelpCenterFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private HelpCenterFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so setters called on the Builder after build() do not change an
    // args object it already produced.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HelpCenterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HelpCenterFragmentArgs __result = new HelpCenterFragmentArgs();
    // The class loader is set before Bundle.get so a Parcelable UserType can be unmarshalled with
    // the app's classes.
    bundle.setClassLoader(HelpCenterFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("userType")) {
      // Refuses a UserType that a Bundle cannot hold before any value is read.
      if (!Parcelable.class.isAssignableFrom(UserType.class) &&
          !Serializable.class.isAssignableFrom(UserType.class)) {
        throw new UnsupportedOperationException(UserType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A missing key and a key present with a null value both end in IllegalArgumentException,
      // each with its own message.
      UserType userType = (UserType) bundle.get("userType");
      if (userType == null) {
        throw new IllegalArgumentException("Argument \"userType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userType", userType);
    } else {
      throw new IllegalArgumentException("Required argument \"userType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HelpCenterFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    HelpCenterFragmentArgs __result = new HelpCenterFragmentArgs();
    if (savedStateHandle.contains("userType")) {
      // There is no class loader or type check on this path; the stored object is cast to UserType
      // on assignment.
      UserType userType = savedStateHandle.get("userType");
      if (userType == null) {
        throw new IllegalArgumentException("Argument \"userType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userType", userType);
    } else {
      throw new IllegalArgumentException("Required argument \"userType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UserType getUserType() {
    // The cast comes from the raw map; a non-UserType value under this key would throw
    // ClassCastException here.
    return (UserType) arguments.get("userType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("userType")) {
      UserType userType = (UserType) arguments.get("userType");
      // A null value takes the Parcelable branch because Parcelable.class.cast(null) returns null,
      // so a null entry is stored instead of reaching the exception.
      if (Parcelable.class.isAssignableFrom(UserType.class) || userType == null) {
        __result.putParcelable("userType", Parcelable.class.cast(userType));
      } else if (Serializable.class.isAssignableFrom(UserType.class)) {
        __result.putSerializable("userType", Serializable.class.cast(userType));
      } else {
        throw new UnsupportedOperationException(UserType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("userType")) {
      UserType userType = (UserType) arguments.get("userType");
      // Same branch order as toBundle, so a null value is stored as null.
      if (Parcelable.class.isAssignableFrom(UserType.class) || userType == null) {
        __result.set("userType", Parcelable.class.cast(userType));
      } else if (Serializable.class.isAssignableFrom(UserType.class)) {
        __result.set("userType", Serializable.class.cast(userType));
      } else {
        throw new UnsupportedOperationException(UserType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    HelpCenterFragmentArgs that = (HelpCenterFragmentArgs) object;
    // Key presence is compared before the values, and the value comparison is null-aware.
    if (arguments.containsKey("userType") != that.arguments.containsKey("userType")) {
      return false;
    }
    if (getUserType() != null ? !getUserType().equals(that.getUserType()) : that.getUserType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a userType with hash 7 gives 31*1 + 7 = 38; a null userType gives 31.
    result = 31 * result + (getUserType() != null ? getUserType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HelpCenterFragmentArgs{"
        + "userType=" + getUserType()
        + "}";
  }

  public static final class Builder {
    /**
     * The builder has its own map, and build() copies it, so one builder can produce several
     * independent args objects.
     */
    private final HashMap arguments = new HashMap();

    public Builder(HelpCenterFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UserType userType) {
      if (userType == null) {
        throw new IllegalArgumentException("Argument \"userType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userType", userType);
    }

    @NonNull
    public HelpCenterFragmentArgs build() {
      HelpCenterFragmentArgs result = new HelpCenterFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUserType(@NonNull UserType userType) {
      if (userType == null) {
        throw new IllegalArgumentException("Argument \"userType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userType", userType);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public UserType getUserType() {
      return (UserType) arguments.get("userType");
    }
  }
}
