package com.selvidex.mobile.travel.di;

import com.selvidex.mobile.travel.repository.retrofit.ClientIdInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Needs only the module. Despite its name, it yields the ClientIdInterceptor from
 * provideCasInterceptor.
 */
public final class ProvideRemoteServiceFactory implements Factory<ClientIdInterceptor> {
  private final NetworkModule module;

  public ProvideRemoteServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ClientIdInterceptor get() {
    // get() goes through provideInstance to proxyProvideRemoteService, so every path makes one
    // provideCasInterceptor call each time.
    return provideInstance(module);
  }

  public static ProvideRemoteServiceFactory create(NetworkModule module) {
    return new ProvideRemoteServiceFactory(module);
  }

  public static ClientIdInterceptor provideInstance(NetworkModule instance) {
    return proxyProvideRemoteService(instance);
  }

  public static ClientIdInterceptor proxyProvideRemoteService(NetworkModule instance) {
    ClientIdInterceptor clientIdInterceptor = instance.provideCasInterceptor();
    Preconditions.checkNotNull(clientIdInterceptor, "Cannot return null from a non-@Nullable @Provides method");
    return clientIdInterceptor;
  }
}
