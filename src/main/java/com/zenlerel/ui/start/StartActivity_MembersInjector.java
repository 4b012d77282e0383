/*
 * Sets the appAnalytics, appPreferences and dialogManager fields of an existing StartActivity for
 * Dagger members injection. injectMembers takes one value from each provider and hands it to a
 * static setter. The setters write the fields directly and can also be used alone with values
 * already in hand.
 */
package com.zenlerel.ui.start;

import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.ui.dialog.manager.DialogManager;
import com.zenlerel.utils.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  /**
   * The providers are only stored here, and no value is fetched until injectMembers runs.
   */
  public StartActivity_MembersInjector(Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  public static MembersInjector<StartActivity> create(
      Provider<AppAnalytics> appAnalyticsProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new StartActivity_MembersInjector(appAnalyticsProvider, appPreferencesProvider, dialogManagerProvider);
  }

  /**
   * Fields are set in a fixed order: analytics, then preferences, then dialog manager. If a
   * provider throws, every field after it stays unset.
   */
  @Override
  public void injectMembers(StartActivity instance) {
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  /**
   * This and the two setters below write fields directly, so StartActivity must keep those fields
   * non-private and in this package.
   */
  public static void injectAppAnalytics(StartActivity instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  public static void injectAppPreferences(StartActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectDialogManager(StartActivity instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
