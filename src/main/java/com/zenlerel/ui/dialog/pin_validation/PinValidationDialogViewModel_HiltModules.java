/*
 * Registers PinValidationDialogViewModel in two Dagger map multibindings keyed lazily by its
 * class. BindsModule maps the key to the view model as a ViewModel. KeyModule maps the same key to
 * the constant true.
 */
package com.zenlerel.ui.dialog.pin_validation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PinValidationDialogViewModel_HiltModules {
  private PinValidationDialogViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @LazyClassKey(PinValidationDialogViewModel.class)
    @IntoMap
    public abstract ViewModel binds(PinValidationDialogViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @LazyClassKey(PinValidationDialogViewModel.class)
    @IntoMap
    public static boolean provide() {
      // The value is always true; the entry's presence under this class key is what carries the
      // information.
      return true;
    }
  }
}
