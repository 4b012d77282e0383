/*
 * Supplies the KeyModule boolean to Dagger; get and provide both delegate to KeyModule.provide,
 * which returns true.
 */
package com.zenlerel.ui.timeCards;

import dagger.internal.Factory;

public final class TimeCardPeriodDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TimeCardPeriodDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TimeCardPeriodDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * create returns one shared instance, built when InstanceHolder is first loaded, so it is
   * created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final TimeCardPeriodDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeCardPeriodDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
