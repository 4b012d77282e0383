/*
 * Holds two Dagger modules that register TimeCardsPeriodsViewModel in class-keyed multibinding
 * maps: BindsModule maps the view model's class to the instance itself as a ViewModel, and
 * KeyModule maps the same class to true.
 */
package com.zenlerel.ui.timeCards;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TimeCardsPeriodsViewModel_HiltModules {
  private TimeCardsPeriodsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TimeCardsPeriodsViewModel.class)
    public abstract ViewModel binds(TimeCardsPeriodsViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TimeCardsPeriodsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
