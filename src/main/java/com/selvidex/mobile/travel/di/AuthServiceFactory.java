package com.selvidex.mobile.travel.di;

import com.selvidex.travel.remote.auth.AuthenticationService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory for AuthenticationService. The Retrofit instance is read from its provider on
 * every get(), and the module is asked again each time.
 */
public final class AuthServiceFactory implements Factory<AuthenticationService> {
  private final ServiceModule module;

  private final Provider<Retrofit> userProvider;

  public AuthServiceFactory(ServiceModule module, Provider<Retrofit> userProvider) {
    this.module = module;
    this.userProvider = userProvider;
  }

  public static AuthServiceFactory createFactory(ServiceModule module,
      Provider<Retrofit> userProvider) {
    return new AuthServiceFactory(module, userProvider);
  }

  public static AuthenticationService provideServiceFromProvider(ServiceModule instance,
      Provider<Retrofit> userProvider) {
    // The static form lets generated code reuse the logic without making a factory instance.
    return provideAuthenticationService(instance, userProvider.get());
  }

  public static AuthenticationService provideAuthenticationService(ServiceModule instance,
      Retrofit user) {
    // A null service from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideAuthenticationService(user), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthenticationService get() {
    return provideServiceFromProvider(module, userProvider);
  }
}
