package com.selvidex.mobile.travel.di;

import app.remote.api.TripService;
import com.selvidex.mobile.travel.trips.TripsRepository;

import d.d.c_2;
import d.d.f_2;

public final class ProvideProfilePresenterFactory implements c_2<TripsRepository> {
  /**
   * Despite its name, returns the TripsRepository that provideTripRepository builds from the given
   * TripService.
   */
  public static TripsRepository provideProfilePresenter(RepositoryModule instance,
      TripService tripService) {
    TripsRepository tripsRepository = instance.provideTripRepository(tripService);
    f_2.a(tripsRepository, "Cannot return null from a non-@Nullable @Provides method");
    return tripsRepository;
  }
}
