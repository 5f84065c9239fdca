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
public final class ProvideRetrofitClientFactory implements Factory<OkHttpClient> {
  private final javax.inject.Provider<AuthenticationInterceptor> authInterceptorProvider;

  /**
   * Field names do not match their types: this one holds the KillSwitchInterceptor, and
   * tokenInterceptorProvider holds the ReconnectInterceptor.
   */
  private final javax.inject.Provider<KillSwitchInterceptor> retryInterceptorProvider;

  private final javax.inject.Provider<ReconnectInterceptor> tokenInterceptorProvider;

  private final NetworkModule module;

  private final javax.inject.Provider<Long> timeoutSecondsProvider;

  public ProvideRetrofitClientFactory(NetworkModule module,
      javax.inject.Provider<AuthenticationInterceptor> authInterceptorProvider,
      javax.inject.Provider<KillSwitchInterceptor> retryInterceptorProvider,
      javax.inject.Provider<ReconnectInterceptor> tokenInterceptorProvider,
      javax.inject.Provider<Long> timeoutSecondsProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
    this.retryInterceptorProvider = retryInterceptorProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.timeoutSecondsProvider = timeoutSecondsProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Long from timeoutSecondsProvider is unboxed to long here, so a null value throws
    // NullPointerException before provideApiClient runs.
    return provideOkHttpClient(module, authInterceptorProvider.get(), retryInterceptorProvider.get(), tokenInterceptorProvider.get(), timeoutSecondsProvider.get());
  }

  public static ProvideRetrofitClientFactory create(NetworkModule module,
      javax.inject.Provider<AuthenticationInterceptor> authInterceptorProvider,
      javax.inject.Provider<KillSwitchInterceptor> retryInterceptorProvider,
      javax.inject.Provider<ReconnectInterceptor> tokenInterceptorProvider,
      javax.inject.Provider<Long> timeoutSecondsProvider) {
    return new ProvideRetrofitClientFactory(module, authInterceptorProvider, retryInterceptorProvider, tokenInterceptorProvider, timeoutSecondsProvider);
  }

  public static OkHttpClient provideInstance(NetworkModule module,
      javax.inject.Provider<AuthenticationInterceptor> authInterceptorProvider,
      javax.inject.Provider<KillSwitchInterceptor> retryInterceptorProvider,
      javax.inject.Provider<ReconnectInterceptor> tokenInterceptorProvider,
      javax.inject.Provider<Long> timeoutSecondsProvider) {
    // Same unboxing as get(): a null timeout fails here, not inside the module.
    return provideOkHttpClient(module, authInterceptorProvider.get(), retryInterceptorProvider.get(), tokenInterceptorProvider.get(), timeoutSecondsProvider.get());
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      AuthenticationInterceptor authInterceptor, KillSwitchInterceptor retryInterceptor,
      ReconnectInterceptor tokenInterceptor, long timeoutSeconds) {
    // Interceptors reach provideApiClient in the order authentication, kill switch, reconnect,
    // followed by the timeout.
    OkHttpClient client = instance.provideApiClient(authInterceptor, retryInterceptor, tokenInterceptor, timeoutSeconds);
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
