/*
 * Serves KeyModule's constant true as a Dagger Factory. get() and provide() both delegate to
 * KeyModule.provide(), and create() returns one shared stateless instance that InstanceHolder
 * creates lazily.
 */
package com.zenlerel.ui.start;

import dagger.internal.Factory;

public final class StartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StartViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final StartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
