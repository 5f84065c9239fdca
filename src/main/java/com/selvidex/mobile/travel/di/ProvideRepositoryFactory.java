package com.selvidex.mobile.travel.di;

import com.selvidex.mobile.travel.repository.retrofit.ActiveActivityDelegate;
import com.selvidex.mobile.travel.repository.retrofit.AuthenticationInterceptor;
import com.selvidex.mobile.travel.credential.CredentialStore;
import com.selvidex.mobile.travel.tokens.TokenRepository;
import com.selvidex.travel.remote.auth.AuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Despite its name, produces an AuthenticationInterceptor through provideAuthInterceptor. Each
 * get() resolves all four providers and calls the module again.
 */
public final class ProvideRepositoryFactory implements Factory<AuthenticationInterceptor> {
  private final javax.inject.Provider<ActiveActivityDelegate> activeActivityDelegateProvider;

  private final javax.inject.Provider<AuthenticationService> authenticationServiceProvider;

  private final javax.inject.Provider<CredentialStore> credentialStoreProvider;

  private final NetworkModule module;

  private final javax.inject.Provider<TokenRepository> tokenRepositoryProvider;

  /**
   * Parameters come in the order delegate, tokens, credentials, service, which differs from the
   * field declaration order; create and provideInstance follow the parameter order.
   */
  public ProvideRepositoryFactory(NetworkModule module,
      javax.inject.Provider<ActiveActivityDelegate> activeActivityDelegateProvider,
      javax.inject.Provider<TokenRepository> tokenRepositoryProvider,
      javax.inject.Provider<CredentialStore> credentialStoreProvider,
      javax.inject.Provider<AuthenticationService> authenticationServiceProvider) {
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
    return provideRepository(module, activeActivityDelegateProvider.get(), tokenRepositoryProvider.get(), credentialStoreProvider.get(), authenticationServiceProvider.get());
  }

  public static ProvideRepositoryFactory create(NetworkModule module,
      javax.inject.Provider<ActiveActivityDelegate> activeActivityDelegateProvider,
      javax.inject.Provider<TokenRepository> tokenRepositoryProvider,
      javax.inject.Provider<CredentialStore> credentialStoreProvider,
      javax.inject.Provider<AuthenticationService> authenticationServiceProvider) {
    return new ProvideRepositoryFactory(module, activeActivityDelegateProvider, tokenRepositoryProvider, credentialStoreProvider, authenticationServiceProvider);
  }

  public static AuthenticationInterceptor provideInstance(NetworkModule module,
      javax.inject.Provider<ActiveActivityDelegate> activeActivityDelegateProvider,
      javax.inject.Provider<TokenRepository> tokenRepositoryProvider,
      javax.inject.Provider<CredentialStore> credentialStoreProvider,
      javax.inject.Provider<AuthenticationService> authenticationServiceProvider) {
    return provideRepository(module, activeActivityDelegateProvider.get(), tokenRepositoryProvider.get(), credentialStoreProvider.get(), authenticationServiceProvider.get());
  }

  /**
   * Arguments reach provideAuthInterceptor in the same order as the constructor parameters.
   */
  public static AuthenticationInterceptor provideRepository(NetworkModule instance,
      ActiveActivityDelegate activeActivityDelegate, TokenRepository tokenRepository,
      CredentialStore credentialStore, AuthenticationService authenticationService) {
    AuthenticationInterceptor authenticationInterceptor = instance.provideAuthInterceptor(activeActivityDelegate, tokenRepository, credentialStore, authenticationService);
    Preconditions.checkNotNull(authenticationInterceptor, "Cannot return null from a non-@Nullable @Provides method");
    return authenticationInterceptor;
  }
}
