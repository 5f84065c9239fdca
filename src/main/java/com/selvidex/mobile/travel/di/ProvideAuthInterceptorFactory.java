/*
 * Exposes NetworkModule.provideAuthInterceptor as a Factory of AuthenticationInterceptor. The
 * factory holds the module and four providers. get() and the static provideInstance resolve the
 * providers left to right (delegate, tokens, credentials, service) and pass the values to
 * provideAuthInterceptor. That static method is the single place the module is called and a null
 * result becomes a NullPointerException, so every entry point shares the same check.
 */
package com.selvidex.mobile.travel.di;

import com.selvidex.mobile.travel.repository.retrofit.ActiveActivityDelegate;
import com.selvidex.mobile.travel.repository.retrofit.AuthenticationInterceptor;
import com.selvidex.mobile.travel.credential.CredentialStore;
import com.selvidex.mobile.travel.tokens.TokenRepository;
import com.selvidex.travel.remote.auth.AuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces an AuthenticationInterceptor through provideAuthInterceptor. Each
 * get() resolves all four providers and calls the module again.
 */
public final class ProvideAuthInterceptorFactory implements Factory<AuthenticationInterceptor> {
  /**
   * Resolved first on each get(); if it throws, the other three providers are not called.
   */
  private final javax.inject.Provider<ActiveActivityDelegate> activeActivityDelegateProvider;

  private final javax.inject.Provider<AuthenticationService> authenticationServiceProvider;

  private final javax.inject.Provider<CredentialStore> credentialStoreProvider;

  /**
   * Final, so every get() calls provideAuthInterceptor on this same module.
   */
  private final NetworkModule module;

  /**
   * Declared last among the fields but resolved second, after the delegate provider.
   */
  private final javax.inject.Provider<TokenRepository> tokenRepositoryProvider;

  /**
   * Parameters come in the order delegate, tokens, credentials, service, which differs from the
   * field declaration order; create and provideInstance follow the parameter order.
   */
  public ProvideAuthInterceptorFactory(NetworkModule module,
      javax.inject.Provider<ActiveActivityDelegate> activeActivityDelegateProvider,
      javax.inject.Provider<TokenRepository> tokenRepositoryProvider,
      javax.inject.Provider<CredentialStore> credentialStoreProvider,
      javax.inject.Provider<AuthenticationService> authenticationServiceProvider) {
    // The constructor only assigns fields; no provider is resolved until get().
    this.module = module;
    this.activeActivityDelegateProvider = activeActivityDelegateProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.credentialStoreProvider = credentialStoreProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public AuthenticationInterceptor get() {
    // All four providers are resolved before the module is called, even when only some would be
    // needed.
    return provideAuthInterceptor(module, activeActivityDelegateProvider.get(), tokenRepositoryProvider.get(), credentialStoreProvider.get(), authenticationServiceProvider.get());
  }

  /**
   * Only wraps the constructor with the same parameter order; no provider is called here.
   */
  public static ProvideAuthInterceptorFactory create(NetworkModule module,
      javax.inject.Provider<ActiveActivityDelegate> activeActivityDelegateProvider,
      javax.inject.Provider<TokenRepository> tokenRepositoryProvider,
      javax.inject.Provider<CredentialStore> credentialStoreProvider,
      javax.inject.Provider<AuthenticationService> authenticationServiceProvider) {
    return new ProvideAuthInterceptorFactory(module, activeActivityDelegateProvider, tokenRepositoryProvider, credentialStoreProvider, authenticationServiceProvider);
  }

  /**
   * Lets a caller build an interceptor from providers without keeping a factory; each call
   * resolves all four providers again and reuses nothing from an earlier call.
   */
  public static AuthenticationInterceptor provideInstance(NetworkModule module,
      javax.inject.Provider<ActiveActivityDelegate> activeActivityDelegateProvider,
      javax.inject.Provider<TokenRepository> tokenRepositoryProvider,
      javax.inject.Provider<CredentialStore> credentialStoreProvider,
      javax.inject.Provider<AuthenticationService> authenticationServiceProvider) {
    return provideAuthInterceptor(module, activeActivityDelegateProvider.get(), tokenRepositoryProvider.get(), credentialStoreProvider.get(), authenticationServiceProvider.get());
  }

  /**
   * Arguments reach provideAuthInterceptor in the same order as the constructor parameters.
   */
  public static AuthenticationInterceptor provideAuthInterceptor(NetworkModule instance,
      ActiveActivityDelegate activeActivityDelegate, TokenRepository tokenRepository,
      CredentialStore credentialStore, AuthenticationService authenticationService) {
    // Returns the module's interceptor unchanged when it is not null.
    return Preconditions.checkNotNull(instance.provideAuthInterceptor(activeActivityDelegate, tokenRepository, credentialStore, authenticationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
