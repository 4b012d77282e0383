/*
 * Supplies AgreementDataRepository objects backed by an AgreementApiService that a Provider
 * resolves. The repository is always built from the service the provider returns.
 */
package com.zenlerel.data.repository.agreement;

import com.zenlerel.data.remote.AgreementApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class AgreementDataRepository_Factory implements Factory<AgreementDataRepository> {
  private final Provider<AgreementApiService> agreementApiServiceProvider;

  public AgreementDataRepository_Factory(
      Provider<AgreementApiService> agreementApiServiceProvider) {
    this.agreementApiServiceProvider = agreementApiServiceProvider;
  }

  @Override
  public AgreementDataRepository get() {
    // Each call fetches the service and builds a new repository. Any reuse of a single instance
    // has to come from outside this factory.
    return newInstance(agreementApiServiceProvider.get());
  }

  public static AgreementDataRepository_Factory create(
      Provider<AgreementApiService> agreementApiServiceProvider) {
    return new AgreementDataRepository_Factory(agreementApiServiceProvider);
  }

  // Static entry for callers that already hold an AgreementApiService and want to skip the
  // provider.
  public static AgreementDataRepository newInstance(AgreementApiService agreementApiService) {
    return new AgreementDataRepository(agreementApiService);
  }
}
