package com.selvidex.mobile.travel.di;

import android.content.Context;

import com.selvidex.mobile.travel.credential.CredentialStore;

import d.d.c_2;
import d.d.f_2;

/**
 * Each get() asks the provider for a Context and calls provideCredentialRepository again, so this
 * class caches no CredentialStore.
 */
public final class ProvideLocalDataSourceFactory implements c_2<CredentialStore> {
  private final e.a.a_2<Context> contextProvider;

  private final RepositoryModule module;

  public ProvideLocalDataSourceFactory(RepositoryModule module,
      e.a.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CredentialStore get() {
    return provideLocalDataSource(module, contextProvider.get());
  }

  public static ProvideLocalDataSourceFactory create(RepositoryModule module,
      e.a.a_2<Context> contextProvider) {
    return new ProvideLocalDataSourceFactory(module, contextProvider);
  }

  /**
   * Gives the same result as get() without building a factory instance.
   */
  public static CredentialStore provideInstance(RepositoryModule module,
      e.a.a_2<Context> contextProvider) {
    return provideLocalDataSource(module, contextProvider.get());
  }

  /**
   * The Context is passed straight to the module; this method neither keeps nor checks it.
   */
  public static CredentialStore provideLocalDataSource(RepositoryModule instance,
      Context context) {
    CredentialStore credentialStore = instance.provideCredentialRepository(context);
    f_2.a(credentialStore, "Cannot return null from a non-@Nullable @Provides method");
    return credentialStore;
  }
}
