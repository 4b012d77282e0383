/*
 * Fills the three injected fields of a PresenceApp instance from Dagger providers. A component
 * builds this once through create and then calls injectMembers on the application object.
 * injectMembers pulls one value from each provider at that moment and hands it to the matching
 * static inject method, which assigns the field directly. The static methods can also be called on
 * their own by code that already holds the dependency.
 */
package com.zenlerel;

import androidx.hilt.work.HiltWorkerFactory;

import com.zenlerel.data.ImageUploaderFactory;
import com.zenlerel.data.preference.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenceApp_MembersInjector implements MembersInjector<PresenceApp> {
  private final Provider<HiltWorkerFactory> hiltWorkerFactoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ImageUploaderFactory> imageUploaderFactoryProvider;

  public PresenceApp_MembersInjector(Provider<HiltWorkerFactory> hiltWorkerFactoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ImageUploaderFactory> imageUploaderFactoryProvider) {
    this.hiltWorkerFactoryProvider = hiltWorkerFactoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.imageUploaderFactoryProvider = imageUploaderFactoryProvider;
  }

  public static MembersInjector<PresenceApp> create(
      Provider<HiltWorkerFactory> hiltWorkerFactoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ImageUploaderFactory> imageUploaderFactoryProvider) {
    return new PresenceApp_MembersInjector(hiltWorkerFactoryProvider, appPreferencesProvider, imageUploaderFactoryProvider);
  }

  @Override
  public void injectMembers(PresenceApp instance) {
    injectHiltWorkerFactory(instance, hiltWorkerFactoryProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectImageUploaderFactory(instance, imageUploaderFactoryProvider.get());
  }

  public static void injectHiltWorkerFactory(PresenceApp instance,
      HiltWorkerFactory hiltWorkerFactory) {
    // The field is assigned directly, so it cannot be private in PresenceApp; this class shares
    // its package, so package visibility is enough.
    instance.hiltWorkerFactory = hiltWorkerFactory;
  }

  public static void injectAppPreferences(PresenceApp instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectImageUploaderFactory(PresenceApp instance,
      ImageUploaderFactory imageUploaderFactory) {
    instance.imageUploaderFactory = imageUploaderFactory;
  }
}
