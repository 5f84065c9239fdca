package com.selvidex.mobile.travel.di;

import okhttp3.OkHttpClient;

import d.d.c_2;
import d.d.f_2;
import g.m;

/**
 * Yields the m from provideApiRetrofit, built from an OkHttpClient and a base URL String; both
 * providers are read on every get().
 */
public final class ProvideApiServiceFactory implements c_2<m> {
  private final e.a.a_2<String> baseUrlProvider;

  private final e.a.a_2<OkHttpClient> okHttpClientProvider;

  private final NetworkModule module;

  /**
   * Takes the client provider before the base URL provider; create and provideInstance keep that
   * order.
   */
  public ProvideApiServiceFactory(NetworkModule module, e.a.a_2<OkHttpClient> okHttpClientProvider,
      e.a.a_2<String> baseUrlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public m get() {
    return provideApiService(module, okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static ProvideApiServiceFactory create(NetworkModule module,
      e.a.a_2<OkHttpClient> okHttpClientProvider, e.a.a_2<String> baseUrlProvider) {
    return new ProvideApiServiceFactory(module, okHttpClientProvider, baseUrlProvider);
  }

  public static m provideInstance(NetworkModule module,
      e.a.a_2<OkHttpClient> okHttpClientProvider, e.a.a_2<String> baseUrlProvider) {
    return provideApiService(module, okHttpClientProvider.get(), baseUrlProvider.get());
  }

  /**
   * Both values go to the module unchanged; an empty or null baseUrl is not checked here.
   */
  public static m provideApiService(NetworkModule instance, OkHttpClient okHttpClient,
      String baseUrl) {
    m retrofit = instance.provideApiRetrofit(okHttpClient, baseUrl);
    f_2.a(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
