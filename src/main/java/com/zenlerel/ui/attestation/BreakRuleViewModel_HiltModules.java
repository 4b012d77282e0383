/*
 * Holds two Dagger modules that register BreakRuleViewModel in class-keyed multibinding maps.
 * BindsModule adds the view model itself to a map of ViewModel bindings. KeyModule adds a true
 * flag under the same class key to a separate boolean map. Both entries use @LazyClassKey with
 * BreakRuleViewModel.class, so a lookup by that class finds the matching entry in each map.
 */
package com.zenlerel.ui.attestation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BreakRuleViewModel_HiltModules {
  /**
   * Private and empty: the outer class only groups the two nested modules.
   */
  private BreakRuleViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BreakRuleViewModel.class)
    public abstract ViewModel binds(BreakRuleViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always contributes true, so a lookup for this class key finds an entry marking the view
     * model as registered.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BreakRuleViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
