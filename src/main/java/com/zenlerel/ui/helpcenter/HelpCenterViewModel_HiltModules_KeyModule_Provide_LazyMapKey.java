/*
 * Holds the fully qualified HelpCenterViewModel name that serves as KeyModule's lazy map key.
 */
package com.zenlerel.ui.helpcenter;

public final class HelpCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlerel.ui.helpcenter.HelpCenterViewModel";

  static HelpCenterViewModel keepFieldType;
}
