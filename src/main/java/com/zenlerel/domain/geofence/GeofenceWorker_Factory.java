/*
 * Builds GeofenceWorker objects whose first two constructor arguments, the Context and
 * WorkerParameters, are known only when WorkManager starts the work. For that reason get takes
 * them as parameters instead of implementing Factory. The other six dependencies come from
 * providers stored at construction. GeofenceWorker_AssistedFactory_Impl calls get with the values
 * it receives, and newInstance passes all eight values to the GeofenceWorker constructor.
 */
package com.zenlerel.domain.geofence;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenlerel.domain.repository.geofence.GeofenceRepository;
import com.zenlerel.domain.useCases.clock.ClockOut;
import com.zenlerel.domain.useCases.clock.GetLastClockSync;
import com.zenlerel.domain.useCases.geofence.GetGeofenceExitLocation;
import com.zenlerel.domain.useCases.stores.GetStore;
import com.zenlerel.shiftCap.ShiftCapUtils;

import javax.inject.Provider;

public final class GeofenceWorker_Factory {
  private final Provider<ShiftCapUtils> shiftCapUtilsProvider;

  private final Provider<GeofenceRepository> geofenceRepositoryProvider;

  private final Provider<GetLastClockSync> lastClockSyncProvider;

  private final Provider<GetStore> getStoreProvider;

  private final Provider<ClockOut> clockOutProvider;

  private final Provider<GetGeofenceExitLocation> getGeofenceExitLocationProvider;

  public GeofenceWorker_Factory(Provider<ShiftCapUtils> shiftCapUtilsProvider,
      Provider<GeofenceRepository> geofenceRepositoryProvider,
      Provider<GetLastClockSync> lastClockSyncProvider, Provider<GetStore> getStoreProvider,
      Provider<ClockOut> clockOutProvider,
      Provider<GetGeofenceExitLocation> getGeofenceExitLocationProvider) {
    this.shiftCapUtilsProvider = shiftCapUtilsProvider;
    this.geofenceRepositoryProvider = geofenceRepositoryProvider;
    this.lastClockSyncProvider = lastClockSyncProvider;
    this.getStoreProvider = getStoreProvider;
    this.clockOutProvider = clockOutProvider;
    this.getGeofenceExitLocationProvider = getGeofenceExitLocationProvider;
  }

  /**
   * Every call resolves all six providers again. Two workers built by two calls may or may not
   * share dependency objects, depending on how each provider is bound.
   */
  public GeofenceWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, shiftCapUtilsProvider.get(), geofenceRepositoryProvider.get(), lastClockSyncProvider.get(), getStoreProvider.get(), clockOutProvider.get(), getGeofenceExitLocationProvider.get());
  }

  public static GeofenceWorker_Factory create(Provider<ShiftCapUtils> shiftCapUtilsProvider,
      Provider<GeofenceRepository> geofenceRepositoryProvider,
      Provider<GetLastClockSync> lastClockSyncProvider, Provider<GetStore> getStoreProvider,
      Provider<ClockOut> clockOutProvider,
      Provider<GetGeofenceExitLocation> getGeofenceExitLocationProvider) {
    return new GeofenceWorker_Factory(shiftCapUtilsProvider, geofenceRepositoryProvider, lastClockSyncProvider, getStoreProvider, clockOutProvider, getGeofenceExitLocationProvider);
  }

  /**
   * Argument order follows the GeofenceWorker constructor: the two run-time values first, then the
   * six provided dependencies in the order the fields are declared.
   */
  public static GeofenceWorker newInstance(Context appContext, WorkerParameters params,
      ShiftCapUtils shiftCapUtils, GeofenceRepository geofenceRepository,
      GetLastClockSync lastClockSync, GetStore getStore, ClockOut clockOut,
      GetGeofenceExitLocation getGeofenceExitLocation) {
    return new GeofenceWorker(appContext, params, shiftCapUtils, geofenceRepository, lastClockSync, getStore, clockOut, getGeofenceExitLocation);
  }
}
