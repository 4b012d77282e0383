/*
 * Fills the appPreferences and dialogManager fields of a SelectShiftFragment from two providers.
 * injectMembers resolves appPreferences first and then dialogManager, calling each provider once
 * per call, and writes the results through the static inject methods. A caller can also use those
 * static methods alone to set a single field.
 */
package com.zenlerel.ui.shifts;

import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.ui.dialog.manager.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectShiftFragment_MembersInjector implements MembersInjector<SelectShiftFragment> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public SelectShiftFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  public static MembersInjector<SelectShiftFragment> create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new SelectShiftFragment_MembersInjector(appPreferencesProvider, dialogManagerProvider);
  }

  @Override
  public void injectMembers(SelectShiftFragment instance) {
    // Each call asks the providers again, so whether repeated injections share instances depends
    // on the provider's scope.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  public static void injectAppPreferences(SelectShiftFragment instance,
      AppPreferences appPreferences) {
    // Writes the field directly, so it must be accessible from this package; the value is not
    // checked for null.
    instance.appPreferences = appPreferences;
  }

  public static void injectDialogManager(SelectShiftFragment instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
