package com.selvidex.mobile.travel.di;

import okhttp3.OkHttpClient;

import com.selvidex.mobile.travel.repository.retrofit.AuthenticationInterceptor;
import com.selvidex.mobile.travel.repository.retrofit.KillSwitchInterceptor;
import com.selvidex.mobile.travel.repository.retrofit.ReconnectInterceptor;

import d.d.c_2;
import d.d.f_2;

/**
 * Builds an OkHttpClient from three interceptors and a timeout in seconds; each get() resolves all
 * four providers and calls provideApiClient again.
 */
public final class ProvideRetrofitClientFactory implements c_2<OkHttpClient> {
  private final e.a.a_2<AuthenticationInterceptor> authInterceptorProvider;

  /**
   * Field names do not match their types: this one holds the KillSwitchInterceptor, and
   * tokenInterceptorProvider holds the ReconnectInterceptor.
   */
  private final e.a.a_2<KillSwitchInterceptor> retryInterceptorProvider;

  private final e.a.a_2<ReconnectInterceptor> tokenInterceptorProvider;

  private final NetworkModule module;

  private final e.a.a_2<Long> timeoutSecondsProvider;

  public ProvideRetrofitClientFactory(NetworkModule module,
      e.a.a_2<AuthenticationInterceptor> authInterceptorProvider,
      e.a.a_2<KillSwitchInterceptor> retryInterceptorProvider,
      e.a.a_2<ReconnectInterceptor> tokenInterceptorProvider,
      e.a.a_2<Long> timeoutSecondsProvider) {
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
      e.a.a_2<AuthenticationInterceptor> authInterceptorProvider,
      e.a.a_2<KillSwitchInterceptor> retryInterceptorProvider,
      e.a.a_2<ReconnectInterceptor> tokenInterceptorProvider,
      e.a.a_2<Long> timeoutSecondsProvider) {
    return new ProvideRetrofitClientFactory(module, authInterceptorProvider, retryInterceptorProvider, tokenInterceptorProvider, timeoutSecondsProvider);
  }

  public static OkHttpClient provideInstance(NetworkModule module,
      e.a.a_2<AuthenticationInterceptor> authInterceptorProvider,
      e.a.a_2<KillSwitchInterceptor> retryInterceptorProvider,
      e.a.a_2<ReconnectInterceptor> tokenInterceptorProvider,
      e.a.a_2<Long> timeoutSecondsProvider) {
    // Same unboxing as get(): a null timeout fails here, not inside the module.
    return provideOkHttpClient(module, authInterceptorProvider.get(), retryInterceptorProvider.get(), tokenInterceptorProvider.get(), timeoutSecondsProvider.get());
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      AuthenticationInterceptor authInterceptor, KillSwitchInterceptor retryInterceptor,
      ReconnectInterceptor tokenInterceptor, long timeoutSeconds) {
    // Interceptors reach provideApiClient in the order authentication, kill switch, reconnect,
    // followed by the timeout.
    OkHttpClient client = instance.provideApiClient(authInterceptor, retryInterceptor, tokenInterceptor, timeoutSeconds);
    f_2.a(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
