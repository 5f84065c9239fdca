/*
 * Every path ends in provideReconnectInterceptor. get() passes the stored providers to
 * provideFromProviders, which resolves them and calls the module through
 * provideReconnectInterceptor, where a null result becomes a NullPointerException. Since get()
 * reuses the static path, any change to provideFromProviders also changes what get() does.
 */
package com.selvidex.mobile.travel.di;

import com.selvidex.mobile.travel.credential.CredentialStore;
import com.selvidex.mobile.travel.tokens.TokenRepository;
import com.selvidex.mobile.travel.repository.retrofit.ActiveActivityDelegate;
import com.selvidex.mobile.travel.repository.retrofit.ReconnectInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for ReconnectInterceptor. Every get() resolves all three providers and asks the
 * module again. Any reuse of one instance must come from the module or component, not from this
 * class.
 */
public final class ProvideReconnectInterceptorFactory implements Factory<ReconnectInterceptor> {
  /**
   * Final, so every get() reaches this same module.
   */
  private final NetworkModule module;

  /**
   * Resolved first; if it throws, the token and credential providers are not called.
   */
  private final Provider<ActiveActivityDelegate> activeActivityDelegateProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  /**
   * Resolved last of the three providers.
   */
  private final Provider<CredentialStore> credentialStoreProvider;

  /**
   * Only stores references; no provider is resolved until get().
   */
  public ProvideReconnectInterceptorFactory(NetworkModule module,
      Provider<ActiveActivityDelegate> activeActivityDelegateProvider,
      Provider<TokenRepository> tokenRepositoryProvider, Provider<CredentialStore> credentialStoreProvider) {
    this.module = module;
    this.activeActivityDelegateProvider = activeActivityDelegateProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.credentialStoreProvider = credentialStoreProvider;
  }

  /**
   * Only wraps the constructor with the same parameter order.
   */
  public static ProvideReconnectInterceptorFactory createFactory(NetworkModule module,
      Provider<ActiveActivityDelegate> activeActivityDelegateProvider,
      Provider<TokenRepository> tokenRepositoryProvider, Provider<CredentialStore> credentialStoreProvider) {
    return new ProvideReconnectInterceptorFactory(module, activeActivityDelegateProvider, tokenRepositoryProvider, credentialStoreProvider);
  }

  /**
   * Can be called without a factory; it takes providers rather than values, so each call resolves
   * all three again.
   */
  public static ReconnectInterceptor provideFromProviders(NetworkModule instance,
      Provider<ActiveActivityDelegate> activeActivityDelegateProvider,
      Provider<TokenRepository> tokenRepositoryProvider, Provider<CredentialStore> credentialStoreProvider) {
    // Java evaluates arguments left to right, so the providers are resolved in this order:
    // delegate, token repository, credential store.
    return provideReconnectInterceptor(instance, activeActivityDelegateProvider.get(), tokenRepositoryProvider.get(), credentialStoreProvider.get());
  }

  public static ReconnectInterceptor provideReconnectInterceptor(NetworkModule instance,
      ActiveActivityDelegate activeActivityDelegate, TokenRepository tokenRepository, CredentialStore credentialStore) {
    // A null result fails here with NullPointerException and never reaches the injected class.
    return Preconditions.checkNotNull(instance.provideReconnectInterceptor(activeActivityDelegate, tokenRepository, credentialStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReconnectInterceptor get() {
    // Hands over the providers, not their values, so they are resolved inside provideFromProviders
    // on each call.
    return provideFromProviders(module, activeActivityDelegateProvider, tokenRepositoryProvider, credentialStoreProvider);
  }
}
