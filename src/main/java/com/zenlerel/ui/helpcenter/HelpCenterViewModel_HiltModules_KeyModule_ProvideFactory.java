/*
 * Supplies KeyModule's map value as a Dagger Factory. create() returns one shared instance kept in
 * a nested holder class and built on first use. get() boxes the result of KeyModule.provide(),
 * which always returns true.
 */
package com.zenlerel.ui.helpcenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.valueOf(provide());
  }

  public static HelpCenterViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the same instance on every call, which is possible because the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HelpCenterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final HelpCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HelpCenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
