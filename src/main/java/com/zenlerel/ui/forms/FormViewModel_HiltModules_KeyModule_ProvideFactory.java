/*
 * Hands Dagger the Boolean from FormViewModel_HiltModules.KeyModule.provide(), boxed by get(),
 * through one shared factory.
 */
package com.zenlerel.ui.forms;

import dagger.internal.Factory;

public final class FormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FormViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded only on the first create() call, so the one instance is built lazily and just once.
   */
  private static final class InstanceHolder {
    private static final FormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
