/*
 * Builds GetRetrySubmission instances from a FormRepository provider held in a final field. get
 * asks the provider for a repository every time and passes it to newInstance, so no two calls
 * share a GetRetrySubmission.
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
public final class GetRetrySubmission_Factory implements Factory<GetRetrySubmission> {
  private final Provider<FormRepository> formRepositoryProvider;

  public GetRetrySubmission_Factory(Provider<FormRepository> formRepositoryProvider) {
    this.formRepositoryProvider = formRepositoryProvider;
  }

  @Override
  public GetRetrySubmission get() {
    return newInstance(formRepositoryProvider.get());
  }

  public static GetRetrySubmission_Factory create(
      Provider<FormRepository> formRepositoryProvider) {
    return new GetRetrySubmission_Factory(formRepositoryProvider);
  }

  // Constructs directly from a repository value, for callers outside the provider path.
  public static GetRetrySubmission newInstance(FormRepository formRepository) {
    return new GetRetrySubmission(formRepository);
  }
}
