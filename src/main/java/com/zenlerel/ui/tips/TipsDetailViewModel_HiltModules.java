/*
 * Registers TipsDetailViewModel in Dagger map multibindings under a lazily resolved class key.
 * KeyModule puts true under that key, and BindsModule maps the same key to the view model, typed
 * as ViewModel. Private constructors keep all three classes from being created from outside.
 */
package com.zenlerel.ui.tips;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TipsDetailViewModel_HiltModules {
  private TipsDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TipsDetailViewModel.class)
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
    @LazyClassKey(TipsDetailViewModel.class)
    public abstract ViewModel binds(TipsDetailViewModel vm);
  }
}
