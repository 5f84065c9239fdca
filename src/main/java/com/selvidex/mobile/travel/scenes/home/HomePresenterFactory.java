/*
 * Builds a HomeViewModel on demand. get() resolves the activity, the trips repository and the
 * profile repository from their providers and passes them, with the stored module, to
 * providePresenter. providePresenter calls the module's provideViewModel and throws a
 * NullPointerException with the given message if that returns null.
 */
package com.selvidex.mobile.travel.scenes.home;

import com.selvidex.mobile.travel.profile.ProfileRepository;
import com.selvidex.mobile.travel.trips.TripsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomeViewModel> {
  private final HomeViewModelProvider module;

  private final Provider<HomeActivity> homeActivityProvider;

  private final Provider<TripsRepository> tripsRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public HomePresenterFactory(HomeViewModelProvider module,
      Provider<HomeActivity> homeActivityProvider,
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.module = module;
    this.homeActivityProvider = homeActivityProvider;
    this.tripsRepositoryProvider = tripsRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call asks every provider again, in the order activity, trips, profile; whether those
    // objects are shared depends on the providers' own scope.
    return providePresenter(module, homeActivityProvider.get(), tripsRepositoryProvider.get(), profileRepositoryProvider.get());
  }

  /**
   * Static, so it can be called with explicit arguments without building a factory.
   */
  public static HomeViewModel providePresenter(HomeViewModelProvider instance,
      HomeActivity homeActivity, TripsRepository tripsRepository,
      ProfileRepository profileRepository) {
    return Preconditions.checkNotNull(instance.provideViewModel(homeActivity, tripsRepository, profileRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
