/*
 * Builds UserDataRepository objects for Dagger from six dependencies: an Android Context,
 * AppPreferences, AppLocalDataSource, ProofOfCompletionRepository, AppLogger and a kotlinx
 * CoroutineDispatcher. The constructor and create just keep one provider for each. get resolves
 * all six in constructor order and passes them to newInstance, which creates the repository. No
 * instance is cached, so every get call produces a new repository.
 */
package com.zenlerel.data.user;

import android.content.Context;

import com.zenlerel.data.local.dataSource.AppLocalDataSource;
import com.zenlerel.data.logger.AppLogger;
import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.domain.repository.proofOfCompletion.ProofOfCompletionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UserDataRepository_Factory implements Factory<UserDataRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<AppLocalDataSource> localDataSourceProvider;

  private final Provider<ProofOfCompletionRepository> proofOfCompletionRepositoryProvider;

  private final Provider<AppLogger> appLoggerProvider;

  /**
   * Supplies the dispatcher handed to the repository as its ioDispatcher argument; which threads
   * it runs on is set by whatever binds this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public UserDataRepository_Factory(Provider<Context> contextProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<AppLocalDataSource> localDataSourceProvider,
      Provider<ProofOfCompletionRepository> proofOfCompletionRepositoryProvider,
      Provider<AppLogger> appLoggerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.proofOfCompletionRepositoryProvider = proofOfCompletionRepositoryProvider;
    this.appLoggerProvider = appLoggerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UserDataRepository get() {
    // The six providers are queried left to right on each call, so a provider that creates values
    // will create a new Context, logger or dispatcher for every get.
    return newInstance(contextProvider.get(), preferencesProvider.get(), localDataSourceProvider.get(), proofOfCompletionRepositoryProvider.get(), appLoggerProvider.get(), ioDispatcherProvider.get());
  }

  public static UserDataRepository_Factory create(Provider<Context> contextProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<AppLocalDataSource> localDataSourceProvider,
      Provider<ProofOfCompletionRepository> proofOfCompletionRepositoryProvider,
      Provider<AppLogger> appLoggerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UserDataRepository_Factory(contextProvider, preferencesProvider, localDataSourceProvider, proofOfCompletionRepositoryProvider, appLoggerProvider, ioDispatcherProvider);
  }

  /**
   * Static path used by get and by callers that already hold every dependency; the arguments go to
   * the constructor unchanged and in the same order.
   */
  public static UserDataRepository newInstance(Context context, AppPreferences preferences,
      AppLocalDataSource localDataSource, ProofOfCompletionRepository proofOfCompletionRepository,
      AppLogger appLogger, CoroutineDispatcher ioDispatcher) {
    return new UserDataRepository(context, preferences, localDataSource, proofOfCompletionRepository, appLogger, ioDispatcher);
  }
}
