/*
 * Supplies an AuthenticationService on each get() call by taking a Retrofit from the injected
 * provider and passing it to the module's provideAuthenticationService. The static helpers let the
 * same construction run without a factory instance, and a null result from the module is rejected
 * rather than returned.
 */
package com.selvidex.mobile.travel.di;

import com.selvidex.travel.remote.auth.AuthenticationService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AuthServiceFactory implements Factory<AuthenticationService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static AuthServiceFactory createFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AuthServiceFactory(module, retrofitProvider);
  }

  public static AuthenticationService provideInstance(ServiceModule instance,
      Provider<Retrofit> retrofitProvider) {
    // The provider is queried on every call, so each request goes through the provider again.
    return provideAuthenticationService(instance, retrofitProvider.get());
  }

  public static AuthenticationService provideAuthenticationService(ServiceModule instance,
      Retrofit retrofit) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAuthenticationService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthenticationService get() {
    return provideInstance(module, retrofitProvider);
  }
}
