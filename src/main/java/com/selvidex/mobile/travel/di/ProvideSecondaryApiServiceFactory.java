package com.selvidex.mobile.travel.di;

import okhttp3.OkHttpClient;

import d.d.c_2;
import d.d.f_2;
import g.m;

/**
 * Same shape as ProvideApiServiceFactory but calls provideApprovalRetrofit; its client and base
 * URL come from the providers passed to create.
 */
public final class ProvideSecondaryApiServiceFactory implements c_2<m> {
  private final e.a.a_2<String> baseUrlProvider;

  private final e.a.a_2<OkHttpClient> okHttpClientProvider;

  private final NetworkModule module;

  /**
   * Takes the client provider before the base URL provider, in the same order as
   * ProvideApiServiceFactory.
   */
  public ProvideSecondaryApiServiceFactory(NetworkModule module,
      e.a.a_2<OkHttpClient> okHttpClientProvider, e.a.a_2<String> baseUrlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public m get() {
    return provideSecondaryApiService(module, okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static ProvideSecondaryApiServiceFactory create(NetworkModule module,
      e.a.a_2<OkHttpClient> okHttpClientProvider, e.a.a_2<String> baseUrlProvider) {
    return new ProvideSecondaryApiServiceFactory(module, okHttpClientProvider, baseUrlProvider);
  }

  public static m provideInstance(NetworkModule module,
      e.a.a_2<OkHttpClient> okHttpClientProvider, e.a.a_2<String> baseUrlProvider) {
    return provideSecondaryApiService(module, okHttpClientProvider.get(), baseUrlProvider.get());
  }

  /**
   * Both values go to provideApprovalRetrofit unchanged; nothing here checks the base URL.
   */
  public static m provideSecondaryApiService(NetworkModule instance,
      OkHttpClient okHttpClient, String baseUrl) {
    m retrofit = instance.provideApprovalRetrofit(okHttpClient, baseUrl);
    f_2.a(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
