/*
 * Static-only wrapper that hands a TripService to RepositoryModule.provideProfileRepository and
 * throws NullPointerException if the module returns null; it caches nothing.
 */
package com.selvidex.mobile.travel.di;

import app.remote.api.TripService;
import com.selvidex.mobile.travel.profile.ProfileRepository;

import dagger.internal.Preconditions;

public final class ProvideProfileRepositoryFactory {
  /**
   * Returns the ProfileRepository that provideProfileRepository builds from a TripService.
   */
  public static ProfileRepository provideProfileRepository(RepositoryModule instance,
      TripService tripService) {
    return Preconditions.checkNotNull(instance.provideProfileRepository(tripService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
