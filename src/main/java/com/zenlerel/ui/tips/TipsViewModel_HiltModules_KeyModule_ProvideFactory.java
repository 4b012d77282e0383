/*
 * Supplies KeyModule's constant true as a Boolean factory. create returns one shared instance,
 * which the holder class builds on first use. get boxes the value that provide returns.
 */
package com.zenlerel.ui.tips;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TipsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TipsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TipsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TipsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TipsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
