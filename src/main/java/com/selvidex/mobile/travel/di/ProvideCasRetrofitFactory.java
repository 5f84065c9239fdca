/*
 * Exposes NetworkModule.provideCasRetrofit as a Factory of Retrofit. get() and the static
 * provideInstance read the client provider, then the base URL provider, and pass both to
 * provideCasRetrofit. provideCasRetrofit throws NullPointerException if the module returns null.
 * Nothing is cached, so every get() makes a fresh module call.
 */
package com.selvidex.mobile.travel.di;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Same shape as ProvideApiRetrofitFactory but calls provideCasRetrofit; its client and base URL
 * come from the providers passed to create.
 */
public final class ProvideCasRetrofitFactory implements Factory<Retrofit> {
  /**
   * Read on every get(); its String goes to the module without a check.
   */
  private final javax.inject.Provider<String> baseUrlProvider;

  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  private final NetworkModule module;

  /**
   * Takes the client provider before the base URL provider, as the other Retrofit factories do.
   */
  public ProvideCasRetrofitFactory(NetworkModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<String> baseUrlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideCasRetrofit(module, okHttpClientProvider.get(), baseUrlProvider.get());
  }

  /**
   * Only wraps the constructor; neither provider is called here.
   */
  public static ProvideCasRetrofitFactory create(NetworkModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<String> baseUrlProvider) {
    return new ProvideCasRetrofitFactory(module, okHttpClientProvider, baseUrlProvider);
  }

  /**
   * Follows the same path as get() but with the module and providers passed in, so no factory is
   * needed.
   */
  public static Retrofit provideInstance(NetworkModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<String> baseUrlProvider) {
    return provideCasRetrofit(module, okHttpClientProvider.get(), baseUrlProvider.get());
  }

  /**
   * Both values go to provideCasRetrofit unchanged; nothing here checks the base URL.
   */
  public static Retrofit provideCasRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      String baseUrl) {
    return Preconditions.checkNotNull(instance.provideCasRetrofit(okHttpClient, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
