/*
 * Builds SnapshotViewModel instances for Dagger from four providers: the Application and three use
 * cases for clocks and form submissions. get() takes one value from each provider on every call
 * and passes them through newInstance, which can also be called directly with ready values.
 * create() only wraps the providers and resolves nothing until get() runs.
 */
package com.zenlerel.ui.snapshot;

import android.app.Application;

import com.zenlerel.domain.useCases.clock.GetClockWithSnapshot;
import com.zenlerel.domain.useCases.clock.GetLastClock;
import com.zenlerel.domain.useCases.forms.GetSubmissionLiveData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnapshotViewModel_Factory implements Factory<SnapshotViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetLastClock> getLastClockProvider;

  private final Provider<GetClockWithSnapshot> getClockWithSnapshotProvider;

  private final Provider<GetSubmissionLiveData> getSubmissionLiveDataProvider;

  public SnapshotViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetLastClock> getLastClockProvider,
      Provider<GetClockWithSnapshot> getClockWithSnapshotProvider,
      Provider<GetSubmissionLiveData> getSubmissionLiveDataProvider) {
    this.applicationProvider = applicationProvider;
    this.getLastClockProvider = getLastClockProvider;
    this.getClockWithSnapshotProvider = getClockWithSnapshotProvider;
    this.getSubmissionLiveDataProvider = getSubmissionLiveDataProvider;
  }

  /**
   * A new SnapshotViewModel is built on every call. Providers are asked in argument order, so one
   * that throws stops construction before any later provider is asked.
   */
  @Override
  public SnapshotViewModel get() {
    return newInstance(applicationProvider.get(), getLastClockProvider.get(), getClockWithSnapshotProvider.get(), getSubmissionLiveDataProvider.get());
  }

  public static SnapshotViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetLastClock> getLastClockProvider,
      Provider<GetClockWithSnapshot> getClockWithSnapshotProvider,
      Provider<GetSubmissionLiveData> getSubmissionLiveDataProvider) {
    return new SnapshotViewModel_Factory(applicationProvider, getLastClockProvider, getClockWithSnapshotProvider, getSubmissionLiveDataProvider);
  }

  /**
   * Arguments follow the SnapshotViewModel constructor order. A new constructor dependency needs a
   * matching provider field, constructor parameter, create parameter and argument here.
   */
  public static SnapshotViewModel newInstance(Application application, GetLastClock getLastClock,
      GetClockWithSnapshot getClockWithSnapshot, GetSubmissionLiveData getSubmissionLiveData) {
    return new SnapshotViewModel(application, getLastClock, getClockWithSnapshot, getSubmissionLiveData);
  }
}
