package com.selvidex.mobile.travel.di;

import app.remote.api.TripService;
import com.selvidex.mobile.travel.profile.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSsoPresenterFactory {
  /**
   * Despite its name, returns the ProfileRepository that provideProfileRepository builds from a
   * TripService.
   */
  public static ProfileRepository provideSsoPresenter(RepositoryModule instance,
      TripService tripService) {
    ProfileRepository profileRepository = instance.provideProfileRepository(tripService);
    Preconditions.checkNotNull(profileRepository, "Cannot return null from a non-@Nullable @Provides method");
    return profileRepository;
  }
}
