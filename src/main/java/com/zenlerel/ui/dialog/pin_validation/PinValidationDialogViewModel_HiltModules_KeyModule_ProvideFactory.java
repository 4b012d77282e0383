/*
 * Exposes KeyModule.provide as a Factory of Boolean. create returns one shared instance kept in a
 * nested holder class. get delegates to provide and boxes the primitive true it returns.
 */
package com.zenlerel.ui.dialog.pin_validation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinValidationDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the primitive boolean into the Boolean that Factory requires.
    return provide();
  }

  public static PinValidationDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PinValidationDialogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PinValidationDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PinValidationDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
