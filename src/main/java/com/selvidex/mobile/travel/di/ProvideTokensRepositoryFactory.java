/*
 * Exposes RepositoryModule.provideTokensRepository as a Factory of TokenRepository. get() and the
 * static provideInstance read the Context provider once per call and pass the Context to
 * provideTokensRepository. provideTokensRepository returns the module's repository or throws
 * NullPointerException if it is null.
 */
package com.selvidex.mobile.travel.di;

import android.content.Context;

import com.selvidex.mobile.travel.tokens.TokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the provider for a Context and calls provideTokensRepository again, so this
 * class caches no TokenRepository.
 */
public final class ProvideTokensRepositoryFactory implements Factory<TokenRepository> {
  /**
   * Called once per get(); this class does not keep the Context it yields.
   */
  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Final, so every get() reaches the same module instance.
   */
  private final RepositoryModule module;

  public ProvideTokensRepositoryFactory(RepositoryModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenRepository get() {
    return provideTokensRepository(module, contextProvider.get());
  }

  /**
   * Only wraps the constructor; the Context provider is not called here.
   */
  public static ProvideTokensRepositoryFactory create(RepositoryModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new ProvideTokensRepositoryFactory(module, contextProvider);
  }

  /**
   * Gives the same result as get() without building a factory instance.
   */
  public static TokenRepository provideInstance(RepositoryModule module,
      javax.inject.Provider<Context> contextProvider) {
    return provideTokensRepository(module, contextProvider.get());
  }

  /**
   * The Context is passed straight to the module; this method neither keeps nor checks it.
   */
  public static TokenRepository provideTokensRepository(RepositoryModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideTokensRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
