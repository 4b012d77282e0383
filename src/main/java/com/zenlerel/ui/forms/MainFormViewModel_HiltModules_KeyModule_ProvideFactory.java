/*
 * Supplies the KeyModule's constant true as a Boolean through one shared factory instance. The
 * holder class builds that instance on the first create call, and get and provide return true
 * every time.
 */
package com.zenlerel.ui.forms;

import dagger.internal.Factory;

public final class MainFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MainFormViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MainFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
