/*
 * Registers the ServiceRunningWorker assisted factory in a string-keyed map of worker factories.
 */
package com.zenlerel.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ServiceRunningWorker_HiltModule {
  /**
   * The map key is ServiceRunningWorker's fully qualified class name and has to match it exactly.
   */
  @Binds
  @IntoMap
  @StringKey("com.zenlerel.worker.ServiceRunningWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      ServiceRunningWorker_AssistedFactory factory);
}
