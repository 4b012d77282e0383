/*
 * Carries the single navigation argument proofOfCompletionKey into the proof screen. Instances are
 * read from a Bundle or a SavedStateHandle, or assembled with Builder, and can be written back to
 * either container. When reading, a missing key becomes the string "default" and an explicit null
 * throws IllegalArgumentException. When writing, an absent entry is also written as "default".
 */
package com.zenlerel.ui.proofofcompletion;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProofFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. The string key must match the one used by every reader
   * and writer in this class.
   */
  private final HashMap arguments = new HashMap();

  private ProofFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ProofFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ProofFragmentArgs fromBundle(Bundle bundle) {
    ProofFragmentArgs __result = new ProofFragmentArgs();
    // Sets the class loader before reading, so that values in the bundle are unparcelled with this
    // app's classes.
    bundle.setClassLoader(ProofFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("proofOfCompletionKey")) {
      String proofOfCompletionKey;
      proofOfCompletionKey = bundle.getString("proofOfCompletionKey");
      // A key that is present with a null value is rejected, unlike an absent key, which falls
      // back to the default below.
      if (proofOfCompletionKey == null) {
        throw new IllegalArgumentException("Argument \"proofOfCompletionKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("proofOfCompletionKey", proofOfCompletionKey);
    } else {
      __result.arguments.put("proofOfCompletionKey", "default");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ProofFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ProofFragmentArgs __result = new ProofFragmentArgs();
    if (savedStateHandle.contains("proofOfCompletionKey")) {
      String proofOfCompletionKey;
      // get() returns whatever is stored under the key, and the assignment casts it to String; a
      // value of another type fails here with ClassCastException.
      proofOfCompletionKey = savedStateHandle.get("proofOfCompletionKey");
      if (proofOfCompletionKey == null) {
        throw new IllegalArgumentException("Argument \"proofOfCompletionKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("proofOfCompletionKey", proofOfCompletionKey);
    } else {
      __result.arguments.put("proofOfCompletionKey", "default");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getProofOfCompletionKey() {
    // Returns null only for instances built by a Builder on which the key was never set. Instances
    // from fromBundle or fromSavedStateHandle always hold a value.
    return (String) arguments.get("proofOfCompletionKey");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("proofOfCompletionKey")) {
      String proofOfCompletionKey = (String) arguments.get("proofOfCompletionKey");
      __result.putString("proofOfCompletionKey", proofOfCompletionKey);
    } else {
      // Writes "default" when the key is absent, so a Builder that never set the key still yields
      // a bundle that reads back through fromBundle as "default".
      __result.putString("proofOfCompletionKey", "default");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("proofOfCompletionKey")) {
      String proofOfCompletionKey = (String) arguments.get("proofOfCompletionKey");
      __result.set("proofOfCompletionKey", proofOfCompletionKey);
    } else {
      __result.set("proofOfCompletionKey", "default");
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
    ProofFragmentArgs that = (ProofFragmentArgs) object;
    // Compares key presence first. An instance with no entry therefore never equals one holding
    // "default", even though both serialise to the same bundle.
    if (arguments.containsKey("proofOfCompletionKey") != that.arguments.containsKey("proofOfCompletionKey")) {
      return false;
    }
    // Null-safe comparison of the values; two instances that both lack the key compare equal.
    if (getProofOfCompletionKey() != null ? !getProofOfCompletionKey().equals(that.getProofOfCompletionKey()) : that.getProofOfCompletionKey() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the same value as equals, so equal instances hash alike. An absent key contributes 0,
    // which gives 31*1+0 = 31.
    result = 31 * result + (getProofOfCompletionKey() != null ? getProofOfCompletionKey().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProofFragmentArgs{"
        + "proofOfCompletionKey=" + getProofOfCompletionKey()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(ProofFragmentArgs original) {
      // Copies the original's map, so later setters on this builder do not change the original.
      this.arguments.putAll(original.arguments);
    }

    public ProofFragmentArgs build() {
      // The private constructor copies the map again, so builder calls made after build() leave
      // the built instance unchanged.
      ProofFragmentArgs result = new ProofFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setProofOfCompletionKey(String proofOfCompletionKey) {
      // Rejects null at once, so a built instance never holds a null value under the key.
      if (proofOfCompletionKey == null) {
        throw new IllegalArgumentException("Argument \"proofOfCompletionKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("proofOfCompletionKey", proofOfCompletionKey);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getProofOfCompletionKey() {
      return (String) arguments.get("proofOfCompletionKey");
    }
  }
}
