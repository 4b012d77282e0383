/*
 * Exposes the key module's constant true as a boxed Boolean through one factory shared by every
 * create() call.
 */
package com.zenlerel.ui.punchhistory;

import dagger.internal.Factory;

public final class ActivityHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActivityHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActivityHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on the first create() call and only once, because the JVM initializes the
   * holder class a single time.
   */
  private static final class InstanceHolder {
    private static final ActivityHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivityHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
