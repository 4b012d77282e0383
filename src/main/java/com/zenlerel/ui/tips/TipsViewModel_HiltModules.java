/*
 * Registers TipsViewModel in two Dagger maps keyed lazily by its class. BindsModule maps the key
 * to the view model as a ViewModel, and KeyModule maps the same key to true.
 */
package com.zenlerel.ui.tips;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TipsViewModel_HiltModules {
  private TipsViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(TipsViewModel.class)
    public abstract ViewModel binds(TipsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(TipsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
