/*
 * Creates GetProofOfServiceItem objects from a stored FormRepository provider. Construction only
 * keeps the provider. Each get call resolves it and runs the GetProofOfServiceItem constructor
 * through newInstance, giving a new object per request.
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
public final class GetProofOfServiceItem_Factory implements Factory<GetProofOfServiceItem> {
  private final Provider<FormRepository> formRepositoryProvider;

  public GetProofOfServiceItem_Factory(Provider<FormRepository> formRepositoryProvider) {
    this.formRepositoryProvider = formRepositoryProvider;
  }

  @Override
  public GetProofOfServiceItem get() {
    return newInstance(formRepositoryProvider.get());
  }

  public static GetProofOfServiceItem_Factory create(
      Provider<FormRepository> formRepositoryProvider) {
    return new GetProofOfServiceItem_Factory(formRepositoryProvider);
  }

  // Lets callers holding a FormRepository construct the use case without any provider.
  public static GetProofOfServiceItem newInstance(FormRepository formRepository) {
    return new GetProofOfServiceItem(formRepository);
  }
}
