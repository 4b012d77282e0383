/*
 * Registers LoginVendorViewModel in Dagger map multibindings keyed lazily by class: KeyModule
 * contributes a constant true marker, and BindsModule maps the same key to the instance as a
 * ViewModel.
 */
package com.zenlerel.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoginVendorViewModel_HiltModules {
  private LoginVendorViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoginVendorViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no factory logic; Dagger delegates to LoginVendorViewModel_Factory's binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LoginVendorViewModel.class)
    public abstract ViewModel binds(LoginVendorViewModel vm);
  }
}
