/*
 * Registers MainFormViewModel in two multibinding maps keyed by its class. KeyModule maps the
 * class to the constant true, and BindsModule maps the same class to the injected
 * MainFormViewModel exposed as a ViewModel.
 */
package com.zenlerel.ui.forms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainFormViewModel_HiltModules {
  private MainFormViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MainFormViewModel.class)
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
    @LazyClassKey(MainFormViewModel.class)
    public abstract ViewModel binds(MainFormViewModel vm);
  }
}
