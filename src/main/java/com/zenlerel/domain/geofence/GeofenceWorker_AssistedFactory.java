/*
 * Declares the assisted factory that creates GeofenceWorker from WorkManager's run-time context
 * and parameters.
 */
package com.zenlerel.domain.geofence;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface GeofenceWorker_AssistedFactory extends WorkerAssistedFactory<GeofenceWorker> {}
