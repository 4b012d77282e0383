/*
 * Registers ActivityHistoryViewModel in two class-keyed maps. The abstract binds method maps the
 * class to the view model built for it. provide maps the same class to true, so only the key of
 * that entry carries meaning.
 */
package com.zenlerel.ui.punchhistory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActivityHistoryViewModel_HiltModules {
  private ActivityHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActivityHistoryViewModel.class)
    public abstract ViewModel binds(ActivityHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActivityHistoryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
