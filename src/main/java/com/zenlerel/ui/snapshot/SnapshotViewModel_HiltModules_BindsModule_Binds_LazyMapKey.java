/*
 * Supplies SnapshotViewModel's class name as the lazy key string for the BindsModule binding.
 */
package com.zenlerel.ui.snapshot;

public final class SnapshotViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SnapshotViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlerel.ui.snapshot.SnapshotViewModel";
}
