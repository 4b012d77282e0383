/*
 * Supplies GetTravelWarningTime objects to Dagger, passing a TravelService from its provider
 * straight to the constructor. The static create and newInstance serve wiring code that builds the
 * factory or the object itself.
 */
package com.zenlerel.domain.useCases.travel;

import com.zenlerel.domain.service.travel.TravelService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetTravelWarningTime_Factory implements Factory<GetTravelWarningTime> {
  private final Provider<TravelService> travelServiceProvider;

  public GetTravelWarningTime_Factory(Provider<TravelService> travelServiceProvider) {
    this.travelServiceProvider = travelServiceProvider;
  }

  @Override
  public GetTravelWarningTime get() {
    // Each call fetches from the provider again, so instances share one TravelService only if that
    // binding is scoped.
    return newInstance(travelServiceProvider.get());
  }

  public static GetTravelWarningTime_Factory create(Provider<TravelService> travelServiceProvider) {
    return new GetTravelWarningTime_Factory(travelServiceProvider);
  }

  public static GetTravelWarningTime newInstance(TravelService travelService) {
    return new GetTravelWarningTime(travelService);
  }
}
