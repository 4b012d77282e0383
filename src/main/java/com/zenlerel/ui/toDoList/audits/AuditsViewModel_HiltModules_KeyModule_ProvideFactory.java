/*
 * Supplies KeyModule's constant true as a Boolean through one shared factory instance. create()
 * returns the holder's singleton, and get() boxes the value from KeyModule.provide().
 */
package com.zenlerel.ui.toDoList.audits;

import dagger.internal.Factory;

public final class AuditsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AuditsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AuditsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the singleton until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AuditsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuditsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
