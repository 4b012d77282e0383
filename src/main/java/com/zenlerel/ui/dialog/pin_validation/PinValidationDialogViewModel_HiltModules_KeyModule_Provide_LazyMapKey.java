/*
 * Holds the fully qualified PinValidationDialogViewModel name used as the KeyModule lazy map key,
 * plus a static field declared with that type.
 */
package com.zenlerel.ui.dialog.pin_validation;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinValidationDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PinValidationDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlerel.ui.dialog.pin_validation.PinValidationDialogViewModel";
}
