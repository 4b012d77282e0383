/*
 * Supplies StartViewModel's class name as the lazy key string for the BindsModule binding.
 */
package com.zenlerel.ui.start;

public final class StartViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static StartViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlerel.ui.start.StartViewModel";
}
