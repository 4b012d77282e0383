/*
 * Assisted factory contract that builds a ScreenshotsUploaderWorker from a Context and
 * WorkerParameters.
 */
package com.zenlerel.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ScreenshotsUploaderWorker_AssistedFactory extends
    WorkerAssistedFactory<ScreenshotsUploaderWorker> {
}
