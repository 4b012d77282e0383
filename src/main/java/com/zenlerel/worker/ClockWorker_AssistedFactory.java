/*
 * Assisted factory contract that builds a ClockWorker from a Context and WorkerParameters.
 */
package com.zenlerel.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ClockWorker_AssistedFactory extends WorkerAssistedFactory<ClockWorker> {
}
