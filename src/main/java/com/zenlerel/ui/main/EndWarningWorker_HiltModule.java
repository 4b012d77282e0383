/*
 * Adds the EndWarningWorker assisted factory to a Dagger map keyed by the worker's fully qualified
 * class name, so lookup by that string finds it.
 */
package com.zenlerel.ui.main;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface EndWarningWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zenlerel.ui.main.EndWarningWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(EndWarningWorker_AssistedFactory factory);
}
