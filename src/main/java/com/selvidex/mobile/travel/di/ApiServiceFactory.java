package com.selvidex.mobile.travel.di;

import com.selvidex.mobile.travel.repository.retrofit.ActiveActivityDelegate;
import com.selvidex.mobile.travel.repository.retrofit.KillSwitchInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that gets the KillSwitchInterceptor from NetworkModule. Each get() asks the
 * module again, so this class caches nothing.
 */
public final class ApiServiceFactory implements Factory<KillSwitchInterceptor> {
  private final NetworkModule module;

  private final Provider<ActiveActivityDelegate> clientProvider;

  public ApiServiceFactory(NetworkModule module,
      Provider<ActiveActivityDelegate> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static ApiServiceFactory createFactory(NetworkModule module,
      Provider<ActiveActivityDelegate> clientProvider) {
    return new ApiServiceFactory(module, clientProvider);
  }

  public static KillSwitchInterceptor provideServiceFromProvider(NetworkModule instance,
      Provider<ActiveActivityDelegate> clientProvider) {
    // The delegate is read from its provider on every call, not kept between calls.
    return create(instance, clientProvider.get());
  }

  public static KillSwitchInterceptor create(NetworkModule instance,
      ActiveActivityDelegate client) {
    // A null from the module throws NullPointerException here, before it can reach an injection
    // site.
    return Preconditions.checkNotNull(instance.provideKillSwitchInterceptor(client), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public KillSwitchInterceptor get() {
    return provideServiceFromProvider(module, clientProvider);
  }
}
