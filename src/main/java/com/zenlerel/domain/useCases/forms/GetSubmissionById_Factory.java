/*
 * Builds GetSubmissionById instances from a FormRepository provider kept in a final field. Every
 * get resolves the provider and hands the repository to newInstance, which constructs a new
 * GetSubmissionById each time.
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
public final class GetSubmissionById_Factory implements Factory<GetSubmissionById> {
  private final Provider<FormRepository> formRepositoryProvider;

  public GetSubmissionById_Factory(Provider<FormRepository> formRepositoryProvider) {
    this.formRepositoryProvider = formRepositoryProvider;
  }

  @Override
  public GetSubmissionById get() {
    return newInstance(formRepositoryProvider.get());
  }

  public static GetSubmissionById_Factory create(Provider<FormRepository> formRepositoryProvider) {
    return new GetSubmissionById_Factory(formRepositoryProvider);
  }

  // Takes an already-resolved FormRepository, so no provider is needed here.
  public static GetSubmissionById newInstance(FormRepository formRepository) {
    return new GetSubmissionById(formRepository);
  }
}
