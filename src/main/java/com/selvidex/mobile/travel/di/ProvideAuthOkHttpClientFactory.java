/*
 * Dagger factory that yields an OkHttpClient from NetworkModule.provideCasClient, fed the current
 * ClientIdInterceptor and KillSwitchInterceptor. Both get and provideInstance resolve the two
 * providers and route through provideAuthOkHttpClient, so the null check lives in one place. This
 * factory keeps no client of its own, so each call asks the module again.
 */
package com.selvidex.mobile.travel.di;

import okhttp3.OkHttpClient;

import com.selvidex.mobile.travel.repository.retrofit.ClientIdInterceptor;
import com.selvidex.mobile.travel.repository.retrofit.KillSwitchInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds an OkHttpClient through provideCasClient from only a ClientIdInterceptor and a
 * KillSwitchInterceptor. Unlike ProvideApiClientFactory, it takes no
 * AuthenticationInterceptor, ReconnectInterceptor or timeout.
 */
public final class ProvideAuthOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Providers are stored instead of values, so each get asks them afresh for interceptors.
   */
  private final javax.inject.Provider<ClientIdInterceptor> clientIdInterceptorProvider;

  private final javax.inject.Provider<KillSwitchInterceptor> killSwitchInterceptorProvider;

  private final NetworkModule module;

  public ProvideAuthOkHttpClientFactory(NetworkModule module,
      javax.inject.Provider<ClientIdInterceptor> clientIdInterceptorProvider,
      javax.inject.Provider<KillSwitchInterceptor> killSwitchInterceptorProvider) {
    this.module = module;
    this.clientIdInterceptorProvider = clientIdInterceptorProvider;
    this.killSwitchInterceptorProvider = killSwitchInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideAuthOkHttpClient(module, clientIdInterceptorProvider.get(), killSwitchInterceptorProvider.get());
  }

  /**
   * This is equivalent to the constructor: it stores the providers without calling them, so no
   * interceptor is built until get.
   */
  public static ProvideAuthOkHttpClientFactory create(NetworkModule module,
      javax.inject.Provider<ClientIdInterceptor> clientIdInterceptorProvider,
      javax.inject.Provider<KillSwitchInterceptor> killSwitchInterceptorProvider) {
    return new ProvideAuthOkHttpClientFactory(module, clientIdInterceptorProvider, killSwitchInterceptorProvider);
  }

  /**
   * Gives the same result as get without a factory instance, and both providers are resolved
   * before the module is called.
   */
  public static OkHttpClient provideInstance(NetworkModule module,
      javax.inject.Provider<ClientIdInterceptor> clientIdInterceptorProvider,
      javax.inject.Provider<KillSwitchInterceptor> killSwitchInterceptorProvider) {
    return provideAuthOkHttpClient(module, clientIdInterceptorProvider.get(), killSwitchInterceptorProvider.get());
  }

  public static OkHttpClient provideAuthOkHttpClient(NetworkModule instance,
      ClientIdInterceptor clientIdInterceptor, KillSwitchInterceptor killSwitchInterceptor) {
    // A null from provideCasClient throws a NullPointerException carrying this message instead of
    // passing null on to consumers.
    return Preconditions.checkNotNull(instance.provideCasClient(clientIdInterceptor, killSwitchInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
