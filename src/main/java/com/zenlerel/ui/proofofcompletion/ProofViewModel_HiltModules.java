/*
 * Registers ProofViewModel in two class-keyed maps. BindsModule maps the class to the view model
 * built for it. KeyModule maps the same class to a constant true, so that entry carries meaning
 * only through its key.
 */
package com.zenlerel.ui.proofofcompletion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProofViewModel_HiltModules {
  private ProofViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProofViewModel.class)
    public abstract ViewModel binds(ProofViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProofViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
