/*
 * Builds FormWorker instances that need two runtime arguments, the context and WorkerParameters,
 * plus two injected use cases. It does not implement Factory, since its get takes arguments that
 * Factory.get has no room for.
 */
package com.zenlerel.domain.service.forms;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenlerel.domain.useCases.forms.UploadFormImages;
import com.zenlerel.domain.useCases.forms.UploadSubmissions;

import javax.inject.Provider;

public final class FormWorker_Factory {
  private final Provider<UploadFormImages> uploadFormImagesProvider;

  private final Provider<UploadSubmissions> uploadSubmissionsProvider;

  public FormWorker_Factory(Provider<UploadFormImages> uploadFormImagesProvider,
      Provider<UploadSubmissions> uploadSubmissionsProvider) {
    this.uploadFormImagesProvider = uploadFormImagesProvider;
    this.uploadSubmissionsProvider = uploadSubmissionsProvider;
  }

  public FormWorker get(Context appContext, WorkerParameters workerParams) {
    // The use case providers are read on every call, so each worker gets the values they return at
    // that time; appContext and workerParams pass through untouched.
    return newInstance(appContext, workerParams, uploadFormImagesProvider.get(), uploadSubmissionsProvider.get());
  }

  public static FormWorker_Factory create(Provider<UploadFormImages> uploadFormImagesProvider,
      Provider<UploadSubmissions> uploadSubmissionsProvider) {
    return new FormWorker_Factory(uploadFormImagesProvider, uploadSubmissionsProvider);
  }

  public static FormWorker newInstance(Context appContext, WorkerParameters workerParams,
      UploadFormImages uploadFormImages, UploadSubmissions uploadSubmissions) {
    return new FormWorker(appContext, workerParams, uploadFormImages, uploadSubmissions);
  }
}
