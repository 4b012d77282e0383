/*
 * Supplies Dagger with SaveUser objects, handing each one the UserRepository that the provider
 * yields at call time.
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
public final class SaveUser_Factory implements Factory<SaveUser> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SaveUser_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SaveUser get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static SaveUser_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new SaveUser_Factory(userRepositoryProvider);
  }

  // This static entry needs no factory instance, so wiring code that already holds a repository
  // can call it directly.
  public static SaveUser newInstance(UserRepository userRepository) {
    return new SaveUser(userRepository);
  }
}
