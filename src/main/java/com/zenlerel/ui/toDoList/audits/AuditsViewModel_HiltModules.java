/*
 * Registers AuditsViewModel with Hilt's view model maps. BindsModule binds the concrete class into
 * a ViewModel map under a lazy class key, and KeyModule adds a true entry under that same key.
 */
package com.zenlerel.ui.toDoList.audits;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AuditsViewModel_HiltModules {
  /**
   * Private constructor keeps this holder from being instantiated.
   */
  private AuditsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AuditsViewModel.class)
    public abstract ViewModel binds(AuditsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AuditsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
