/*
 * Builds the navigation request that leads from the clock screen to the shift selection screen. A
 * caller gets a builder from actionClockFragmentToSelectShiftFragment, chains setters that store
 * values in a private map, and then hands the object to navigation, which reads getActionId and
 * getArguments. Defaults are filled in only when the Bundle is built, so the map itself records
 * just what was set.
 */
package com.zenlerel.ui.clock;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenlerel.R;

import java.util.HashMap;

public class ClockFragmentDirections {
  private ClockFragmentDirections() {
  }

  /**
   * Returns a fresh builder with no arguments set on each call, so separate navigations never
   * share argument state.
   */
  public static ActionClockFragmentToSelectShiftFragment actionClockFragmentToSelectShiftFragment(
      ) {
    return new ActionClockFragmentToSelectShiftFragment();
  }

  /**
   * One object acts as both the mutable argument builder and the NavDirections; each setter
   * returns this so that calls can be chained.
   */
  public static class ActionClockFragmentToSelectShiftFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value. A key is present only after its setter has run,
     * and equals relies on that presence.
     */
    private final HashMap arguments = new HashMap();

    private ActionClockFragmentToSelectShiftFragment(
        ) {
    }

    /**
     * Rejects null, so getArguments never writes a null storeId; an unset storeId is written as an
     * empty string instead.
     */
    public ActionClockFragmentToSelectShiftFragment setStoreId(String storeId) {
      if (storeId == null) {
        throw new IllegalArgumentException("Argument \"storeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("storeId", storeId);
      return this;
    }

    public ActionClockFragmentToSelectShiftFragment setStoreName(String storeName) {
      if (storeName == null) {
        throw new IllegalArgumentException("Argument \"storeName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("storeName", storeName);
      return this;
    }

    /**
     * The flag is stored autoboxed as a Boolean, and the getter and getArguments unbox it again
     * with a cast.
     */
    public ActionClockFragmentToSelectShiftFragment setStrictShiftSite(boolean strictShiftSite) {
      this.arguments.put("strictShiftSite", strictShiftSite);
      return this;
    }

    /**
     * Any long is accepted, including 0, which is also the value getArguments writes when this
     * setter was never called.
     */
    public ActionClockFragmentToSelectShiftFragment setPreviousShiftSelected(
        long previousShiftSelected) {
      this.arguments.put("previousShiftSelected", previousShiftSelected);
      return this;
    }

    public ActionClockFragmentToSelectShiftFragment setProjectSoFeatureEnabled(
        boolean projectSoFeatureEnabled) {
      this.arguments.put("projectSoFeatureEnabled", projectSoFeatureEnabled);
      return this;
    }

    public ActionClockFragmentToSelectShiftFragment setProjectSoHideOnDemand(
        boolean projectSoHideOnDemand) {
      this.arguments.put("projectSoHideOnDemand", projectSoHideOnDemand);
      return this;
    }

    /**
     * Builds a new Bundle on every call, writing all six keys and filling defaults for unset ones:
     * an empty string, false or 0L. For example, after only setStoreId("12") the Bundle holds
     * storeId "12", storeName "", previousShiftSelected 0 and all three flags false.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("storeId")) {
        String storeId = (String) arguments.get("storeId");
        __result.putString("storeId", storeId);
      }
      else {
        __result.putString("storeId", "");
      }
      if (arguments.containsKey("storeName")) {
        String storeName = (String) arguments.get("storeName");
        __result.putString("storeName", storeName);
      }
      else {
        __result.putString("storeName", "");
      }
      if (arguments.containsKey("strictShiftSite")) {
        // The unboxing cast cannot hit null here, because containsKey passed and the setter only
        // ever stores a primitive value.
        boolean strictShiftSite = (boolean) arguments.get("strictShiftSite");
        __result.putBoolean("strictShiftSite", strictShiftSite);
      }
      else {
        __result.putBoolean("strictShiftSite", false);
      }
      if (arguments.containsKey("previousShiftSelected")) {
        long previousShiftSelected = (long) arguments.get("previousShiftSelected");
        __result.putLong("previousShiftSelected", previousShiftSelected);
      }
      else {
        __result.putLong("previousShiftSelected", 0L);
      }
      if (arguments.containsKey("projectSoFeatureEnabled")) {
        boolean projectSoFeatureEnabled = (boolean) arguments.get("projectSoFeatureEnabled");
        __result.putBoolean("projectSoFeatureEnabled", projectSoFeatureEnabled);
      }
      else {
        __result.putBoolean("projectSoFeatureEnabled", false);
      }
      if (arguments.containsKey("projectSoHideOnDemand")) {
        boolean projectSoHideOnDemand = (boolean) arguments.get("projectSoHideOnDemand");
        __result.putBoolean("projectSoHideOnDemand", projectSoHideOnDemand);
      }
      else {
        __result.putBoolean("projectSoHideOnDemand", false);
      }
      return __result;
    }

    /**
     * Names the navigation action resource, which navigation resolves in the graph to find the
     * destination.
     */
    @Override
    public int getActionId() {
      return R.id.action_clockFragment_to_selectShiftFragment;
    }

    /**
     * Returns null when storeId was never set, unlike getArguments, which substitutes an empty
     * string.
     */
    @SuppressWarnings("unchecked")
    public String getStoreId() {
      return (String) arguments.get("storeId");
    }

    @SuppressWarnings("unchecked")
    public String getStoreName() {
      return (String) arguments.get("storeName");
    }

    /**
     * No default applies here: if setStrictShiftSite never ran, unboxing the missing value throws
     * NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public boolean getStrictShiftSite() {
      return (boolean) arguments.get("strictShiftSite");
    }

    /**
     * Same precondition as getStrictShiftSite: setPreviousShiftSelected must run first, or
     * unboxing the missing value throws.
     */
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

    /**
     * Two builders are equal only if they set the same keys with equal values and have the same
     * action id. So an unset storeName differs from one set to an empty string, even though both
     * produce the same Bundle.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionClockFragmentToSelectShiftFragment that = (ActionClockFragmentToSelectShiftFragment) object;
        if (arguments.containsKey("storeId") != that.arguments.containsKey("storeId")) {
          return false;
        }
        // Both values being null means neither builder set storeId, since the setter rejects null.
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
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    /**
     * Starts from 1 and folds in each value with the multiplier 31. Key presence is not hashed,
     * which is still consistent, because equal objects also have equal values.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getStoreId() != null ? getStoreId().hashCode() : 0);
      result = 31 * result + (getStoreName() != null ? getStoreName().hashCode() : 0);
      result = 31 * result + (getStrictShiftSite() ? 1 : 0);
      // Folds the 64-bit value into 32 bits by XORing its high half into its low half; for
      // example, 1L << 32 hashes to 1.
      result = 31 * result + (int) (getPreviousShiftSelected() ^ (getPreviousShiftSelected() >>> 32));
      result = 31 * result + (getProjectSoFeatureEnabled() ? 1 : 0);
      result = 31 * result + (getProjectSoHideOnDemand() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Reads through the getters, so an unset string prints as null.
     */
    @Override
    public String toString() {
      return "ActionClockFragmentToSelectShiftFragment(actionId=" + getActionId() + "){"
          + "storeId=" + getStoreId()
          + ", storeName=" + getStoreName()
          + ", strictShiftSite=" + getStrictShiftSite()
          + ", previousShiftSelected=" + getPreviousShiftSelected()
          + ", projectSoFeatureEnabled=" + getProjectSoFeatureEnabled()
          + ", projectSoHideOnDemand=" + getProjectSoHideOnDemand()
          + "}";
    }
  }
}
