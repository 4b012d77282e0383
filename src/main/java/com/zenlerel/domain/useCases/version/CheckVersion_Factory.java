/*
 * Builds CheckVersion objects for Dagger, injecting the remote data source that the stored
 * provider returns on each get() call.
 */
package com.zenlerel.domain.useCases.version;

import com.zenlerel.data.remote.AppRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CheckVersion_Factory implements Factory<CheckVersion> {
  // Final and set once in the constructor, which does not check it, so a null provider shows up
  // only when get() is first called.
  private final Provider<AppRemoteDataSource> remoteDataSourceProvider;

  public CheckVersion_Factory(Provider<AppRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CheckVersion get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static CheckVersion_Factory create(
      Provider<AppRemoteDataSource> remoteDataSourceProvider) {
    return new CheckVersion_Factory(remoteDataSourceProvider);
  }

  public static CheckVersion newInstance(AppRemoteDataSource remoteDataSource) {
    return new CheckVersion(remoteDataSource);
  }
}
