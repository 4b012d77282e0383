/*
 * Lets Dagger build GetUpdateEvent objects, each wired to an AppLocalDataSource that the provider
 * returns at the moment get() runs.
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
public final class GetUpdateEvent_Factory implements Factory<GetUpdateEvent> {
  private final Provider<AppLocalDataSource> localDataSourceProvider;

  public GetUpdateEvent_Factory(Provider<AppLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public GetUpdateEvent get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static GetUpdateEvent_Factory create(
      Provider<AppLocalDataSource> localDataSourceProvider) {
    return new GetUpdateEvent_Factory(localDataSourceProvider);
  }

  // Bypasses the provider entirely, so callers that already hold a data source can build the use
  // case directly with no lookup in the graph.
  public static GetUpdateEvent newInstance(AppLocalDataSource localDataSource) {
    return new GetUpdateEvent(localDataSource);
  }
}
