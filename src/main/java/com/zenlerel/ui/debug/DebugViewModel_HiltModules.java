/*
 * Registers DebugViewModel in two Dagger map multibindings under the same lazy class key.
 * BindsModule maps the key to the view model itself, upcast to ViewModel. KeyModule maps the same
 * key to true, marking the class as present.
 */
package com.zenlerel.ui.debug;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DebugViewModel_HiltModules {
  private DebugViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @LazyClassKey(DebugViewModel.class)
    @IntoMap
    public abstract ViewModel binds(DebugViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @LazyClassKey(DebugViewModel.class)
    @IntoMap
    public static boolean provide() {
      return true;
    }
  }
}
