/*
 * Supplies the KeyModule's constant true as a Boolean through a single shared factory. The holder
 * class creates that factory on the first create call, and get and provide always return true.
 */
package com.zenlerel.ui.forms;

import dagger.internal.Factory;

public final class SubmitFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubmitFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubmitFormViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SubmitFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubmitFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
