/*
 * Holds the AuditsViewModel class name used as the lazy key for the BindsModule binding.
 */
package com.zenlerel.ui.toDoList.audits;

public final class AuditsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlerel.ui.toDoList.audits.AuditsViewModel";

  static AuditsViewModel keepFieldType;
}
