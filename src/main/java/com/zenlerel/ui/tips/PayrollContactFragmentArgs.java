/*
 * Carries one required navigation argument, a PayrollContactInfo, through the Navigation NavArgs
 * contract. The value lives in a private map under the name "payrollContactInfo", and that same
 * string is the key used when reading from or writing to a Bundle or SavedStateHandle, so both
 * ends of a round trip must use it. Instances come only from fromBundle, fromSavedStateHandle or
 * the nested Builder. Each of these rejects a missing or null contact, so every instance holds a
 * non-null value that toBundle and toSavedStateHandle can write back out.
 */
package com.zenlerel.ui.tips;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zenlerel.domain.model.PayrollContactInfo;

import java.io.Serializable;
import java.util.HashMap;

public class PayrollContactFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; once a factory method or build() returns, nothing in this
   * class writes to it again.
   */
  private final HashMap arguments = new HashMap();

  private PayrollContactFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PayrollContactFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries into this instance's own map, so later builder calls do not
    // change args that were already built.
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the argument from a Bundle, such as a fragment's arguments, and throws
   * IllegalArgumentException when the key is absent or holds null, because the argument has no
   * default.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static PayrollContactFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PayrollContactFragmentArgs __result = new PayrollContactFragmentArgs();
    // Sets this class's loader on the bundle so it can find the app's own PayrollContactInfo class
    // when it unmarshals parceled data.
    bundle.setClassLoader(PayrollContactFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("payrollContactInfo")) {

      // The test is on the declared class, not on the stored value, so it gives the same answer on
      // every call; only a type that is neither Parcelable nor Serializable reaches the
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(PayrollContactInfo.class) || Serializable.class.isAssignableFrom(PayrollContactInfo.class)) {
        PayrollContactInfo payrollContactInfo = (PayrollContactInfo) bundle.get("payrollContactInfo");
        // A key that is present but holds null is treated as an error, not as a missing value.
        if (payrollContactInfo == null) {
          throw new IllegalArgumentException("Argument \"payrollContactInfo\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("payrollContactInfo", payrollContactInfo);
      } else {
        throw new UnsupportedOperationException(PayrollContactInfo.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"payrollContactInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same contract as fromBundle, but for a SavedStateHandle; no class loader is set and no
   * Parcelable or Serializable test is made, so a stored value of another type fails at the cast
   * with ClassCastException.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static PayrollContactFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PayrollContactFragmentArgs __result = new PayrollContactFragmentArgs();
    if (savedStateHandle.contains("payrollContactInfo")) {
      PayrollContactInfo payrollContactInfo = (PayrollContactInfo) savedStateHandle.get("payrollContactInfo");
      if (payrollContactInfo == null) {
        throw new IllegalArgumentException("Argument \"payrollContactInfo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("payrollContactInfo", payrollContactInfo);
    } else {
      throw new IllegalArgumentException("Required argument \"payrollContactInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Non-null for every instance, because each way of creating one rejects a null contact.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public PayrollContactInfo getPayrollContactInfo() {
    return (PayrollContactInfo) arguments.get("payrollContactInfo");
  }

  /**
   * Tests Parcelable first, so a type that implements both interfaces is written with
   * putParcelable; otherwise putSerializable is used. A missing key would leave the bundle empty
   * rather than throw.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("payrollContactInfo")) {
      PayrollContactInfo payrollContactInfo = (PayrollContactInfo) arguments.get("payrollContactInfo");
      if (Parcelable.class.isAssignableFrom(PayrollContactInfo.class) || payrollContactInfo == null) {
        __result.putParcelable("payrollContactInfo", (Parcelable) Parcelable.class.cast(payrollContactInfo));
      } else if (Serializable.class.isAssignableFrom(PayrollContactInfo.class)) {
        __result.putSerializable("payrollContactInfo", (Serializable) Serializable.class.cast(payrollContactInfo));
      } else {
        throw new UnsupportedOperationException(PayrollContactInfo.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Mirrors toBundle into a new SavedStateHandle, passing the value to set() with the same
   * Parcelable-first choice.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("payrollContactInfo")) {
      PayrollContactInfo payrollContactInfo = (PayrollContactInfo) arguments.get("payrollContactInfo");
      if (Parcelable.class.isAssignableFrom(PayrollContactInfo.class) || payrollContactInfo == null) {
        __result.set("payrollContactInfo", (Parcelable) Parcelable.class.cast(payrollContactInfo));
      } else if (Serializable.class.isAssignableFrom(PayrollContactInfo.class)) {
        __result.set("payrollContactInfo", (Serializable) Serializable.class.cast(payrollContactInfo));
      } else {
        throw new UnsupportedOperationException(PayrollContactInfo.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Two args are equal when both have the key, or both lack it, and their contacts are equal by
   * the contact's own equals; a null on both sides also counts as a match.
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
    PayrollContactFragmentArgs that = (PayrollContactFragmentArgs) object;
    if (arguments.containsKey("payrollContactInfo") != that.arguments.containsKey("payrollContactInfo")) {
      return false;
    }
    if (getPayrollContactInfo() != null ? !getPayrollContactInfo().equals(that.getPayrollContactInfo()) : that.getPayrollContactInfo() != null) {
      return false;
    }
    return true;
  }

  /**
   * With a single argument the hash is 31 * 1 plus the contact's hash, so a contact hashing to 7
   * gives 38, and a missing contact gives 31.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getPayrollContactInfo() != null ? getPayrollContactInfo().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "PayrollContactFragmentArgs{"
        + "payrollContactInfo=" + getPayrollContactInfo()
        + "}";
  }

  /**
   * Assembles args in code before navigating; the contact must be passed to the first constructor,
   * so a builder never starts without one unless it copies existing args.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PayrollContactInfo payrollContactInfo) {
      if (payrollContactInfo == null) {
        throw new IllegalArgumentException("Argument \"payrollContactInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("payrollContactInfo", payrollContactInfo);
    }

    /**
     * Starts from a shallow copy of existing args, so the contact can be replaced without touching
     * the original instance.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull PayrollContactFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each call returns a new instance with its own copy of the current entries, so build() can be
     * called again after further changes.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public PayrollContactFragmentArgs build() {
      PayrollContactFragmentArgs result = new PayrollContactFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces the contact and returns this builder for chaining; null is rejected just as in the
     * constructor.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setPayrollContactInfo(@NonNull PayrollContactInfo payrollContactInfo) {
      if (payrollContactInfo == null) {
        throw new IllegalArgumentException("Argument \"payrollContactInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("payrollContactInfo", payrollContactInfo);
      return this;
    }

    /**
     * Reads back the value set so far, before build() is called.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public PayrollContactInfo getPayrollContactInfo() {
      return (PayrollContactInfo) arguments.get("payrollContactInfo");
    }
  }
}
