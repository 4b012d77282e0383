/*
 * Registers the ClockWorker assisted factory in a string-keyed map of worker factories.
 */
package com.zenlerel.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ClockWorker_HiltModule {
  /**
   * The map key is ClockWorker's fully qualified class name and has to match it exactly.
   */
  @Binds
  @IntoMap
  @StringKey("com.zenlerel.worker.ClockWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(ClockWorker_AssistedFactory factory);
}
