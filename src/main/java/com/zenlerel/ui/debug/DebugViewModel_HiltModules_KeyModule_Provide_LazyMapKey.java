/*
 * Holds the fully qualified DebugViewModel name used as the KeyModule map key, beside a static
 * field of that type.
 */
package com.zenlerel.ui.debug;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DebugViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlerel.ui.debug.DebugViewModel";
}
