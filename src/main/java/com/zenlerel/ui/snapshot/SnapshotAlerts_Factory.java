/*
 * Builds SnapshotAlerts objects for Dagger from two providers, a DialogManager and AppPreferences,
 * and passes both values to the constructor through newInstance, which can also be called directly
 * with ready values.
 */
package com.zenlerel.ui.snapshot;

import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.ui.dialog.manager.DialogManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnapshotAlerts_Factory implements Factory<SnapshotAlerts> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public SnapshotAlerts_Factory(Provider<DialogManager> dialogManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Each call asks both providers again and creates a new SnapshotAlerts, so the factory itself
   * never keeps an instance between calls.
   */
  @Override
  public SnapshotAlerts get() {
    return newInstance(dialogManagerProvider.get(), appPreferencesProvider.get());
  }

  public static SnapshotAlerts_Factory create(Provider<DialogManager> dialogManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new SnapshotAlerts_Factory(dialogManagerProvider, appPreferencesProvider);
  }

  public static SnapshotAlerts newInstance(DialogManager dialogManager,
      AppPreferences appPreferences) {
    return new SnapshotAlerts(dialogManager, appPreferences);
  }
}
