/*
 * Calls the module's provideTripRepository with the TripService and returns the repository only
 * when it is non-null; a null result throws a NullPointerException carrying the message shown.
 */
package com.selvidex.mobile.travel.di;

import app.remote.api.TripService;
import com.selvidex.mobile.travel.trips.TripsRepository;

import dagger.internal.Preconditions;

public final class ProvideTripRepositoryFactory {
  /**
   * Returns the TripsRepository that provideTripRepository builds from the given TripService.
   */
  public static TripsRepository provideTripRepository(RepositoryModule instance,
      TripService tripService) {
    return Preconditions.checkNotNull(instance.provideTripRepository(tripService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
