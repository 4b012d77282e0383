/*
 * Fills seven fields of a ShiftCapBroadcastReceiver instance that was created outside the
 * container: geofence removal, travel helpers, preferences, executors, last clock sync lookup,
 * clock-out and store lookup. The seven Providers are captured once at construction. injectMembers
 * pulls one value from each provider and hands it to a static setter that assigns the receiver's
 * field directly. Each static setter can also be used on its own to set a single field, and create
 * mirrors the constructor for callers that prefer a factory method.
 */
package com.zenlerel.shiftCap;

import com.zenlerel.AppExecutors;
import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.domain.useCases.clock.ClockOut;
import com.zenlerel.domain.useCases.clock.GetLastClockSync;
import com.zenlerel.domain.useCases.geofence.RemoveAllGeofence;
import com.zenlerel.domain.useCases.stores.GetStore;
import com.zenlerel.ui.main.TravelSharedMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ShiftCapBroadcastReceiver_MembersInjector implements MembersInjector<ShiftCapBroadcastReceiver> {
  // Values are not read here. Each provider is consulted only when injectMembers runs, so repeated
  // injections may receive different or shared objects depending on the binding's scope.
  private final Provider<RemoveAllGeofence> removeAllGeofenceProvider;

  private final Provider<TravelSharedMethods> travelSharedMethodsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<GetLastClockSync> getLastClockSyncProvider;

  private final Provider<ClockOut> clockOutProvider;

  private final Provider<GetStore> getStoreProvider;

  public ShiftCapBroadcastReceiver_MembersInjector(
      Provider<RemoveAllGeofence> removeAllGeofenceProvider,
      Provider<TravelSharedMethods> travelSharedMethodsProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<GetLastClockSync> getLastClockSyncProvider, Provider<ClockOut> clockOutProvider,
      Provider<GetStore> getStoreProvider) {
    this.removeAllGeofenceProvider = removeAllGeofenceProvider;
    this.travelSharedMethodsProvider = travelSharedMethodsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.getLastClockSyncProvider = getLastClockSyncProvider;
    this.clockOutProvider = clockOutProvider;
    this.getStoreProvider = getStoreProvider;
  }

  public static MembersInjector<ShiftCapBroadcastReceiver> create(
      Provider<RemoveAllGeofence> removeAllGeofenceProvider,
      Provider<TravelSharedMethods> travelSharedMethodsProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<GetLastClockSync> getLastClockSyncProvider, Provider<ClockOut> clockOutProvider,
      Provider<GetStore> getStoreProvider) {
    // Returns a new injector on every call. The argument order must match the constructor's, since
    // several parameters sit next to each other in the list.
    return new ShiftCapBroadcastReceiver_MembersInjector(removeAllGeofenceProvider, travelSharedMethodsProvider, appPreferencesProvider, appExecutorsProvider, getLastClockSyncProvider, clockOutProvider, getStoreProvider);
  }

  @Override
  public void injectMembers(ShiftCapBroadcastReceiver instance) {
    // The seven assignments are independent: no setter reads a field set by another. If a provider
    // throws midway, the fields before it are already assigned and the rest are left unchanged.
    injectRemoveAllGeofence(instance, removeAllGeofenceProvider.get());
    injectTravelSharedMethods(instance, travelSharedMethodsProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectGetLastClockSync(instance, getLastClockSyncProvider.get());
    injectClockOut(instance, clockOutProvider.get());
    injectGetStore(instance, getStoreProvider.get());
  }

  public static void injectRemoveAllGeofence(ShiftCapBroadcastReceiver instance,
      RemoveAllGeofence removeAllGeofence) {
    // Direct field write, so removeAllGeofence and the other target fields need package or wider
    // visibility. A null value is stored without any check.
    instance.removeAllGeofence = removeAllGeofence;
  }

  public static void injectTravelSharedMethods(ShiftCapBroadcastReceiver instance,
      TravelSharedMethods travelSharedMethods) {
    instance.travelSharedMethods = travelSharedMethods;
  }

  public static void injectAppPreferences(ShiftCapBroadcastReceiver instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectAppExecutors(ShiftCapBroadcastReceiver instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectGetLastClockSync(ShiftCapBroadcastReceiver instance,
      GetLastClockSync getLastClockSync) {
    instance.getLastClockSync = getLastClockSync;
  }

  public static void injectClockOut(ShiftCapBroadcastReceiver instance, ClockOut clockOut) {
    instance.clockOut = clockOut;
  }

  // Same direct assignment as the other setters; the last field injectMembers fills.
  public static void injectGetStore(ShiftCapBroadcastReceiver instance, GetStore getStore) {
    instance.getStore = getStore;
  }
}
