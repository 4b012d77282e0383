/*
 * Exposes the KeyModule marker as a Dagger Factory<Boolean>. get() and provide() both forward to
 * the module's constant true.
 */
package com.zenlerel.ui.login;

import dagger.internal.Factory;

public final class LoginVendorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginVendorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginVendorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the shared instance until create() first reads it. JVM class
   * initialization then runs that setup once.
   */
  private static final class InstanceHolder {
    private static final LoginVendorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginVendorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
