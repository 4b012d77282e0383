/*
 * Holds the fully qualified HelpCenterViewModel name that serves as the binding's lazy map key.
 */
package com.zenlerel.ui.helpcenter;

public final class HelpCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlerel.ui.helpcenter.HelpCenterViewModel";

  static HelpCenterViewModel keepFieldType;
}
