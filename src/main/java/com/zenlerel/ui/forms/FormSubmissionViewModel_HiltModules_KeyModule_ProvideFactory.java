/*
 * Exposes KeyModule.provide as a Factory of Boolean. create returns one shared instance kept in a
 * nested holder class, which is initialized on first use. get boxes the true that provide returns.
 */
package com.zenlerel.ui.forms;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormSubmissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FormSubmissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module so that the value, always true, is defined in only one place.
    return FormSubmissionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FormSubmissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FormSubmissionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
