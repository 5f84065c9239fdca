package com.selvidex.mobile.travel.di;

import app.remote.api.TripService;
import com.selvidex.mobile.travel.trips.TripsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideProfilePresenterFactory {
  /**
   * Despite its name, returns the TripsRepository that provideTripRepository builds from the given
   * TripService.
   */
  public static TripsRepository provideProfilePresenter(RepositoryModule instance,
      TripService tripService) {
    TripsRepository tripsRepository = instance.provideTripRepository(tripService);
    Preconditions.checkNotNull(tripsRepository, "Cannot return null from a non-@Nullable @Provides method");
    return tripsRepository;
  }
}
