/*
 * Builds FetchConfig objects for the Dagger graph out of six dependency providers. The
 * constructor, or the static create that wraps it, only stores the providers and does not call
 * them. Each get call then asks every provider for a value and passes the six values to
 * newInstance, which runs the FetchConfig constructor. Nothing is cached here, so every get
 * returns a new FetchConfig. Whether its dependencies are shared between instances depends on the
 * providers handed in.
 */
package com.zenlerel.domain.useCases.config;

import com.zenlerel.data.local.dataSource.AppLocalDataSource;
import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.domain.repository.config.ConfigRepository;
import com.zenlerel.domain.repository.proofOfCompletion.ProofOfCompletionRepository;
import com.zenlerel.domain.useCases.agreement.UpdateMealWaiverPreferencesUseCase;
import com.zenlerel.utils.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FetchConfig_Factory implements Factory<FetchConfig> {
  // Providers are held instead of resolved values, so dependencies are fetched only when an
  // instance is requested. All six fields are final and set once in the constructor.
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AppLocalDataSource> localDataSourceProvider;

  private final Provider<ProofOfCompletionRepository> proofOfCompletionRepositoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<UpdateMealWaiverPreferencesUseCase> updateMealWaiverPreferencesUseCaseProvider;

  public FetchConfig_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AppLocalDataSource> localDataSourceProvider,
      Provider<ProofOfCompletionRepository> proofOfCompletionRepositoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<UpdateMealWaiverPreferencesUseCase> updateMealWaiverPreferencesUseCaseProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.proofOfCompletionRepositoryProvider = proofOfCompletionRepositoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.updateMealWaiverPreferencesUseCaseProvider = updateMealWaiverPreferencesUseCaseProvider;
  }

  // Java evaluates arguments left to right, so the providers are called in parameter order. If one
  // of them throws, no FetchConfig is built and the providers after it are not called.
  @Override
  public FetchConfig get() {
    return newInstance(configRepositoryProvider.get(), appPreferencesProvider.get(), localDataSourceProvider.get(), proofOfCompletionRepositoryProvider.get(), appAnalyticsProvider.get(), updateMealWaiverPreferencesUseCaseProvider.get());
  }

  // Static equivalent of the constructor that takes the same six providers in the same order.
  public static FetchConfig_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AppLocalDataSource> localDataSourceProvider,
      Provider<ProofOfCompletionRepository> proofOfCompletionRepositoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<UpdateMealWaiverPreferencesUseCase> updateMealWaiverPreferencesUseCaseProvider) {
    return new FetchConfig_Factory(configRepositoryProvider, appPreferencesProvider, localDataSourceProvider, proofOfCompletionRepositoryProvider, appAnalyticsProvider, updateMealWaiverPreferencesUseCaseProvider);
  }

  // Builds a FetchConfig straight from resolved dependencies, skipping the providers. get relies
  // on this method, so a change to the FetchConfig constructor must be mirrored here and in get.
  // All six parameter types differ, so a reordering mistake fails to compile instead of silently
  // swapping values.
  public static FetchConfig newInstance(ConfigRepository configRepository,
      AppPreferences appPreferences, AppLocalDataSource localDataSource,
      ProofOfCompletionRepository proofOfCompletionRepository, AppAnalytics appAnalytics,
      UpdateMealWaiverPreferencesUseCase updateMealWaiverPreferencesUseCase) {
    return new FetchConfig(configRepository, appPreferences, localDataSource, proofOfCompletionRepository, appAnalytics, updateMealWaiverPreferencesUseCase);
  }
}
