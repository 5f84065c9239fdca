/*
 * Factory that builds a TripService from a Retrofit. get() reads the Retrofit provider once and
 * passes the value, with the module, to provideTravelService. provideTravelService returns the
 * module's service or throws NullPointerException when it is null.
 */
package com.selvidex.mobile.travel.di;

import app.remote.api.TripService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies TripService from ServiceModule's provideTravelService, and asks the module again on
 * every get().
 */
public final class ProvideTravelServiceFactory implements Factory<TripService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only stores references; the Retrofit provider is first called in get().
   */
  public ProvideTravelServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static TripService provideTravelService(ServiceModule instance, Retrofit retrofit) {
    // A null service throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideTravelService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TripService get() {
    return provideTravelService(module, retrofitProvider.get());
  }
}
