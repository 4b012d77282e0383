/*
 * Registers RuleInfoViewModel in Dagger's map multibindings under a lazy class key. BindsModule
 * maps that key to the view model itself, typed as ViewModel. KeyModule maps the same key to true.
 */
package com.zenlerel.ui.attestation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RuleInfoViewModel_HiltModules {
  private RuleInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RuleInfoViewModel.class)
    public abstract ViewModel binds(RuleInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RuleInfoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
