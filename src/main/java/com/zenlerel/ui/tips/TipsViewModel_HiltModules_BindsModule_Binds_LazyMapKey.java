/*
 * Holds TipsViewModel's fully qualified name, used as the lazy map key string for BindsModule.
 */
package com.zenlerel.ui.tips;

public final class TipsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TipsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlerel.ui.tips.TipsViewModel";
}
