package com.selvidex.mobile.travel.di;

import android.content.Context;

import com.selvidex.mobile.travel.credential.CredentialStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the provider for a Context and calls provideCredentialRepository again, so this
 * class caches no CredentialStore.
 */
public final class ProvideLocalDataSourceFactory implements Factory<CredentialStore> {
  private final javax.inject.Provider<Context> contextProvider;

  private final RepositoryModule module;

  public ProvideLocalDataSourceFactory(RepositoryModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CredentialStore get() {
    return provideLocalDataSource(module, contextProvider.get());
  }

  public static ProvideLocalDataSourceFactory create(RepositoryModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new ProvideLocalDataSourceFactory(module, contextProvider);
  }

  /**
   * Gives the same result as get() without building a factory instance.
   */
  public static CredentialStore provideInstance(RepositoryModule module,
      javax.inject.Provider<Context> contextProvider) {
    return provideLocalDataSource(module, contextProvider.get());
  }

  /**
   * The Context is passed straight to the module; this method neither keeps nor checks it.
   */
  public static CredentialStore provideLocalDataSource(RepositoryModule instance,
      Context context) {
    CredentialStore credentialStore = instance.provideCredentialRepository(context);
    Preconditions.checkNotNull(credentialStore, "Cannot return null from a non-@Nullable @Provides method");
    return credentialStore;
  }
}
