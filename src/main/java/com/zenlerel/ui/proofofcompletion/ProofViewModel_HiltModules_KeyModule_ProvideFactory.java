/*
 * Supplies the key module's constant true as a boxed Boolean. It does so through one factory
 * instance, which create() hands out after the holder class builds it on first use.
 */
package com.zenlerel.ui.proofofcompletion;

import dagger.internal.Factory;

public final class ProofViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProofViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProofViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ProofViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProofViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
