/*
 * Adds GeofenceWorker's assisted factory to Hilt's worker-factory map under the worker's full
 * class name, so the key string must follow any rename or move of the class.
 */
package com.zenlerel.domain.geofence;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface GeofenceWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zenlerel.domain.geofence.GeofenceWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      GeofenceWorker_AssistedFactory factory);
}
