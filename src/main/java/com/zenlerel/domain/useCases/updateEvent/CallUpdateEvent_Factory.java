/*
 * Gives Dagger a way to build CallUpdateEvent, whose only dependency is an AppLocalDataSource
 * drawn from the stored provider.
 */
package com.zenlerel.domain.useCases.updateEvent;

import com.zenlerel.data.local.dataSource.AppLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CallUpdateEvent_Factory implements Factory<CallUpdateEvent> {
  // Held as a provider rather than a value, so the data source is resolved when get() runs, not
  // when the factory is built.
  private final Provider<AppLocalDataSource> localDataSourceProvider;

  public CallUpdateEvent_Factory(Provider<AppLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public CallUpdateEvent get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static CallUpdateEvent_Factory create(
      Provider<AppLocalDataSource> localDataSourceProvider) {
    return new CallUpdateEvent_Factory(localDataSourceProvider);
  }

  public static CallUpdateEvent newInstance(AppLocalDataSource localDataSource) {
    return new CallUpdateEvent(localDataSource);
  }
}
