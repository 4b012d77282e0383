/*
 * Registers FormSubmissionViewModel in two Dagger map multibindings under one lazy class key.
 * BindsModule maps the key to the view model as a ViewModel. KeyModule maps the same key to the
 * constant true.
 */
package com.zenlerel.ui.forms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FormSubmissionViewModel_HiltModules {
  private FormSubmissionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @LazyClassKey(FormSubmissionViewModel.class)
    @IntoMap
    public abstract ViewModel binds(FormSubmissionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @LazyClassKey(FormSubmissionViewModel.class)
    @IntoMap
    public static boolean provide() {
      return true;
    }
  }
}
