/*
 * Supplies the class-name string that keys the BreakRuleViewModel binding in Dagger's lazy
 * class-keyed map.
 */
package com.zenlerel.ui.attestation;

public final class BreakRuleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static  com.zenlerel.ui.attestation.BreakRuleViewModel keepFieldType =
      (com.zenlerel.ui.attestation.BreakRuleViewModel) null;

  public static String lazyClassKeyName = "com.zenlerel.ui.attestation.BreakRuleViewModel";
}
