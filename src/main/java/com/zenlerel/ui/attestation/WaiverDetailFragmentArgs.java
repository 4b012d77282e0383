/*
 * Carries the one required navigation argument, a non-null Agreement, between a Bundle or
 * SavedStateHandle and typed code. The parsers and the Builder fill a private map keyed by
 * argument name, and every getter, serializer, equals, hashCode and toString reads from it. The
 * parsers, the Builder constructor that takes an Agreement, and setAgreement each reject a missing
 * key or a null Agreement with IllegalArgumentException. Writing back out chooses the Parcelable
 * or Serializable path by checking at run time which interface Agreement implements.
 */
package com.zenlerel.ui.attestation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zenlerel.domain.attestation.Agreement;

import java.io.Serializable;
import java.util.HashMap;

public class WaiverDetailFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private WaiverDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WaiverDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static WaiverDetailFragmentArgs fromBundle(Bundle bundle) {
    WaiverDetailFragmentArgs __result = new WaiverDetailFragmentArgs();
    bundle.setClassLoader(WaiverDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("agreement")) {
      Agreement agreement;
      // The check is made on the class, not the value, so it gives the same answer on every call.
      // When it fails, nothing is read and UnsupportedOperationException is thrown. bundle.get
      // returns the stored object untyped, and the cast to Agreement throws ClassCastException if
      // another type sits under the key.
      if (Parcelable.class.isAssignableFrom(Agreement.class) || Serializable.class.isAssignableFrom(Agreement.class)) {
        agreement = (Agreement) bundle.get("agreement");
      } else {
        throw new UnsupportedOperationException(Agreement.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is its own error, separate from a missing key,
      // because the argument is declared non-null.
      if (agreement == null) {
        throw new IllegalArgumentException("Argument \"agreement\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("agreement", agreement);
    } else {
      throw new IllegalArgumentException("Required argument \"agreement\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static WaiverDetailFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    WaiverDetailFragmentArgs __result = new WaiverDetailFragmentArgs();
    if (savedStateHandle.contains("agreement")) {
      Agreement agreement;
      // Unlike fromBundle, no Parcelable or Serializable check is made here. The object is taken
      // from the handle as is, and the assignment casts it to Agreement.
      agreement = savedStateHandle.get("agreement");
      if (agreement == null) {
        throw new IllegalArgumentException("Argument \"agreement\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("agreement", agreement);
    } else {
      throw new IllegalArgumentException("Required argument \"agreement\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Agreement getAgreement() {
    return (Agreement) arguments.get("agreement");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("agreement")) {
      Agreement agreement = (Agreement) arguments.get("agreement");
      // The null test sends a null value down the putParcelable path, where Class.cast accepts
      // null without throwing. When Agreement is Parcelable, this branch is taken even if
      // Agreement is also Serializable.
      if (Parcelable.class.isAssignableFrom(Agreement.class) || agreement == null) {
        __result.putParcelable("agreement", (Parcelable) Parcelable.class.cast(agreement));
      } else if (Serializable.class.isAssignableFrom(Agreement.class)) {
        __result.putSerializable("agreement", (Serializable) Serializable.class.cast(agreement));
      } else {
        throw new UnsupportedOperationException(Agreement.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("agreement")) {
      Agreement agreement = (Agreement) arguments.get("agreement");
      // Uses the same branch order as toBundle, so both outputs pick the same interface for a
      // given Agreement type.
      if (Parcelable.class.isAssignableFrom(Agreement.class) || agreement == null) {
        __result.set("agreement", (Parcelable) Parcelable.class.cast(agreement));
      } else if (Serializable.class.isAssignableFrom(Agreement.class)) {
        __result.set("agreement", (Serializable) Serializable.class.cast(agreement));
      } else {
        throw new UnsupportedOperationException(Agreement.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    WaiverDetailFragmentArgs that = (WaiverDetailFragmentArgs) object;
    // Presence is compared first. Values are then compared with Agreement.equals, and two null
    // values count as equal.
    if (arguments.containsKey("agreement") != that.arguments.containsKey("agreement")) {
      return false;
    }
    if (getAgreement() != null ? !getAgreement().equals(that.getAgreement()) : that.getAgreement() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Delegates to Agreement.hashCode, so equal instances hash alike as long as Agreement keeps
    // equals and hashCode consistent. A null agreement contributes 0, giving 31 * 1 + 0 = 31.
    result = 31 * result + (getAgreement() != null ? getAgreement().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WaiverDetailFragmentArgs{"
        + "agreement=" + getAgreement()
        + "}";
  }

  /**
   * build copies this map into a new instance, so later setAgreement calls leave results already
   * built unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(WaiverDetailFragmentArgs original) {
      // Copies without checking again: instances reach this point only through the parsers or
      // Builder, which have already rejected null.
      this.arguments.putAll(original.arguments);
    }

    public Builder(Agreement agreement) {
      if (agreement == null) {
        throw new IllegalArgumentException("Argument \"agreement\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("agreement", agreement);
    }

    public WaiverDetailFragmentArgs build() {
      WaiverDetailFragmentArgs result = new WaiverDetailFragmentArgs(arguments);
      return result;
    }

    public Builder setAgreement(Agreement agreement) {
      if (agreement == null) {
        throw new IllegalArgumentException("Argument \"agreement\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("agreement", agreement);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Agreement getAgreement() {
      return (Agreement) arguments.get("agreement");
    }
  }
}
