/*
 * Exposes NetworkModule.provideApiRetrofit as a Factory of Retrofit. get() and the static
 * provideInstance read the client provider, then the base URL provider, and pass both to
 * provideApiRetrofit. provideApiRetrofit throws NullPointerException if the module returns null.
 * Nothing is cached, so two get() calls make two module calls.
 */
package com.selvidex.mobile.travel.di;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Yields the Retrofit from provideApiRetrofit, built from an OkHttpClient and a base URL String; both
 * providers are read on every get().
 */
public final class ProvideApiRetrofitFactory implements Factory<Retrofit> {
  /**
   * Read on every get(); whatever String it yields, even null, goes to the module unchanged.
   */
  private final javax.inject.Provider<String> baseUrlProvider;

  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  private final NetworkModule module;

  /**
   * Takes the client provider before the base URL provider; create and provideInstance keep that
   * order.
   */
  public ProvideApiRetrofitFactory(NetworkModule module, javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<String> baseUrlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideApiRetrofit(module, okHttpClientProvider.get(), baseUrlProvider.get());
  }

  /**
   * Only wraps the constructor; neither provider is called until get().
   */
  public static ProvideApiRetrofitFactory create(NetworkModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<String> baseUrlProvider) {
    return new ProvideApiRetrofitFactory(module, okHttpClientProvider, baseUrlProvider);
  }

  /**
   * Builds the Retrofit from providers directly, without keeping a factory instance.
   */
  public static Retrofit provideInstance(NetworkModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<String> baseUrlProvider) {
    return provideApiRetrofit(module, okHttpClientProvider.get(), baseUrlProvider.get());
  }

  /**
   * Both values go to the module unchanged; an empty or null baseUrl is not checked here.
   */
  public static Retrofit provideApiRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      String baseUrl) {
    return Preconditions.checkNotNull(instance.provideApiRetrofit(okHttpClient, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
