/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean, so get() always yields true. create()
 * returns one shared instance kept in the nested InstanceHolder class, which the JVM initializes
 * only on first access, so that instance is created lazily without explicit locking.
 */
package com.zenlerel.ui.tips;

import dagger.internal.Factory;

public final class TipsDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TipsDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TipsDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    @SuppressWarnings("InlineMeInliner")
    private static final TipsDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TipsDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
