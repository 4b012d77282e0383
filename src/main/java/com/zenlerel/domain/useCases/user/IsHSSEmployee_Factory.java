/*
 * Lets Dagger construct IsHSSEmployee from an AppPreferences and a UserRepository, each pulled
 * from its own provider when get() is called. create builds the factory from providers, while
 * newInstance takes ready values and skips the graph.
 */
package com.zenlerel.domain.useCases.user;

import com.zenlerel.data.preference.AppPreferences;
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
public final class IsHSSEmployee_Factory implements Factory<IsHSSEmployee> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public IsHSSEmployee_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public IsHSSEmployee get() {
    // Preferences are resolved before the repository, so a failure in the first stops the second
    // from being requested.
    return newInstance(appPreferencesProvider.get(), userRepositoryProvider.get());
  }

  public static IsHSSEmployee_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new IsHSSEmployee_Factory(appPreferencesProvider, userRepositoryProvider);
  }

  public static IsHSSEmployee newInstance(AppPreferences appPreferences,
      UserRepository userRepository) {
    return new IsHSSEmployee(appPreferences, userRepository);
  }
}
