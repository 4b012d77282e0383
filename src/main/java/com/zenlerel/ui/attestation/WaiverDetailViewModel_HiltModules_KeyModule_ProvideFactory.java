/*
 * Exposes the constant boolean from WaiverDetailViewModel's KeyModule as a Dagger Factory. get
 * boxes whatever the static provide returns. create hands back the one instance held by a holder
 * class, which is loaded only on first use.
 */
package com.zenlerel.ui.attestation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WaiverDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WaiverDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WaiverDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final WaiverDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WaiverDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
