/*
 * Holds MainViewModel's fully qualified name as the string form of the binds module's lazy class
 * key.
 */
package com.zenlerel.ui.main;

public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MainViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlerel.ui.main.MainViewModel";
}
