/*
 * Adds TicketsCounterViewModel under its class key to two multibound maps, one mapping to the view
 * model and one mapping to a constant true.
 */
package com.zenlerel.ui.ticket;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TicketsCounterViewModel_HiltModules {
  private TicketsCounterViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Aliases the map entry to the existing TicketsCounterViewModel binding rather than defining a
     * new way to construct it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TicketsCounterViewModel.class)
    public abstract ViewModel binds(TicketsCounterViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TicketsCounterViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
