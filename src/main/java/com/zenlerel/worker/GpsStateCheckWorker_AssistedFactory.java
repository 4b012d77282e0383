/*
 * Assisted factory contract that builds a GpsStateCheckWorker from a Context and WorkerParameters.
 */
package com.zenlerel.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface GpsStateCheckWorker_AssistedFactory extends
    WorkerAssistedFactory<GpsStateCheckWorker> {
}
