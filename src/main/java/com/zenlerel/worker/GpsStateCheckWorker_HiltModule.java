/*
 * Registers the GpsStateCheckWorker assisted factory in a string-keyed map of worker factories.
 */
package com.zenlerel.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface GpsStateCheckWorker_HiltModule {
  /**
   * The map key is GpsStateCheckWorker's fully qualified class name and has to match it exactly.
   */
  @Binds
  @IntoMap
  @StringKey("com.zenlerel.worker.GpsStateCheckWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      GpsStateCheckWorker_AssistedFactory factory);
}
