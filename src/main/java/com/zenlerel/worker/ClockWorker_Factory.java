/*
 * Builds ClockWorker instances by pairing the runtime Context and WorkerParameters with a
 * SendClock drawn from an injected provider.
 */
package com.zenlerel.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenlerel.domain.useCases.clock.SendClock;

import javax.inject.Provider;

public final class ClockWorker_Factory {
  private final Provider<SendClock> sendClockProvider;

  public ClockWorker_Factory(Provider<SendClock> sendClockProvider) {
    this.sendClockProvider = sendClockProvider;
  }

  public ClockWorker get(Context localContext, WorkerParameters workerParams) {
    // The SendClock is requested from the provider on every call rather than cached, so the
    // provider's scope decides whether workers share one.
    return newInstance(localContext, workerParams, sendClockProvider.get());
  }

  public static ClockWorker_Factory create(Provider<SendClock> sendClockProvider) {
    return new ClockWorker_Factory(sendClockProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a SendClock.
   */
  public static ClockWorker newInstance(Context localContext, WorkerParameters workerParams,
      SendClock sendClock) {
    return new ClockWorker(localContext, workerParams, sendClock);
  }
}
