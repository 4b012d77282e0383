/*
 * Carries the one navigation argument, a long tipId, between a Bundle or SavedStateHandle and
 * typed code. The fromBundle and fromSavedStateHandle parsers and the Builder fill a private map
 * keyed by the argument name. getTipId, toBundle, toSavedStateHandle, equals, hashCode and
 * toString all read that same map. Every public way to create an instance puts tipId in the map,
 * so reads can unbox it directly.
 */
package com.zenlerel.ui.attestation;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RuleInfoFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private RuleInfoFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RuleInfoFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static RuleInfoFragmentArgs fromBundle(Bundle bundle) {
    RuleInfoFragmentArgs __result = new RuleInfoFragmentArgs();
    bundle.setClassLoader(RuleInfoFragmentArgs.class.getClassLoader());
    // A missing tipId is an error because the argument has no default value. A present key is read
    // with getLong, which returns 0 if the stored value is not a long.
    if (bundle.containsKey("tipId")) {
      long tipId;
      tipId = bundle.getLong("tipId");
      __result.arguments.put("tipId", tipId);
    } else {
      throw new IllegalArgumentException("Required argument \"tipId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static RuleInfoFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    RuleInfoFragmentArgs __result = new RuleInfoFragmentArgs();
    if (savedStateHandle.contains("tipId")) {
      long tipId;
      // The stored Object is unboxed to long here. A null stored under tipId throws
      // NullPointerException, and a value of another type throws ClassCastException.
      tipId = savedStateHandle.get("tipId");
      __result.arguments.put("tipId", tipId);
    } else {
      throw new IllegalArgumentException("Required argument \"tipId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getTipId() {
    // Unboxes the stored Long. The key is present for every instance built through this class's
    // parsers and Builder.
    return (long) arguments.get("tipId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("tipId")) {
      long tipId = (long) arguments.get("tipId");
      __result.putLong("tipId", tipId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("tipId")) {
      long tipId = (long) arguments.get("tipId");
      __result.set("tipId", tipId);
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
    RuleInfoFragmentArgs that = (RuleInfoFragmentArgs) object;
    // Presence of tipId is compared before its value, so two instances that differ only in whether
    // the key exists are unequal.
    if (arguments.containsKey("tipId") != that.arguments.containsKey("tipId")) {
      return false;
    }
    if (getTipId() != that.getTipId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int the way Long.hashCode does. For tipId 5 the high half is 0,
    // so the result is 31 * 1 + 5 = 36.
    result = 31 * result + (int)(getTipId() ^ (getTipId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "RuleInfoFragmentArgs{"
        + "tipId=" + getTipId()
        + "}";
  }

  /**
   * Mutable staging area for the arguments. build passes its map to the private constructor, which
   * copies it with putAll, so later setTipId calls do not change instances already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(RuleInfoFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(long tipId) {
      this.arguments.put("tipId", tipId);
    }

    public RuleInfoFragmentArgs build() {
      RuleInfoFragmentArgs result = new RuleInfoFragmentArgs(arguments);
      return result;
    }

    public Builder setTipId(long tipId) {
      this.arguments.put("tipId", tipId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getTipId() {
      return (long) arguments.get("tipId");
    }
  }
}
