/*
 * Creates GetPendingSubmission objects from a stored FormRepository provider. The provider is not
 * called at construction. Each get resolves it and passes the repository to newInstance, so every
 * request returns a distinct GetPendingSubmission.
 */
package com.zenlerel.domain.useCases.forms;

import com.zenlerel.data.forms.repository.FormRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetPendingSubmission_Factory implements Factory<GetPendingSubmission> {
  private final Provider<FormRepository> formRepositoryProvider;

  public GetPendingSubmission_Factory(Provider<FormRepository> formRepositoryProvider) {
    this.formRepositoryProvider = formRepositoryProvider;
  }

  @Override
  public GetPendingSubmission get() {
    return newInstance(formRepositoryProvider.get());
  }

  public static GetPendingSubmission_Factory create(
      Provider<FormRepository> formRepositoryProvider) {
    return new GetPendingSubmission_Factory(formRepositoryProvider);
  }

  // Builds the use case from an already-resolved repository, bypassing the provider entirely.
  public static GetPendingSubmission newInstance(FormRepository formRepository) {
    return new GetPendingSubmission(formRepository);
  }
}
