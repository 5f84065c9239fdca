package com.selvidex.mobile.travel.di;

import android.content.Context;

import com.selvidex.mobile.travel.tokens.TokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the provider for a Context and calls provideTokensRepository again, so this
 * class caches no TokenRepository.
 */
public final class ProvideLocalStorageFactory implements Factory<TokenRepository> {
  private final javax.inject.Provider<Context> contextProvider;

  private final RepositoryModule module;

  public ProvideLocalStorageFactory(RepositoryModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenRepository get() {
    return provideLocalStorage(module, contextProvider.get());
  }

  public static ProvideLocalStorageFactory create(RepositoryModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new ProvideLocalStorageFactory(module, contextProvider);
  }

  /**
   * Gives the same result as get() without building a factory instance.
   */
  public static TokenRepository provideInstance(RepositoryModule module,
      javax.inject.Provider<Context> contextProvider) {
    return provideLocalStorage(module, contextProvider.get());
  }

  /**
   * The Context is passed straight to the module; this method neither keeps nor checks it.
   */
  public static TokenRepository provideLocalStorage(RepositoryModule instance, Context context) {
    TokenRepository tokenRepository = instance.provideTokensRepository(context);
    Preconditions.checkNotNull(tokenRepository, "Cannot return null from a non-@Nullable @Provides method");
    return tokenRepository;
  }
}
