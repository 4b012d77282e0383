/*
 * Creates LocationSettingsManager objects for Dagger from three providers: an Android Context, a
 * PresenceNetworkUtils and a ShiftUptimeTracker. The factory holds only providers, so nothing is
 * resolved until get() runs. get() then fetches the three values and passes them to the
 * constructor through newInstance. create is the static way to build the factory, and newInstance
 * builds the manager from values already in hand.
 */
package com.zenlerel.location;

import android.content.Context;

import com.zenlerel.domain.uptime.ShiftUptimeTracker;
import com.zenlerel.utils.PresenceNetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocationSettingsManager_Factory implements Factory<LocationSettingsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PresenceNetworkUtils> presenceNetworkUtilsProvider;

  private final Provider<ShiftUptimeTracker> shiftUptimeTrackerProvider;

  public LocationSettingsManager_Factory(Provider<Context> contextProvider,
      Provider<PresenceNetworkUtils> presenceNetworkUtilsProvider,
      Provider<ShiftUptimeTracker> shiftUptimeTrackerProvider) {
    this.contextProvider = contextProvider;
    this.presenceNetworkUtilsProvider = presenceNetworkUtilsProvider;
    this.shiftUptimeTrackerProvider = shiftUptimeTrackerProvider;
  }

  @Override
  public LocationSettingsManager get() {
    // The Context is fetched first, then the network helper, then the tracker, which matches the
    // order of newInstance's parameters.
    return newInstance(contextProvider.get(), presenceNetworkUtilsProvider.get(), shiftUptimeTrackerProvider.get());
  }

  public static LocationSettingsManager_Factory create(Provider<Context> contextProvider,
      Provider<PresenceNetworkUtils> presenceNetworkUtilsProvider,
      Provider<ShiftUptimeTracker> shiftUptimeTrackerProvider) {
    return new LocationSettingsManager_Factory(contextProvider, presenceNetworkUtilsProvider, shiftUptimeTrackerProvider);
  }

  public static LocationSettingsManager newInstance(Context context,
      PresenceNetworkUtils presenceNetworkUtils, ShiftUptimeTracker shiftUptimeTracker) {
    return new LocationSettingsManager(context, presenceNetworkUtils, shiftUptimeTracker);
  }
}
