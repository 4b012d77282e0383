/*
 * Fills the four dependency fields of a GeofenceRegisterBroadcastReceiver after the receiver
 * object already exists, rather than through its constructor. The constructor and create() only
 * store one Provider per dependency. injectMembers asks each provider for a value and hands it to
 * a static setter that writes straight into the receiver's field. The static setters can also be
 * called alone to set a single field.
 */
package com.zenlerel.domain.geofence;

import com.zenlerel.domain.uptime.ShiftUptimeTracker;
import com.zenlerel.domain.useCases.clock.GetLastClock;
import com.zenlerel.domain.useCases.geofence.AddGeofence;
import com.zenlerel.utils.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeofenceRegisterBroadcastReceiver_MembersInjector implements MembersInjector<GeofenceRegisterBroadcastReceiver> {
  private final Provider<AddGeofence> addGeofenceProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<GetLastClock> getLastClockProvider;

  private final Provider<ShiftUptimeTracker> shiftUptimeTrackerProvider;

  public GeofenceRegisterBroadcastReceiver_MembersInjector(
      Provider<AddGeofence> addGeofenceProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<GetLastClock> getLastClockProvider,
      Provider<ShiftUptimeTracker> shiftUptimeTrackerProvider) {
    this.addGeofenceProvider = addGeofenceProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.getLastClockProvider = getLastClockProvider;
    this.shiftUptimeTrackerProvider = shiftUptimeTrackerProvider;
  }

  public static MembersInjector<GeofenceRegisterBroadcastReceiver> create(
      Provider<AddGeofence> addGeofenceProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<GetLastClock> getLastClockProvider,
      Provider<ShiftUptimeTracker> shiftUptimeTrackerProvider) {
    return new GeofenceRegisterBroadcastReceiver_MembersInjector(addGeofenceProvider, appAnalyticsProvider, getLastClockProvider, shiftUptimeTrackerProvider);
  }

  /**
   * Reads all four providers at call time, so the receiver's fields keep their earlier values
   * until this runs. Fields are set in this order: add-geofence, analytics, last-clock, then
   * uptime tracker.
   */
  @Override
  public void injectMembers(GeofenceRegisterBroadcastReceiver instance) {
    injectAddGeofence(instance, addGeofenceProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectGetLastClock(instance, getLastClockProvider.get());
    injectShiftUptimeTracker(instance, shiftUptimeTrackerProvider.get());
  }

  /**
   * Each inject helper assigns directly to the receiver's field, so that field must stay visible
   * from this package; making it private would stop this class from compiling.
   */
  public static void injectAddGeofence(GeofenceRegisterBroadcastReceiver instance,
      AddGeofence addGeofence) {
    instance.addGeofence = addGeofence;
  }

  public static void injectAppAnalytics(GeofenceRegisterBroadcastReceiver instance,
      AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  public static void injectGetLastClock(GeofenceRegisterBroadcastReceiver instance,
      GetLastClock getLastClock) {
    instance.getLastClock = getLastClock;
  }

  public static void injectShiftUptimeTracker(GeofenceRegisterBroadcastReceiver instance,
      ShiftUptimeTracker shiftUptimeTracker) {
    instance.shiftUptimeTracker = shiftUptimeTracker;
  }
}
