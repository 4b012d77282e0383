/*
 * Assigns six dependencies to the fields of an AppUpdatedBroadcastReceiver instance that already
 * exists, using Dagger's MembersInjector contract for objects the container does not construct
 * itself. Each dependency is held as a javax.inject Provider. injectMembers asks every provider
 * for a value at the moment of the call and passes it to a matching static setter, which writes
 * straight into the receiver's field. The static setters can also be called alone to set a single
 * field.
 */
package com.zenlerel.shiftCap;

import com.zenlerel.AppExecutors;
import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.domain.useCases.clock.GetLastClockSync;
import com.zenlerel.domain.useCases.config.FetchConfig;
import com.zenlerel.domain.useCases.login.Login;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppUpdatedBroadcastReceiver_MembersInjector implements MembersInjector<AppUpdatedBroadcastReceiver> {
  // Providers are stored instead of values, so every injectMembers call fetches from them again.
  // Whether that yields a new object or a shared one depends on how each binding is scoped, not on
  // this class.
  private final Provider<Login> loginProvider;

  private final Provider<FetchConfig> fetchConfigProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ShiftCapUtils> shiftCapUtilsProvider;

  private final Provider<GetLastClockSync> getLastClockSyncProvider;

  public AppUpdatedBroadcastReceiver_MembersInjector(Provider<Login> loginProvider,
      Provider<FetchConfig> fetchConfigProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ShiftCapUtils> shiftCapUtilsProvider,
      Provider<GetLastClockSync> getLastClockSyncProvider) {
    this.loginProvider = loginProvider;
    this.fetchConfigProvider = fetchConfigProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.shiftCapUtilsProvider = shiftCapUtilsProvider;
    this.getLastClockSyncProvider = getLastClockSyncProvider;
  }

  public static MembersInjector<AppUpdatedBroadcastReceiver> create(Provider<Login> loginProvider,
      Provider<FetchConfig> fetchConfigProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ShiftCapUtils> shiftCapUtilsProvider,
      Provider<GetLastClockSync> getLastClockSyncProvider) {
    // Static alternative to the constructor with the same argument order. Nothing is cached, so
    // each call returns a new injector.
    return new AppUpdatedBroadcastReceiver_MembersInjector(loginProvider, fetchConfigProvider, appPreferencesProvider, appExecutorsProvider, shiftCapUtilsProvider, getLastClockSyncProvider);
  }

  @Override
  public void injectMembers(AppUpdatedBroadcastReceiver instance) {
    // No setter reads another field, so this order carries no dependency between steps. If a
    // provider throws, the fields assigned before it stay set and the later ones keep their
    // previous values.
    injectLogin(instance, loginProvider.get());
    injectFetchConfig(instance, fetchConfigProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectShiftCapUtils(instance, shiftCapUtilsProvider.get());
    injectGetLastClockSync(instance, getLastClockSyncProvider.get());
  }

  public static void injectLogin(AppUpdatedBroadcastReceiver instance, Login login) {
    // Writes the field directly, so the receiver's fields need package or wider visibility. There
    // is no null check: a null from a provider is stored as is.
    instance.login = login;
  }

  public static void injectFetchConfig(AppUpdatedBroadcastReceiver instance,
      FetchConfig fetchConfig) {
    instance.fetchConfig = fetchConfig;
  }

  public static void injectAppPreferences(AppUpdatedBroadcastReceiver instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectAppExecutors(AppUpdatedBroadcastReceiver instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectShiftCapUtils(AppUpdatedBroadcastReceiver instance,
      ShiftCapUtils shiftCapUtils) {
    instance.shiftCapUtils = shiftCapUtils;
  }

  public static void injectGetLastClockSync(AppUpdatedBroadcastReceiver instance,
      GetLastClockSync getLastClockSync) {
    instance.getLastClockSync = getLastClockSync;
  }
}
