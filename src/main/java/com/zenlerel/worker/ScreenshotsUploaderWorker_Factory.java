/*
 * Builds ScreenshotsUploaderWorker instances by combining the runtime Context and WorkerParameters
 * with an UploadScreenshots taken from an injected provider.
 */
package com.zenlerel.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenlerel.domain.useCases.screenshot.UploadScreenshots;

import javax.inject.Provider;

public final class ScreenshotsUploaderWorker_Factory {
  private final Provider<UploadScreenshots> uploadScreenshotsProvider;

  public ScreenshotsUploaderWorker_Factory(
      Provider<UploadScreenshots> uploadScreenshotsProvider) {
    this.uploadScreenshotsProvider = uploadScreenshotsProvider;
  }

  public ScreenshotsUploaderWorker get(Context appContext, WorkerParameters workerParams) {
    // UploadScreenshots is requested from the provider on every call rather than cached, so the
    // provider's scope decides whether workers share one instance.
    return newInstance(appContext, workerParams, uploadScreenshotsProvider.get());
  }

  public static ScreenshotsUploaderWorker_Factory create(
      Provider<UploadScreenshots> uploadScreenshotsProvider) {
    return new ScreenshotsUploaderWorker_Factory(uploadScreenshotsProvider);
  }

  /**
   * Static constructor path for callers that already hold an UploadScreenshots; the arguments pass
   * through unchanged and in this order.
   */
  public static ScreenshotsUploaderWorker newInstance(Context appContext,
      WorkerParameters workerParams, UploadScreenshots uploadScreenshots) {
    return new ScreenshotsUploaderWorker(appContext, workerParams, uploadScreenshots);
  }
}
