/*
 * Supplies GetSubmission instances from a FormRepository provider. The provider is only stored at
 * construction. Each get resolves it and calls newInstance, producing a new GetSubmission every
 * time.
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
public final class GetSubmission_Factory implements Factory<GetSubmission> {
  private final Provider<FormRepository> formRepositoryProvider;

  public GetSubmission_Factory(Provider<FormRepository> formRepositoryProvider) {
    this.formRepositoryProvider = formRepositoryProvider;
  }

  @Override
  public GetSubmission get() {
    return newInstance(formRepositoryProvider.get());
  }

  public static GetSubmission_Factory create(Provider<FormRepository> formRepositoryProvider) {
    return new GetSubmission_Factory(formRepositoryProvider);
  }

  // Constructs from a repository that has already been resolved, without a provider.
  public static GetSubmission newInstance(FormRepository formRepository) {
    return new GetSubmission(formRepository);
  }
}
