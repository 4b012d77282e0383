/*
 * Wraps the key module's constant true in a Factory<Boolean>; since the factory keeps no state,
 * create always returns the one instance that the holder class builds when create is first called.
 */
package com.zenlerel.ui.ticket;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TicketsCounterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing the primitive true yields Boolean.TRUE on every call.
    return provide();
  }

  public static TicketsCounterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TicketsCounterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TicketsCounterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketsCounterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
