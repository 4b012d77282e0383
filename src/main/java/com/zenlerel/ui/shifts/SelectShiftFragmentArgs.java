/*
 * Holds six optional navigation arguments (storeId, storeName, three flags and
 * previousShiftSelected) and converts them between a Bundle, a SavedStateHandle and a typed
 * object. Each argument has a default: an empty string for the two strings, false for the flags
 * and 0L for previousShiftSelected, so both factory methods fill all six keys even from an empty
 * source. Strings are null-checked on every input path, while the primitives sit boxed in one
 * untyped map and are unboxed by the getters. toBundle and toSavedStateHandle write all six keys,
 * using the same defaults for any key the map lacks.
 */
package com.zenlerel.ui.shifts;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelectShiftFragmentArgs implements NavArgs {
  /**
   * Map from argument name to a boxed String, Boolean or Long; the getters cast and unbox, so a
   * value of another boxed type fails with ClassCastException when read.
   */
  private final HashMap arguments = new HashMap();

  private SelectShiftFragmentArgs() {
  }

  /**
   * putAll copies the builder's entries, so the built instance is independent of later builder
   * changes.
   */
  private SelectShiftFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SelectShiftFragmentArgs fromBundle(Bundle bundle) {
    SelectShiftFragmentArgs __result = new SelectShiftFragmentArgs();
    // Set before any read so that unparcelling uses the app's class loader.
    bundle.setClassLoader(SelectShiftFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("storeId")) {
      String storeId;
      storeId = bundle.getString("storeId");
      // A present key mapped to null is rejected, not replaced with the empty default that a
      // missing key gets.
      if (storeId == null) {
        throw new IllegalArgumentException("Argument \"storeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("storeId", storeId);
    } else {
      // A missing storeId becomes the empty string, so instances built here always hold the key.
      __result.arguments.put("storeId", "");
    }
    if (bundle.containsKey("storeName")) {
      String storeName;
      storeName = bundle.getString("storeName");
      if (storeName == null) {
        throw new IllegalArgumentException("Argument \"storeName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("storeName", storeName);
    } else {
      __result.arguments.put("storeName", "");
    }
    if (bundle.containsKey("strictShiftSite")) {
      boolean strictShiftSite;
      // A primitive read cannot yield null, so the flags need no null check like the one on the
      // strings.
      strictShiftSite = bundle.getBoolean("strictShiftSite");
      __result.arguments.put("strictShiftSite", strictShiftSite);
    } else {
      __result.arguments.put("strictShiftSite", false);
    }
    if (bundle.containsKey("previousShiftSelected")) {
      long previousShiftSelected;
      previousShiftSelected = bundle.getLong("previousShiftSelected");
      __result.arguments.put("previousShiftSelected", previousShiftSelected);
    } else {
      // The default is written as 0L so it is boxed as a Long; the getter's (long) cast would fail
      // on an Integer.
      __result.arguments.put("previousShiftSelected", 0L);
    }
    if (bundle.containsKey("projectSoFeatureEnabled")) {
      boolean projectSoFeatureEnabled;
      projectSoFeatureEnabled = bundle.getBoolean("projectSoFeatureEnabled");
      __result.arguments.put("projectSoFeatureEnabled", projectSoFeatureEnabled);
    } else {
      __result.arguments.put("projectSoFeatureEnabled", false);
    }
    if (bundle.containsKey("projectSoHideOnDemand")) {
      boolean projectSoHideOnDemand;
      projectSoHideOnDemand = bundle.getBoolean("projectSoHideOnDemand");
      __result.arguments.put("projectSoHideOnDemand", projectSoHideOnDemand);
    } else {
      __result.arguments.put("projectSoHideOnDemand", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static SelectShiftFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    SelectShiftFragmentArgs __result = new SelectShiftFragmentArgs();
    // Same presence, null and default rules as fromBundle, reading from saved state.
    if (savedStateHandle.contains("storeId")) {
      String storeId;
      storeId = savedStateHandle.get("storeId");
      if (storeId == null) {
        throw new IllegalArgumentException("Argument \"storeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("storeId", storeId);
    } else {
      __result.arguments.put("storeId", "");
    }
    if (savedStateHandle.contains("storeName")) {
      String storeName;
      storeName = savedStateHandle.get("storeName");
      if (storeName == null) {
        throw new IllegalArgumentException("Argument \"storeName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("storeName", storeName);
    } else {
      __result.arguments.put("storeName", "");
    }
    if (savedStateHandle.contains("strictShiftSite")) {
      boolean strictShiftSite;
      // Assigning to a primitive unboxes the stored object, so the value under this key must be a
      // Boolean.
      strictShiftSite = savedStateHandle.get("strictShiftSite");
      __result.arguments.put("strictShiftSite", strictShiftSite);
    } else {
      __result.arguments.put("strictShiftSite", false);
    }
    if (savedStateHandle.contains("previousShiftSelected")) {
      long previousShiftSelected;
      // Unboxing to long requires a Long here; an Integer saved under this key fails with
      // ClassCastException.
      previousShiftSelected = savedStateHandle.get("previousShiftSelected");
      __result.arguments.put("previousShiftSelected", previousShiftSelected);
    } else {
      __result.arguments.put("previousShiftSelected", 0L);
    }
    if (savedStateHandle.contains("projectSoFeatureEnabled")) {
      boolean projectSoFeatureEnabled;
      projectSoFeatureEnabled = savedStateHandle.get("projectSoFeatureEnabled");
      __result.arguments.put("projectSoFeatureEnabled", projectSoFeatureEnabled);
    } else {
      __result.arguments.put("projectSoFeatureEnabled", false);
    }
    if (savedStateHandle.contains("projectSoHideOnDemand")) {
      boolean projectSoHideOnDemand;
      projectSoHideOnDemand = savedStateHandle.get("projectSoHideOnDemand");
      __result.arguments.put("projectSoHideOnDemand", projectSoHideOnDemand);
    } else {
      __result.arguments.put("projectSoHideOnDemand", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getStoreId() {
    // Returns null only for a map lacking the key; both factory methods always fill it.
    return (String) arguments.get("storeId");
  }

  @SuppressWarnings("unchecked")
  public String getStoreName() {
    return (String) arguments.get("storeName");
  }

  @SuppressWarnings("unchecked")
  public boolean getStrictShiftSite() {
    // Unboxes the stored Boolean, so the key must be present in the map, as both factory methods
    // guarantee.
    return (boolean) arguments.get("strictShiftSite");
  }

  @SuppressWarnings("unchecked")
  public long getPreviousShiftSelected() {
    // The (long) cast on an Object casts to Long and then unboxes, so the stored value must be a
    // Long.
    return (long) arguments.get("previousShiftSelected");
  }

  @SuppressWarnings("unchecked")
  public boolean getProjectSoFeatureEnabled() {
    return (boolean) arguments.get("projectSoFeatureEnabled");
  }

  @SuppressWarnings("unchecked")
  public boolean getProjectSoHideOnDemand() {
    return (boolean) arguments.get("projectSoHideOnDemand");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    // Every key is written: the stored value when present, otherwise the same default the
    // factories use, so the result reads back through fromBundle with identical values.
    Bundle __result = new Bundle();
    if (arguments.containsKey("storeId")) {
      String storeId = (String) arguments.get("storeId");
      __result.putString("storeId", storeId);
    } else {
      // Falls back to the empty string, matching the default in fromBundle.
      __result.putString("storeId", "");
    }
    if (arguments.containsKey("storeName")) {
      String storeName = (String) arguments.get("storeName");
      __result.putString("storeName", storeName);
    } else {
      __result.putString("storeName", "");
    }
    if (arguments.containsKey("strictShiftSite")) {
      boolean strictShiftSite = (boolean) arguments.get("strictShiftSite");
      __result.putBoolean("strictShiftSite", strictShiftSite);
    } else {
      __result.putBoolean("strictShiftSite", false);
    }
    if (arguments.containsKey("previousShiftSelected")) {
      long previousShiftSelected = (long) arguments.get("previousShiftSelected");
      __result.putLong("previousShiftSelected", previousShiftSelected);
    } else {
      __result.putLong("previousShiftSelected", 0L);
    }
    if (arguments.containsKey("projectSoFeatureEnabled")) {
      boolean projectSoFeatureEnabled = (boolean) arguments.get("projectSoFeatureEnabled");
      __result.putBoolean("projectSoFeatureEnabled", projectSoFeatureEnabled);
    } else {
      __result.putBoolean("projectSoFeatureEnabled", false);
    }
    if (arguments.containsKey("projectSoHideOnDemand")) {
      boolean projectSoHideOnDemand = (boolean) arguments.get("projectSoHideOnDemand");
      __result.putBoolean("projectSoHideOnDemand", projectSoHideOnDemand);
    } else {
      __result.putBoolean("projectSoHideOnDemand", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle: all six keys are set, and defaults fill any gaps, so fromSavedStateHandle
    // reads the same values back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("storeId")) {
      String storeId = (String) arguments.get("storeId");
      __result.set("storeId", storeId);
    } else {
      __result.set("storeId", "");
    }
    if (arguments.containsKey("storeName")) {
      String storeName = (String) arguments.get("storeName");
      __result.set("storeName", storeName);
    } else {
      __result.set("storeName", "");
    }
    if (arguments.containsKey("strictShiftSite")) {
      boolean strictShiftSite = (boolean) arguments.get("strictShiftSite");
      __result.set("strictShiftSite", strictShiftSite);
    } else {
      __result.set("strictShiftSite", false);
    }
    if (arguments.containsKey("previousShiftSelected")) {
      long previousShiftSelected = (long) arguments.get("previousShiftSelected");
      __result.set("previousShiftSelected", previousShiftSelected);
    } else {
      __result.set("previousShiftSelected", 0L);
    }
    if (arguments.containsKey("projectSoFeatureEnabled")) {
      boolean projectSoFeatureEnabled = (boolean) arguments.get("projectSoFeatureEnabled");
      __result.set("projectSoFeatureEnabled", projectSoFeatureEnabled);
    } else {
      __result.set("projectSoFeatureEnabled", false);
    }
    if (arguments.containsKey("projectSoHideOnDemand")) {
      boolean projectSoHideOnDemand = (boolean) arguments.get("projectSoHideOnDemand");
      __result.set("projectSoHideOnDemand", projectSoHideOnDemand);
    } else {
      __result.set("projectSoHideOnDemand", false);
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
    SelectShiftFragmentArgs that = (SelectShiftFragmentArgs) object;
    // Each argument compares presence first, then value, so two instances are equal only when both
    // agree on which keys exist and on every stored value.
    if (arguments.containsKey("storeId") != that.arguments.containsKey("storeId")) {
      return false;
    }
    if (getStoreId() != null ? !getStoreId().equals(that.getStoreId()) : that.getStoreId() != null) {
      return false;
    }
    if (arguments.containsKey("storeName") != that.arguments.containsKey("storeName")) {
      return false;
    }
    if (getStoreName() != null ? !getStoreName().equals(that.getStoreName()) : that.getStoreName() != null) {
      return false;
    }
    if (arguments.containsKey("strictShiftSite") != that.arguments.containsKey("strictShiftSite")) {
      return false;
    }
    // Flags and the long are compared with != on unboxed primitives; the strings use equals.
    if (getStrictShiftSite() != that.getStrictShiftSite()) {
      return false;
    }
    if (arguments.containsKey("previousShiftSelected") != that.arguments.containsKey("previousShiftSelected")) {
      return false;
    }
    if (getPreviousShiftSelected() != that.getPreviousShiftSelected()) {
      return false;
    }
    if (arguments.containsKey("projectSoFeatureEnabled") != that.arguments.containsKey("projectSoFeatureEnabled")) {
      return false;
    }
    if (getProjectSoFeatureEnabled() != that.getProjectSoFeatureEnabled()) {
      return false;
    }
    if (arguments.containsKey("projectSoHideOnDemand") != that.arguments.containsKey("projectSoHideOnDemand")) {
      return false;
    }
    if (getProjectSoHideOnDemand() != that.getProjectSoHideOnDemand()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Fields fold in declaration order with multiplier 31; with all defaults, both empty strings
    // hash to 0 and every flag and the long give 0, so six steps from 1 give 31^6 = 887503681.
    result = 31 * result + (getStoreId() != null ? getStoreId().hashCode() : 0);
    result = 31 * result + (getStoreName() != null ? getStoreName().hashCode() : 0);
    result = 31 * result + (getStrictShiftSite() ? 1 : 0);
    // Folds 64 bits into 32 by XORing the high half onto the low half; for example 1L << 32 gives
    // 1, and 5L gives 5.
    result = 31 * result + (int) (getPreviousShiftSelected() ^ (getPreviousShiftSelected() >>> 32));
    result = 31 * result + (getProjectSoFeatureEnabled() ? 1 : 0);
    result = 31 * result + (getProjectSoHideOnDemand() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelectShiftFragmentArgs{"
        + "storeId=" + getStoreId()
        + ", storeName=" + getStoreName()
        + ", strictShiftSite=" + getStrictShiftSite()
        + ", previousShiftSelected=" + getPreviousShiftSelected()
        + ", projectSoFeatureEnabled=" + getProjectSoFeatureEnabled()
        + ", projectSoHideOnDemand=" + getProjectSoHideOnDemand()
        + "}";
  }

  /**
   * Collects arguments in its own map; build applies no defaults, so only keys copied from an
   * original or set through a setter reach the result.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies an existing instance's entries, so editing the builder leaves the original unchanged.
     */
    public Builder(SelectShiftFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with an empty map; no key exists until a setter runs.
     */
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public SelectShiftFragmentArgs build() {
      // The constructor copies the map, so the builder can keep changing and building further
      // instances without altering this one.
      SelectShiftFragmentArgs result = new SelectShiftFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setStoreId(String storeId) {
      // Only the string setters check for null; the primitive setters cannot receive it.
      if (storeId == null) {
        throw new IllegalArgumentException("Argument \"storeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("storeId", storeId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setStoreName(String storeName) {
      if (storeName == null) {
        throw new IllegalArgumentException("Argument \"storeName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("storeName", storeName);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setStrictShiftSite(boolean strictShiftSite) {
      // Autoboxed to Boolean, the type the boolean getters unbox.
      this.arguments.put("strictShiftSite", strictShiftSite);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setPreviousShiftSelected(long previousShiftSelected) {
      // Autoboxed to Long, matching what the (long) cast in the getters expects.
      this.arguments.put("previousShiftSelected", previousShiftSelected);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setProjectSoFeatureEnabled(boolean projectSoFeatureEnabled) {
      this.arguments.put("projectSoFeatureEnabled", projectSoFeatureEnabled);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setProjectSoHideOnDemand(boolean projectSoHideOnDemand) {
      this.arguments.put("projectSoHideOnDemand", projectSoHideOnDemand);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getStoreId() {
      // Reads the builder's current value and returns null if storeId was neither set nor copied
      // in.
      return (String) arguments.get("storeId");
    }

    @SuppressWarnings("unchecked")
    public String getStoreName() {
      return (String) arguments.get("storeName");
    }

    @SuppressWarnings("unchecked")
    public boolean getStrictShiftSite() {
      // Unboxes the stored value, so strictShiftSite must already have been set or copied in.
      return (boolean) arguments.get("strictShiftSite");
    }

    @SuppressWarnings("unchecked")
    public long getPreviousShiftSelected() {
      return (long) arguments.get("previousShiftSelected");
    }

    @SuppressWarnings("unchecked")
    public boolean getProjectSoFeatureEnabled() {
      return (boolean) arguments.get("projectSoFeatureEnabled");
    }

    @SuppressWarnings("unchecked")
    public boolean getProjectSoHideOnDemand() {
      return (boolean) arguments.get("projectSoHideOnDemand");
    }
  }
}
