/*
 * Exposes NetworkModule.provideApiClient as a Factory of OkHttpClient. The factory stores the
 * module and four providers. get() and the static provideInstance both resolve the providers left
 * to right (authentication, kill switch, reconnect, then timeout) and hand the values to
 * provideApiClient. That static method is the only place the module is called and a null client is
 * rejected, so every path shares the same check.
 */
package com.selvidex.mobile.travel.di;

import okhttp3.OkHttpClient;

import com.selvidex.mobile.travel.repository.retrofit.AuthenticationInterceptor;
import com.selvidex.mobile.travel.repository.retrofit.KillSwitchInterceptor;
import com.selvidex.mobile.travel.repository.retrofit.ReconnectInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds an OkHttpClient from three interceptors and a timeout in seconds; each get() resolves all
 * four providers and calls provideApiClient again.
 */
public final class ProvideApiClientFactory implements Factory<OkHttpClient> {
  /**
   * Resolved first on each get(), so if it throws, the later providers are not called.
   */
  private final javax.inject.Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  private final javax.inject.Provider<KillSwitchInterceptor> killSwitchInterceptorProvider;

  private final javax.inject.Provider<ReconnectInterceptor> reconnectInterceptorProvider;

  /**
   * Final, so every get() uses this module and this class never replaces it.
   */
  private final NetworkModule module;

  /**
   * Its boxed Long becomes the long timeoutSeconds parameter, so this provider must never yield
   * null.
   */
  private final javax.inject.Provider<Long> timeoutSecondsProvider;

  /**
   * Only stores references and calls no provider here, so a failing provider shows up on the first
   * get() and not at construction.
   */
  public ProvideApiClientFactory(NetworkModule module,
      javax.inject.Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      javax.inject.Provider<KillSwitchInterceptor> killSwitchInterceptorProvider,
      javax.inject.Provider<ReconnectInterceptor> reconnectInterceptorProvider,
      javax.inject.Provider<Long> timeoutSecondsProvider) {
    this.module = module;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.killSwitchInterceptorProvider = killSwitchInterceptorProvider;
    this.reconnectInterceptorProvider = reconnectInterceptorProvider;
    this.timeoutSecondsProvider = timeoutSecondsProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Long from timeoutSecondsProvider is unboxed to long here, so a null value throws
    // NullPointerException before provideApiClient runs.
    return provideApiClient(module, authenticationInterceptorProvider.get(), killSwitchInterceptorProvider.get(), reconnectInterceptorProvider.get(), timeoutSecondsProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor and adds no behaviour.
   */
  public static ProvideApiClientFactory create(NetworkModule module,
      javax.inject.Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      javax.inject.Provider<KillSwitchInterceptor> killSwitchInterceptorProvider,
      javax.inject.Provider<ReconnectInterceptor> reconnectInterceptorProvider,
      javax.inject.Provider<Long> timeoutSecondsProvider) {
    return new ProvideApiClientFactory(module, authenticationInterceptorProvider, killSwitchInterceptorProvider, reconnectInterceptorProvider, timeoutSecondsProvider);
  }

  /**
   * Lets a caller build the client straight from providers without keeping a factory; each call
   * resolves all four providers again.
   */
  public static OkHttpClient provideInstance(NetworkModule module,
      javax.inject.Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      javax.inject.Provider<KillSwitchInterceptor> killSwitchInterceptorProvider,
      javax.inject.Provider<ReconnectInterceptor> reconnectInterceptorProvider,
      javax.inject.Provider<Long> timeoutSecondsProvider) {
    // Same unboxing as get(): a null timeout fails here, not inside the module.
    return provideApiClient(module, authenticationInterceptorProvider.get(), killSwitchInterceptorProvider.get(), reconnectInterceptorProvider.get(), timeoutSecondsProvider.get());
  }

  public static OkHttpClient provideApiClient(NetworkModule instance,
      AuthenticationInterceptor authenticationInterceptor, KillSwitchInterceptor killSwitchInterceptor,
      ReconnectInterceptor reconnectInterceptor, long timeoutSeconds) {
    // Interceptors reach provideApiClient in the order authentication, kill switch, reconnect,
    // followed by the timeout.
    return Preconditions.checkNotNull(instance.provideApiClient(authenticationInterceptor, killSwitchInterceptor, reconnectInterceptor, timeoutSeconds), "Cannot return null from a non-@Nullable @Provides method");
  }
}
