/*
 * Registers HelpCenterViewModel with Hilt's view model maps. BindsModule puts the view model
 * binding into a ViewModel map, and KeyModule puts true into a Boolean map, both keyed lazily by
 * the view model class.
 */
package com.zenlerel.ui.helpcenter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HelpCenterViewModel_HiltModules {
  private HelpCenterViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HelpCenterViewModel.class)
    public abstract ViewModel binds(HelpCenterViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HelpCenterViewModel.class)
    public static boolean provide() {
      // The value is always true; the entry's key is what marks the class.
      return true;
    }
  }
}
