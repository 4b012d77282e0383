/*
 * Holds the fully qualified DebugViewModel name used as the BindsModule map key, beside a static
 * field of that type.
 */
package com.zenlerel.ui.debug;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DebugViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlerel.ui.debug.DebugViewModel";
}
