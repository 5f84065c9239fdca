/*
 * Exposes RepositoryModule.provideCredentialRepository as a Factory of CredentialStore. get() and
 * the static provideInstance read the Context provider once per call and pass the Context to
 * provideCredentialRepository. provideCredentialRepository returns the module's store or throws
 * NullPointerException when it is null.
 */
package com.selvidex.mobile.travel.di;

import android.content.Context;

import com.selvidex.mobile.travel.credential.CredentialStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the provider for a Context and calls provideCredentialRepository again, so this
 * class caches no CredentialStore.
 */
public final class ProvideCredentialRepositoryFactory implements Factory<CredentialStore> {
  /**
   * Called once per get(); this class does not keep the Context it yields.
   */
  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Final, so every get() reaches the same module instance.
   */
  private final RepositoryModule module;

  public ProvideCredentialRepositoryFactory(RepositoryModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CredentialStore get() {
    return provideCredentialRepository(module, contextProvider.get());
  }

  /**
   * Only wraps the constructor; the Context provider is not called here.
   */
  public static ProvideCredentialRepositoryFactory create(RepositoryModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new ProvideCredentialRepositoryFactory(module, contextProvider);
  }

  /**
   * Gives the same result as get() without building a factory instance.
   */
  public static CredentialStore provideInstance(RepositoryModule module,
      javax.inject.Provider<Context> contextProvider) {
    return provideCredentialRepository(module, contextProvider.get());
  }

  /**
   * The Context is passed straight to the module; this method neither keeps nor checks it.
   */
  public static CredentialStore provideCredentialRepository(RepositoryModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideCredentialRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
