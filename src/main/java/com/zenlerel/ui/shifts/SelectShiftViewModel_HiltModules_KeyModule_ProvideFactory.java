/*
 * Supplies KeyModule's true map value through the Factory interface, using one shared factory
 * instance that create() returns.
 */
package com.zenlerel.ui.shifts;

import dagger.internal.Factory;

public final class SelectShiftViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectShiftViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectShiftViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads on the first create(), so JVM class initialization builds the single
   * instance once, only when it is first needed.
   */
  private static final class InstanceHolder {
    private static final SelectShiftViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectShiftViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
