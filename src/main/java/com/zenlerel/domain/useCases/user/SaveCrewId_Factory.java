/*
 * Provides SaveCrewId objects to Dagger, each built around a UserRepository that the provider
 * returns when get() runs.
 */
package com.zenlerel.domain.useCases.user;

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
public final class SaveCrewId_Factory implements Factory<SaveCrewId> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SaveCrewId_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SaveCrewId get() {
    // The repository is resolved on every call, so whether all SaveCrewId objects share one
    // depends on the repository's binding scope.
    return newInstance(userRepositoryProvider.get());
  }

  public static SaveCrewId_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new SaveCrewId_Factory(userRepositoryProvider);
  }

  public static SaveCrewId newInstance(UserRepository userRepository) {
    return new SaveCrewId(userRepository);
  }
}
