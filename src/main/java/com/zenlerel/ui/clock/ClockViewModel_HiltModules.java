/*
 * Registers ClockViewModel in Hilt's view model maps through two Dagger modules that share the
 * same lazy class key.
 */
package com.zenlerel.ui.clock;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClockViewModel_HiltModules {
  private ClockViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes an injected ClockViewModel as a ViewModel entry in the class-keyed map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ClockViewModel.class)
    public abstract ViewModel binds(ClockViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks the class key as present with a constant true entry.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ClockViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
