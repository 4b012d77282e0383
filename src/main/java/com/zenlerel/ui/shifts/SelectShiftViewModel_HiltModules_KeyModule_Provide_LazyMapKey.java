/*
 * Names KeyModule's map key as a string and keeps the view model type referenced.
 */
package com.zenlerel.ui.shifts;

public final class SelectShiftViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlerel.ui.shifts.SelectShiftViewModel";

  @SuppressWarnings("unused")
  static SelectShiftViewModel keepFieldType = null;
}
