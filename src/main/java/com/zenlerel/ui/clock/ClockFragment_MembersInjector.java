/*
 * Fills the five service fields of a ClockFragment from Dagger providers. The injector holds one
 * Provider per service, and injectMembers asks each provider for a value at injection time. It
 * then passes that value to a static setter that assigns the fragment field directly. The static
 * setters can also be called on their own with a ready value, so one field can be set without the
 * others.
 */
package com.zenlerel.ui.clock;

import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.shiftCap.ShiftCapAlerts;
import com.zenlerel.ui.dialog.manager.DialogManager;
import com.zenlerel.utils.AppAnalytics;
import com.zenlerel.utils.PresenceNetworkUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClockFragment_MembersInjector implements MembersInjector<ClockFragment> {
  // Each provider is queried only inside injectMembers, so whether a call yields a shared object
  // or a new one depends on how that provider was bound.
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<PresenceNetworkUtils> presenceNetworkUtilsProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ShiftCapAlerts> shiftCapAlertsProvider;

  public ClockFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<PresenceNetworkUtils> presenceNetworkUtilsProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<ShiftCapAlerts> shiftCapAlertsProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.presenceNetworkUtilsProvider = presenceNetworkUtilsProvider;
    this.analyticsProvider = analyticsProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.shiftCapAlertsProvider = shiftCapAlertsProvider;
  }

  // Static factory equivalent to the constructor, returned as the MembersInjector interface.
  public static MembersInjector<ClockFragment> create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<PresenceNetworkUtils> presenceNetworkUtilsProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<ShiftCapAlerts> shiftCapAlertsProvider) {
    return new ClockFragment_MembersInjector(appPreferencesProvider, presenceNetworkUtilsProvider, analyticsProvider, dialogManagerProvider, shiftCapAlertsProvider);
  }

  // Calls get on every provider once per injected instance, so injecting two fragments queries
  // each provider twice.
  @Override
  public void injectMembers(ClockFragment instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectPresenceNetworkUtils(instance, presenceNetworkUtilsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectShiftCapAlerts(instance, shiftCapAlertsProvider.get());
  }

  // Writes the field directly, so the target field must be visible within this package rather than
  // private.
  public static void injectAppPreferences(ClockFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectPresenceNetworkUtils(ClockFragment instance,
      PresenceNetworkUtils presenceNetworkUtils) {
    instance.presenceNetworkUtils = presenceNetworkUtils;
  }

  public static void injectAnalytics(ClockFragment instance, AppAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectDialogManager(ClockFragment instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectShiftCapAlerts(ClockFragment instance, ShiftCapAlerts shiftCapAlerts) {
    instance.shiftCapAlerts = shiftCapAlerts;
  }
}
