/*
 * Registers SubmitFormViewModel in two multibinding maps keyed by its class. KeyModule maps the
 * class to the constant true, while BindsModule maps the same class to the injected
 * SubmitFormViewModel exposed as a ViewModel.
 */
package com.zenlerel.ui.forms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SubmitFormViewModel_HiltModules {
  private SubmitFormViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SubmitFormViewModel.class)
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
    @LazyClassKey(SubmitFormViewModel.class)
    public abstract ViewModel binds(SubmitFormViewModel vm);
  }
}
