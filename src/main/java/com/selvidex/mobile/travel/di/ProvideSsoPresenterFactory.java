package com.selvidex.mobile.travel.di;

import app.remote.api.TripService;
import com.selvidex.mobile.travel.profile.ProfileRepository;

import d.d.c_2;
import d.d.f_2;

public final class ProvideSsoPresenterFactory implements c_2<ProfileRepository> {
  /**
   * Despite its name, returns the ProfileRepository that provideProfileRepository builds from a
   * TripService.
   */
  public static ProfileRepository provideSsoPresenter(RepositoryModule instance,
      TripService tripService) {
    ProfileRepository profileRepository = instance.provideProfileRepository(tripService);
    f_2.a(profileRepository, "Cannot return null from a non-@Nullable @Provides method");
    return profileRepository;
  }
}
