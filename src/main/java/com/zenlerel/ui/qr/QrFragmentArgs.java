/*
 * Carries one required string, targetQrContent, for a navigation destination and converts it
 * between a Bundle, a SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle
 * reject a missing or null value with IllegalArgumentException, and the Builder also rejects null,
 * so an instance reached through any public path holds a non-null string. The value sits in an
 * untyped map under the key "targetQrContent", the same key used when writing back out, and
 * equality and hashing look only at that string.
 */
package com.zenlerel.ui.qr;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class QrFragmentArgs implements NavArgs {
  /**
   * Untyped map read by every accessor; the literal key must match the one used in the bundle and
   * saved state, or reads return null.
   */
  private final HashMap arguments = new HashMap();

  private QrFragmentArgs() {
  }

  /**
   * putAll copies the entries, so later changes to the builder's map do not reach this instance.
   */
  private QrFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static QrFragmentArgs fromBundle(Bundle bundle) {
    QrFragmentArgs __result = new QrFragmentArgs();
    // The class loader is set before any read so that unparcelling uses the app's classes.
    bundle.setClassLoader(QrFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("targetQrContent")) {
      String targetQrContent;
      targetQrContent = bundle.getString("targetQrContent");
      // A key that is present but maps to null is rejected just like a missing key, because the
      // argument is non-null and has no default.
      if (targetQrContent == null) {
        throw new IllegalArgumentException("Argument \"targetQrContent\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("targetQrContent", targetQrContent);
    } else {
      throw new IllegalArgumentException("Required argument \"targetQrContent\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static QrFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    QrFragmentArgs __result = new QrFragmentArgs();
    // Applies the same presence and non-null rules as fromBundle, reading from saved state
    // instead.
    if (savedStateHandle.contains("targetQrContent")) {
      String targetQrContent;
      targetQrContent = savedStateHandle.get("targetQrContent");
      if (targetQrContent == null) {
        throw new IllegalArgumentException("Argument \"targetQrContent\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("targetQrContent", targetQrContent);
    } else {
      throw new IllegalArgumentException("Required argument \"targetQrContent\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTargetQrContent() {
    return (String) arguments.get("targetQrContent");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only when present; every instance made by the factories or the Builder
    // has it, so in practice the output always carries it.
    if (arguments.containsKey("targetQrContent")) {
      String targetQrContent = (String) arguments.get("targetQrContent");
      __result.putString("targetQrContent", targetQrContent);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("targetQrContent")) {
      String targetQrContent = (String) arguments.get("targetQrContent");
      __result.set("targetQrContent", targetQrContent);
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
    QrFragmentArgs that = (QrFragmentArgs) object;
    // Presence is compared before the value, so the two maps must agree on the key before the
    // strings are compared.
    if (arguments.containsKey("targetQrContent") != that.arguments.containsKey("targetQrContent")) {
      return false;
    }
    if (getTargetQrContent() != null ? !getTargetQrContent().equals(that.getTargetQrContent()) : that.getTargetQrContent() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // One field folded with multiplier 31: a string with hash h gives 31 + h, and null gives 31.
    result = 31 * result + (getTargetQrContent() != null ? getTargetQrContent().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "QrFragmentArgs{"
        + "targetQrContent=" + getTargetQrContent()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, so changing the builder leaves the
     * original untouched.
     */
    public Builder(QrFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The required argument must be given up front; null is rejected here, as it is in the setter.
     */
    public Builder(String targetQrContent) {
      if (targetQrContent == null) {
        throw new IllegalArgumentException("Argument \"targetQrContent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("targetQrContent", targetQrContent);
    }

    @SuppressWarnings("unchecked")
    public QrFragmentArgs build() {
      QrFragmentArgs result = new QrFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setTargetQrContent(String targetQrContent) {
      if (targetQrContent == null) {
        throw new IllegalArgumentException("Argument \"targetQrContent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("targetQrContent", targetQrContent);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getTargetQrContent() {
      return (String) arguments.get("targetQrContent");
    }
  }
}
