/*
 * Puts SelectShiftViewModel into two class-keyed Dagger maps: KeyModule adds a true marker entry
 * and BindsModule adds the view model, typed as ViewModel, under the same key.
 */
package com.zenlerel.ui.shifts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectShiftViewModel_HiltModules {
  private SelectShiftViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectShiftViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding with no body: Dagger supplies the SelectShiftViewModel itself as the map
     * value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SelectShiftViewModel.class)
    public abstract ViewModel binds(SelectShiftViewModel vm);
  }
}
