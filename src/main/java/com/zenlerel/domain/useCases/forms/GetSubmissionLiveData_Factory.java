/*
 * Produces GetSubmissionLiveData objects from a FormRepository provider. The provider is stored
 * when the factory is created and consulted on each get. The resulting repository goes through
 * newInstance into a new GetSubmissionLiveData per call.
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
public final class GetSubmissionLiveData_Factory implements Factory<GetSubmissionLiveData> {
  private final Provider<FormRepository> formRepositoryProvider;

  public GetSubmissionLiveData_Factory(Provider<FormRepository> formRepositoryProvider) {
    this.formRepositoryProvider = formRepositoryProvider;
  }

  @Override
  public GetSubmissionLiveData get() {
    return newInstance(formRepositoryProvider.get());
  }

  public static GetSubmissionLiveData_Factory create(
      Provider<FormRepository> formRepositoryProvider) {
    return new GetSubmissionLiveData_Factory(formRepositoryProvider);
  }

  // Allows construction from a resolved repository without going through a provider.
  public static GetSubmissionLiveData newInstance(FormRepository formRepository) {
    return new GetSubmissionLiveData(formRepository);
  }
}
