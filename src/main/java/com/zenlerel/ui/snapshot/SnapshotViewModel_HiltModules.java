/*
 * Registers SnapshotViewModel under a lazy class key. BindsModule puts the view model into
 * Dagger's ViewModel map, and KeyModule puts a constant true into a boolean map under the same
 * key. The outer class and both modules have private constructors and are never instantiated.
 */
package com.zenlerel.ui.snapshot;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SnapshotViewModel_HiltModules {
  private SnapshotViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SnapshotViewModel.class)
    public abstract ViewModel binds(SnapshotViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SnapshotViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
