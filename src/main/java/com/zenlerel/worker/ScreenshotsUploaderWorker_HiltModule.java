/*
 * Registers the ScreenshotsUploaderWorker assisted factory in a string-keyed map of worker
 * factories.
 */
package com.zenlerel.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ScreenshotsUploaderWorker_HiltModule {
  /**
   * The map key is ScreenshotsUploaderWorker's fully qualified class name and has to match that
   * class name exactly.
   */
  @Binds
  @IntoMap
  @StringKey("com.zenlerel.worker.ScreenshotsUploaderWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      ScreenshotsUploaderWorker_AssistedFactory factory);
}
