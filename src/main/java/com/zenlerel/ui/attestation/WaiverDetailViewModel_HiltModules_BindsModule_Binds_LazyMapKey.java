/*
 * Supplies the class-name string that keys the WaiverDetailViewModel binding in Dagger's lazy
 * class-keyed map.
 */
package com.zenlerel.ui.attestation;

public final class WaiverDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static  com.zenlerel.ui.attestation.WaiverDetailViewModel keepFieldType =
      (com.zenlerel.ui.attestation.WaiverDetailViewModel) null;

  public static String lazyClassKeyName = "com.zenlerel.ui.attestation.WaiverDetailViewModel";
}
