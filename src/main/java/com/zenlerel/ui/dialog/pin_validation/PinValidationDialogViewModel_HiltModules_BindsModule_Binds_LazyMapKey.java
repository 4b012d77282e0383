/*
 * Holds the fully qualified PinValidationDialogViewModel name used as the BindsModule lazy map
 * key, plus a static field declared with that type.
 */
package com.zenlerel.ui.dialog.pin_validation;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinValidationDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PinValidationDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlerel.ui.dialog.pin_validation.PinValidationDialogViewModel";
}
