/*
 * Fills a MessageDialogFragment's analytics and preferences fields from two providers.
 * injectMembers asks each provider for a value and passes it to a static setter that assigns the
 * fragment's field directly. The analytics field is always set before the preferences field. The
 * static setters can also be called on their own with ready values.
 */
package com.zenlerel.ui.dialog.message;

import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.utils.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageDialogFragment_MembersInjector implements MembersInjector<MessageDialogFragment> {
  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public MessageDialogFragment_MembersInjector(Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  // Like the constructor, this only stores the providers, so no dependency is fetched until
  // injectMembers runs.
  public static MembersInjector<MessageDialogFragment> create(
      Provider<AppAnalytics> appAnalyticsProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new MessageDialogFragment_MembersInjector(appAnalyticsProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(MessageDialogFragment instance) {
    // get() is called on each injection, so whether fragments share one instance depends on the
    // provider.
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppAnalytics(MessageDialogFragment instance,
      AppAnalytics appAnalytics) {
    // Assigns the field directly, so it cannot be private, and nothing here rejects a null value.
    instance.appAnalytics = appAnalytics;
  }

  public static void injectAppPreferences(MessageDialogFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
