/*
 * Holds SettingsViewModel's class name as a string, the lazy key for BindsModule's map entry.
 */
package com.zenlerel.ui.settings;

@SuppressWarnings("deprecation")
public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlerel.ui.settings.SettingsViewModel";

  static SettingsViewModel keepFieldType;
}
