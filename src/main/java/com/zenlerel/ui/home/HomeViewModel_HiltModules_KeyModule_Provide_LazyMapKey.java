/*
 * Supplies HomeViewModel's class name as the string key for the KeyModule marker entry.
 */
package com.zenlerel.ui.home;

public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlerel.ui.home.HomeViewModel";

  static HomeViewModel keepFieldType;
}
