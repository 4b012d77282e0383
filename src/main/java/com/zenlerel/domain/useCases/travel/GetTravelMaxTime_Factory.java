/*
 * Supplies GetTravelMaxTime objects to Dagger by taking a TravelService from a provider and
 * handing it to the constructor. The static create and newInstance let other wiring code skip
 * get().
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
public final class GetTravelMaxTime_Factory implements Factory<GetTravelMaxTime> {
  private final Provider<TravelService> travelServiceProvider;

  public GetTravelMaxTime_Factory(Provider<TravelService> travelServiceProvider) {
    this.travelServiceProvider = travelServiceProvider;
  }

  @Override
  public GetTravelMaxTime get() {
    // The provider is asked again on each call, so whether instances share one TravelService
    // follows that binding's scope.
    return newInstance(travelServiceProvider.get());
  }

  public static GetTravelMaxTime_Factory create(Provider<TravelService> travelServiceProvider) {
    return new GetTravelMaxTime_Factory(travelServiceProvider);
  }

  public static GetTravelMaxTime newInstance(TravelService travelService) {
    return new GetTravelMaxTime(travelService);
  }
}
