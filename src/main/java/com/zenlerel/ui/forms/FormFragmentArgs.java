/*
 * Carries FormFragment's one optional navigation argument, source_fragment, and converts it
 * between a Bundle, a SavedStateHandle and a backing HashMap. fromBundle and fromSavedStateHandle
 * always put the key into the map, storing null when the source lacks it. toBundle and
 * toSavedStateHandle always write the key, using null when the map lacks it. Builder copies
 * another instance's map and builds new instances, each holding its own copy of that map.
 */
package com.zenlerel.ui.forms;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FormFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name. A missing key and a key mapped to null are different states,
   * and equals tells them apart.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Called only by the static from methods, which then fill the map themselves.
   */
  private FormFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FormFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static FormFragmentArgs fromBundle(Bundle bundle) {
    FormFragmentArgs __result = new FormFragmentArgs();
    // The bundle's class loader is set to this class's loader before any value is read.
    bundle.setClassLoader(FormFragmentArgs.class.getClassLoader());
    String sourceFragment;
    // An absent key still gets a map entry holding null, so getSourceFragment returns null and
    // toBundle later writes an explicit null.
    if (bundle.containsKey("source_fragment")) {
      sourceFragment = bundle.getString("source_fragment");
      __result.arguments.put("source_fragment", sourceFragment);
    } else {
      __result.arguments.put("source_fragment", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static FormFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    FormFragmentArgs __result = new FormFragmentArgs();
    String sourceFragment;
    if (savedStateHandle.contains("source_fragment")) {
      // SavedStateHandle.get is generic, so storing its result in a String inserts a cast; a
      // non-String value under this key throws ClassCastException here.
      sourceFragment = savedStateHandle.get("source_fragment");
      __result.arguments.put("source_fragment", sourceFragment);
    } else {
      __result.arguments.put("source_fragment", null);
    }
    return __result;
  }

  public String getSourceFragment() {
    // Returns null both when the key is missing and when it maps to null.
    return (String) arguments.get("source_fragment");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch runs only for instances built through Builder without setSourceFragment;
    // either way the output contains the key.
    if (arguments.containsKey("source_fragment")) {
      String sourceFragment = (String) arguments.get("source_fragment");
      __result.putString("source_fragment", sourceFragment);
    } else {
      __result.putString("source_fragment", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("source_fragment")) {
      String sourceFragment = (String) arguments.get("source_fragment");
      __result.set("source_fragment", sourceFragment);
    } else {
      __result.set("source_fragment", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (object == null || getClass() != object.getClass()) return false;
    FormFragmentArgs that = (FormFragmentArgs) object;
    // Key presence is compared first: Builder().build() with no key is unequal to fromBundle of an
    // empty Bundle, whose key maps to null, even though both report null.
    if (arguments.containsKey("source_fragment") != that.arguments.containsKey("source_fragment")) {
      return false;
    }
    if (getSourceFragment() != null ? !getSourceFragment().equals(that.getSourceFragment()) : that.getSourceFragment() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash ignores key presence, so those two unequal instances both hash to 31 * 1 + 0 = 31,
    // which the equals and hashCode contract allows.
    result = 31 * result + (getSourceFragment() != null ? getSourceFragment().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FormFragmentArgs{"
        + "sourceFragment=" + getSourceFragment()
        + "}";
  }

  /**
   * A mutable builder. Each build call copies the current map, so one builder can yield several
   * independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(FormFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public FormFragmentArgs build() {
      FormFragmentArgs result = new FormFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setSourceFragment(String sourceFragment) {
      // Passing null stores the key with a null value, which equals treats differently from never
      // calling this setter.
      this.arguments.put("source_fragment", sourceFragment);
      return this;
    }

    public String getSourceFragment() {
      return (String) arguments.get("source_fragment");
    }
  }
}
