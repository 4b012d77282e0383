/*
 * Supplies the KeyModule boolean to Dagger; get and provide both delegate to KeyModule.provide,
 * which returns true.
 */
package com.zenlerel.ui.timeCards;

import dagger.internal.Factory;

public final class TimeCardsPeriodsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TimeCardsPeriodsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TimeCardsPeriodsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * create returns one shared instance, built when InstanceHolder is first loaded, so it is
   * created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final TimeCardsPeriodsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeCardsPeriodsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
