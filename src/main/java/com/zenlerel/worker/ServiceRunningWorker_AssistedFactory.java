/*
 * Assisted factory contract that builds a ServiceRunningWorker from a Context and
 * WorkerParameters.
 */
package com.zenlerel.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ServiceRunningWorker_AssistedFactory extends
    WorkerAssistedFactory<ServiceRunningWorker> {
}
