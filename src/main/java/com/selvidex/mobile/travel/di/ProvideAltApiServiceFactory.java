package com.selvidex.mobile.travel.di;

import okhttp3.OkHttpClient;

import d.d.c_2;
import d.d.f_2;
import g.m;

/**
 * Same shape as ProvideApiServiceFactory but calls provideCasRetrofit; its client and base URL
 * come from the providers passed to create.
 */
public final class ProvideAltApiServiceFactory implements c_2<m> {
  private final e.a.a_2<String> baseUrlProvider;

  private final e.a.a_2<OkHttpClient> okHttpClientProvider;

  private final NetworkModule module;

  /**
   * Takes the client provider before the base URL provider, as the other m factories do.
   */
  public ProvideAltApiServiceFactory(NetworkModule module,
      e.a.a_2<OkHttpClient> okHttpClientProvider, e.a.a_2<String> baseUrlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public m get() {
    return provideApiServiceAlt(module, okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static ProvideAltApiServiceFactory create(NetworkModule module,
      e.a.a_2<OkHttpClient> okHttpClientProvider, e.a.a_2<String> baseUrlProvider) {
    return new ProvideAltApiServiceFactory(module, okHttpClientProvider, baseUrlProvider);
  }

  public static m provideInstance(NetworkModule module,
      e.a.a_2<OkHttpClient> okHttpClientProvider, e.a.a_2<String> baseUrlProvider) {
    return provideApiServiceAlt(module, okHttpClientProvider.get(), baseUrlProvider.get());
  }

  /**
   * Both values go to provideCasRetrofit unchanged; nothing here checks the base URL.
   */
  public static m provideApiServiceAlt(NetworkModule instance, OkHttpClient okHttpClient,
      String baseUrl) {
    m retrofit = instance.provideCasRetrofit(okHttpClient, baseUrl);
    f_2.a(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
