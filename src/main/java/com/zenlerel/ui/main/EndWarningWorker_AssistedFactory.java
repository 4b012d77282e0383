/*
 * Declares the Hilt assisted factory through which WorkManager gets new EndWarningWorker
 * instances.
 */
package com.zenlerel.ui.main;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface EndWarningWorker_AssistedFactory extends WorkerAssistedFactory<EndWarningWorker> {
}
