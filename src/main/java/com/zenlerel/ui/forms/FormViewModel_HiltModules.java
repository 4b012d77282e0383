/*
 * Registers FormViewModel in two class-keyed multibinding maps. KeyModule puts the constant true
 * under its class, and BindsModule puts the injected FormViewModel, typed as ViewModel, under that
 * same key.
 */
package com.zenlerel.ui.forms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FormViewModel_HiltModules {
  private FormViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FormViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FormViewModel.class)
    public abstract ViewModel binds(FormViewModel vm);
  }
}
