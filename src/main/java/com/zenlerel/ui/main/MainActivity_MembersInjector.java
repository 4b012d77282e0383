/*
 * Fills MainActivity's injectable fields after the activity object already exists. Android creates
 * activities itself, so dependencies cannot arrive through a constructor. Five providers are
 * stored at construction. injectMembers takes one instance from each and passes it to a static
 * setter that writes the matching field. Each static setter can also be called on its own to set a
 * single field.
 */
package com.zenlerel.ui.main;

import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.domain.time.TrustedTimeProvider;
import com.zenlerel.shiftCap.ShiftCapAlerts;
import com.zenlerel.ui.dialog.manager.DialogManager;
import com.zenlerel.utils.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Named trustedTimeProvider after the type it supplies, so unlike the other fields it has no
   * extra Provider suffix.
   */
  private final Provider<TrustedTimeProvider> trustedTimeProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ShiftCapAlerts> shiftCapAlertsProvider;

  public MainActivity_MembersInjector(Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<TrustedTimeProvider> trustedTimeProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ShiftCapAlerts> shiftCapAlertsProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.trustedTimeProvider = trustedTimeProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.shiftCapAlertsProvider = shiftCapAlertsProvider;
  }

  /**
   * Static equivalent of the constructor; it returns a new injector each call, with providers in
   * the same order.
   */
  public static MembersInjector<MainActivity> create(
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<TrustedTimeProvider> trustedTimeProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ShiftCapAlerts> shiftCapAlertsProvider) {
    return new MainActivity_MembersInjector(appAnalyticsProvider, appPreferencesProvider, trustedTimeProvider, dialogManagerProvider, shiftCapAlertsProvider);
  }

  /**
   * Sets the fields in a fixed order: analytics, preferences, trusted time, dialog manager, then
   * shift cap alerts. Each provider's get runs at this point, so if one throws, the fields after
   * it stay unset.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectTrustedTimeProvider(instance, trustedTimeProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectShiftCapAlerts(instance, shiftCapAlertsProvider.get());
  }

  /**
   * The setters assign the activity's fields directly from another class, so those fields must
   * stay non-private, in this package, and keep these names and types.
   */
  public static void injectAppAnalytics(MainActivity instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  public static void injectAppPreferences(MainActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectTrustedTimeProvider(MainActivity instance,
      TrustedTimeProvider trustedTimeProvider) {
    instance.trustedTimeProvider = trustedTimeProvider;
  }

  public static void injectDialogManager(MainActivity instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectShiftCapAlerts(MainActivity instance, ShiftCapAlerts shiftCapAlerts) {
    instance.shiftCapAlerts = shiftCapAlerts;
  }
}
