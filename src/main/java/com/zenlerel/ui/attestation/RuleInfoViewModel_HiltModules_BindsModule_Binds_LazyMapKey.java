/*
 * Supplies the class-name string that keys the RuleInfoViewModel binding in Dagger's lazy
 * class-keyed map.
 */
package com.zenlerel.ui.attestation;

public final class RuleInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static  com.zenlerel.ui.attestation.RuleInfoViewModel keepFieldType =
      (com.zenlerel.ui.attestation.RuleInfoViewModel) null;

  public static String lazyClassKeyName = "com.zenlerel.ui.attestation.RuleInfoViewModel";
}
