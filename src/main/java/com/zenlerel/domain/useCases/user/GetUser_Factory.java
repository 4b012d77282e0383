/*
 * Builds GetUser objects for Dagger from three providers: a UserRepository, an AppLocalDataSource
 * and an AppLogger. get() resolves all three and passes them on in the order of the GetUser
 * constructor. Callers that wire the factory or the object by hand use create and newInstance.
 */
package com.zenlerel.domain.useCases.user;

import com.zenlerel.data.local.dataSource.AppLocalDataSource;
import com.zenlerel.data.logger.AppLogger;
import com.zenlerel.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetUser_Factory implements Factory<GetUser> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppLocalDataSource> localDataSourceProvider;

  private final Provider<AppLogger> appLoggerProvider;

  public GetUser_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppLocalDataSource> localDataSourceProvider,
      Provider<AppLogger> appLoggerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.appLoggerProvider = appLoggerProvider;
  }

  @Override
  public GetUser get() {
    // Providers are resolved left to right, so if one throws, the ones after it are never asked
    // and no GetUser is built.
    return newInstance(userRepositoryProvider.get(), localDataSourceProvider.get(), appLoggerProvider.get());
  }

  public static GetUser_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<AppLocalDataSource> localDataSourceProvider,
      Provider<AppLogger> appLoggerProvider) {
    return new GetUser_Factory(userRepositoryProvider, localDataSourceProvider, appLoggerProvider);
  }

  // Arguments follow the constructor's order, and because the three types differ, passing them in
  // the wrong order would not compile.
  public static GetUser newInstance(UserRepository userRepository,
      AppLocalDataSource localDataSource, AppLogger appLogger) {
    return new GetUser(userRepository, localDataSource, appLogger);
  }
}
