/*
 * Exposes the argument-free NetworkModule.provideCasInterceptor as a Factory of
 * ClientIdInterceptor. Every entry point ends in proxyProvideCasInterceptor, the only place the
 * module is called and a null interceptor becomes a NullPointerException.
 */
package com.selvidex.mobile.travel.di;

import com.selvidex.mobile.travel.repository.retrofit.ClientIdInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Needs only the module. It yields the ClientIdInterceptor from provideCasInterceptor.
 */
public final class ProvideCasInterceptorFactory implements Factory<ClientIdInterceptor> {
  private final NetworkModule module;

  public ProvideCasInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ClientIdInterceptor get() {
    // get() goes through provideInstance to proxyProvideCasInterceptor, so every path makes one
    // provideCasInterceptor call each time.
    return provideInstance(module);
  }

  /**
   * Only wraps the constructor; the module is not called until get().
   */
  public static ProvideCasInterceptorFactory create(NetworkModule module) {
    return new ProvideCasInterceptorFactory(module);
  }

  public static ClientIdInterceptor provideInstance(NetworkModule instance) {
    return proxyProvideCasInterceptor(instance);
  }

  /**
   * Returns the module's interceptor unchanged when it is not null.
   */
  public static ClientIdInterceptor proxyProvideCasInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideCasInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
