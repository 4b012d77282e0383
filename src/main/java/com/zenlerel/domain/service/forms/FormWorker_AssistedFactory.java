/*
 * Declares the assisted factory type through which FormWorker instances are requested at runtime.
 */
package com.zenlerel.domain.service.forms;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface FormWorker_AssistedFactory extends WorkerAssistedFactory<FormWorker> {
}
