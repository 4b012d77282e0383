/*
 * Holds the home screen's two optional string arguments, "tab" and "sub_tab", in a key-to-value
 * map and converts them to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle always put both keys, storing null for any key the source lacks. The
 * Builder puts only the keys whose setters were called. toBundle and toSavedStateHandle always
 * write both keys, so a round trip through either format gives an object holding both keys. equals
 * compares whether each key is present as well as its value, so how an instance was made can
 * decide equality.
 */
package com.zenlerel.ui.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HomeFragmentArgs implements NavArgs {
  /**
   * Every getter and conversion reads this map; because equals checks which keys are present, an
   * absent key and a key mapped to null are two different states.
   */
  private final HashMap arguments = new HashMap();

  private HomeFragmentArgs() {
  }

  /**
   * Used only by the Builder; putAll copies the builder's entries, so later setter calls on that
   * builder leave this instance unchanged.
   */
  private HomeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HomeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HomeFragmentArgs __result = new HomeFragmentArgs();
    // Sets the class loader the bundle uses to unmarshal its contents, before any value is read
    // from it.
    bundle.setClassLoader(HomeFragmentArgs.class.getClassLoader());
    // A missing key is stored as null rather than left out, so the result always holds both keys.
    if (bundle.containsKey("tab")) {
      String tab;
      tab = bundle.getString("tab");
      __result.arguments.put("tab", tab);
    } else {
      __result.arguments.put("tab", null);
    }
    if (bundle.containsKey("sub_tab")) {
      String subTab;
      subTab = bundle.getString("sub_tab");
      __result.arguments.put("sub_tab", subTab);
    } else {
      __result.arguments.put("sub_tab", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HomeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    HomeFragmentArgs __result = new HomeFragmentArgs();
    // Follows the same rule as fromBundle: an absent key becomes an explicit null entry.
    if (savedStateHandle.contains("tab")) {
      String tab;
      tab = savedStateHandle.get("tab");
      __result.arguments.put("tab", tab);
    } else {
      __result.arguments.put("tab", null);
    }
    if (savedStateHandle.contains("sub_tab")) {
      String subTab;
      subTab = savedStateHandle.get("sub_tab");
      __result.arguments.put("sub_tab", subTab);
    } else {
      __result.arguments.put("sub_tab", null);
    }
    return __result;
  }

  @Nullable
  public String getTab() {
    return (String) arguments.get("tab");
  }

  @Nullable
  public String getSubTab() {
    return (String) arguments.get("sub_tab");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch still writes the key with a null value, so the bundle always contains both
    // "tab" and "sub_tab".
    if (arguments.containsKey("tab")) {
      String tab = (String) arguments.get("tab");
      __result.putString("tab", tab);
    } else {
      __result.putString("tab", null);
    }
    if (arguments.containsKey("sub_tab")) {
      String subTab = (String) arguments.get("sub_tab");
      __result.putString("sub_tab", subTab);
    } else {
      __result.putString("sub_tab", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("tab")) {
      String tab = (String) arguments.get("tab");
      __result.set("tab", tab);
    } else {
      __result.set("tab", null);
    }
    if (arguments.containsKey("sub_tab")) {
      String subTab = (String) arguments.get("sub_tab");
      __result.set("sub_tab", subTab);
    } else {
      __result.set("sub_tab", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    HomeFragmentArgs that = (HomeFragmentArgs) object;
    // Presence is checked before value, so an instance from a Builder that never called setTab and
    // one from fromBundle with no "tab" are unequal, even though getTab returns null for both.
    if (arguments.containsKey("tab") != that.arguments.containsKey("tab")) {
      return false;
    }
    if (getTab() != null ? !getTab().equals(that.getTab()) : that.getTab() != null) {
      return false;
    }
    if (arguments.containsKey("sub_tab") != that.arguments.containsKey("sub_tab")) {
      return false;
    }
    if (getSubTab() != null ? !getSubTab().equals(that.getSubTab()) : that.getSubTab() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes only the values, not which keys are present, so any two objects that equals accepts
    // get the same hash; with both values null the result is 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getTab() != null ? getTab().hashCode() : 0);
    result = 31 * result + (getSubTab() != null ? getSubTab().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HomeFragmentArgs{"
        + "tab=" + getTab()
        + ", subTab=" + getSubTab()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Starts from a copy of the original's entries, including keys mapped to null, so build()
     * reproduces which keys the original held.
     */
    public Builder(@NonNull HomeFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public HomeFragmentArgs build() {
      HomeFragmentArgs result = new HomeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTab(@Nullable String tab) {
      this.arguments.put("tab", tab);
      return this;
    }

    @NonNull
    public Builder setSubTab(@Nullable String subTab) {
      this.arguments.put("sub_tab", subTab);
      return this;
    }

    @Nullable
    public String getTab() {
      return (String) arguments.get("tab");
    }

    @Nullable
    public String getSubTab() {
      return (String) arguments.get("sub_tab");
    }
  }
}
