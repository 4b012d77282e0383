/*
 * Supplies the KeyModule's Boolean entry as a Factory. create() returns one shared instance held
 * in InstanceHolder, and get() delegates to the module's static provide().
 */
package com.zenlerel.ui.profileMenu;

import dagger.internal.Factory;

public final class ProfileMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfileMenuViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class idiom: the JVM initialises INSTANCE on first access to the holder, without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final ProfileMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
