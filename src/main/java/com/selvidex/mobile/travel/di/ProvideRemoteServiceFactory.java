package com.selvidex.mobile.travel.di;

import com.selvidex.mobile.travel.repository.retrofit.ClientIdInterceptor;

import d.d.c_2;
import d.d.f_2;

/**
 * Needs only the module. Despite its name, it yields the ClientIdInterceptor from
 * provideCasInterceptor.
 */
public final class ProvideRemoteServiceFactory implements c_2<ClientIdInterceptor> {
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
    f_2.a(clientIdInterceptor, "Cannot return null from a non-@Nullable @Provides method");
    return clientIdInterceptor;
  }
}
