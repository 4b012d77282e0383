/*
 * Keeps ClockViewModel's qualified name as text for the lazy map key.
 */
package com.zenlerel.ui.clock;

public final class ClockViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlerel.ui.clock.ClockViewModel";

  static ClockViewModel keepFieldType;
}
