package com.zenlerel.ui.toDoList;

import android.app.Application;

import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.domain.FeatureFlags;
import com.zenlerel.domain.useCases.clock.GetClockWithSnapshot;
import com.zenlerel.domain.useCases.clock.GetLastClock;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToDoViewModel_Factory implements Factory<ToDoViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetLastClock> getLastClockProvider;

  private final Provider<GetClockWithSnapshot> getClockWithSnapshotProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  public ToDoViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetLastClock> getLastClockProvider,
      Provider<GetClockWithSnapshot> getClockWithSnapshotProvider,
      Provider<AppPreferences> preferencesProvider, Provider<FeatureFlags> featureFlagsProvider) {
    this.applicationProvider = applicationProvider;
    this.getLastClockProvider = getLastClockProvider;
    this.getClockWithSnapshotProvider = getClockWithSnapshotProvider;
    this.preferencesProvider = preferencesProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public ToDoViewModel get() {
    return newInstance(applicationProvider.get(), getLastClockProvider.get(), getClockWithSnapshotProvider.get(), preferencesProvider.get(), featureFlagsProvider.get());
  }

  public static ToDoViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetLastClock> getLastClockProvider,
      Provider<GetClockWithSnapshot> getClockWithSnapshotProvider,
      Provider<AppPreferences> preferencesProvider, Provider<FeatureFlags> featureFlagsProvider) {
    // Returns a new factory on every call, and no factory instance is kept.
    return new ToDoViewModel_Factory(applicationProvider, getLastClockProvider, getClockWithSnapshotProvider, preferencesProvider, featureFlagsProvider);
  }

  public static ToDoViewModel newInstance(Application application, GetLastClock getLastClock,
      GetClockWithSnapshot getClockWithSnapshot, AppPreferences preferences,
      FeatureFlags featureFlags) {
    return new ToDoViewModel(application, getLastClock, getClockWithSnapshot, preferences, featureFlags);
  }
}
