/*
 * Registers the FormWorker assisted factory in a multibound map keyed by FormWorker's fully
 * qualified class name, so lookups by that name find it.
 */
package com.zenlerel.domain.service.forms;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface FormWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zenlerel.domain.service.forms.FormWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      FormWorker_AssistedFactory factory);
}
