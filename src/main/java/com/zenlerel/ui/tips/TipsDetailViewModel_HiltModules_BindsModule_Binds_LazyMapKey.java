/*
 * Holds the class-name string that identifies TipsDetailViewModel as the binds module's lazy map
 * key.
 */
package com.zenlerel.ui.tips;

public final class TipsDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlerel.ui.tips.TipsDetailViewModel";

  @SuppressWarnings("rawtypes")
  static TipsDetailViewModel keepFieldType;
}
