/*
 * Registers ProfileMenuViewModel in Hilt's view model maps. BindsModule maps the class key to the
 * injected instance, and KeyModule maps the same key to true.
 */
package com.zenlerel.ui.profileMenu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfileMenuViewModel_HiltModules {
  private ProfileMenuViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected view model into the multibound ViewModel map, under a class key that is
     * resolved lazily by name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProfileMenuViewModel.class)
    public abstract ViewModel binds(ProfileMenuViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes a constant true under the same class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ProfileMenuViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
