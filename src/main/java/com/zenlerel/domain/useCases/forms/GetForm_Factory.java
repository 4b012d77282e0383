/*
 * Supplies GetForm instances backed by a FormRepository provider. Each get resolves the provider
 * and constructs a new GetForm through newInstance. create is a static equivalent of the
 * constructor.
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
public final class GetForm_Factory implements Factory<GetForm> {
  private final Provider<FormRepository> formRepositoryProvider;

  public GetForm_Factory(Provider<FormRepository> formRepositoryProvider) {
    this.formRepositoryProvider = formRepositoryProvider;
  }

  @Override
  public GetForm get() {
    return newInstance(formRepositoryProvider.get());
  }

  public static GetForm_Factory create(Provider<FormRepository> formRepositoryProvider) {
    return new GetForm_Factory(formRepositoryProvider);
  }

  // Usable without a provider when a FormRepository has already been resolved.
  public static GetForm newInstance(FormRepository formRepository) {
    return new GetForm(formRepository);
  }
}
