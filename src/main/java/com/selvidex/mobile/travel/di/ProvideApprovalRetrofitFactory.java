/*
 * Exposes NetworkModule.provideApprovalRetrofit as a Factory of Retrofit. Each get(), like the
 * static provideInstance, reads the client provider and then the base URL provider and passes both
 * through provideApprovalRetrofit. provideApprovalRetrofit rejects a null Retrofit with
 * NullPointerException, and no result is kept between calls.
 */
package com.selvidex.mobile.travel.di;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Same shape as ProvideApiRetrofitFactory but calls provideApprovalRetrofit; its client and base
 * URL come from the providers passed to create.
 */
public final class ProvideApprovalRetrofitFactory implements Factory<Retrofit> {
  /**
   * Read on every get(); its String reaches the module without any check.
   */
  private final javax.inject.Provider<String> baseUrlProvider;

  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Final, so every get() calls the same module instance.
   */
  private final NetworkModule module;

  /**
   * Takes the client provider before the base URL provider, in the same order as
   * ProvideApiRetrofitFactory.
   */
  public ProvideApprovalRetrofitFactory(NetworkModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<String> baseUrlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideApprovalRetrofit(module, okHttpClientProvider.get(), baseUrlProvider.get());
  }

  /**
   * Only wraps the constructor; no provider is called here.
   */
  public static ProvideApprovalRetrofitFactory create(NetworkModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<String> baseUrlProvider) {
    return new ProvideApprovalRetrofitFactory(module, okHttpClientProvider, baseUrlProvider);
  }

  /**
   * Follows the same path as get() but takes the module and providers as arguments instead of
   * fields.
   */
  public static Retrofit provideInstance(NetworkModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<String> baseUrlProvider) {
    return provideApprovalRetrofit(module, okHttpClientProvider.get(), baseUrlProvider.get());
  }

  /**
   * Both values go to provideApprovalRetrofit unchanged; nothing here checks the base URL.
   */
  public static Retrofit provideApprovalRetrofit(NetworkModule instance,
      OkHttpClient okHttpClient, String baseUrl) {
    return Preconditions.checkNotNull(instance.provideApprovalRetrofit(okHttpClient, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
