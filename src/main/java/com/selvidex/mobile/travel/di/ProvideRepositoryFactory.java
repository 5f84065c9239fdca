package com.selvidex.mobile.travel.di;

import com.selvidex.mobile.travel.repository.retrofit.ActiveActivityDelegate;
import com.selvidex.mobile.travel.repository.retrofit.AuthenticationInterceptor;
import com.selvidex.mobile.travel.credential.CredentialStore;
import com.selvidex.mobile.travel.tokens.TokenRepository;
import com.selvidex.travel.remote.auth.AuthenticationService;

import d.d.c_2;
import d.d.f_2;

/**
 * Despite its name, produces an AuthenticationInterceptor through provideAuthInterceptor. Each
 * get() resolves all four providers and calls the module again.
 */
public final class ProvideRepositoryFactory implements c_2<AuthenticationInterceptor> {
  private final e.a.a_2<ActiveActivityDelegate> activeActivityDelegateProvider;

  private final e.a.a_2<AuthenticationService> authenticationServiceProvider;

  private final e.a.a_2<CredentialStore> credentialStoreProvider;

  private final NetworkModule module;

  private final e.a.a_2<TokenRepository> tokenRepositoryProvider;

  /**
   * Parameters come in the order delegate, tokens, credentials, service, which differs from the
   * field declaration order; create and provideInstance follow the parameter order.
   */
  public ProvideRepositoryFactory(NetworkModule module,
      e.a.a_2<ActiveActivityDelegate> activeActivityDelegateProvider,
      e.a.a_2<TokenRepository> tokenRepositoryProvider,
      e.a.a_2<CredentialStore> credentialStoreProvider,
      e.a.a_2<AuthenticationService> authenticationServiceProvider) {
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
      e.a.a_2<ActiveActivityDelegate> activeActivityDelegateProvider,
      e.a.a_2<TokenRepository> tokenRepositoryProvider,
      e.a.a_2<CredentialStore> credentialStoreProvider,
      e.a.a_2<AuthenticationService> authenticationServiceProvider) {
    return new ProvideRepositoryFactory(module, activeActivityDelegateProvider, tokenRepositoryProvider, credentialStoreProvider, authenticationServiceProvider);
  }

  public static AuthenticationInterceptor provideInstance(NetworkModule module,
      e.a.a_2<ActiveActivityDelegate> activeActivityDelegateProvider,
      e.a.a_2<TokenRepository> tokenRepositoryProvider,
      e.a.a_2<CredentialStore> credentialStoreProvider,
      e.a.a_2<AuthenticationService> authenticationServiceProvider) {
    return provideRepository(module, activeActivityDelegateProvider.get(), tokenRepositoryProvider.get(), credentialStoreProvider.get(), authenticationServiceProvider.get());
  }

  /**
   * Arguments reach provideAuthInterceptor in the same order as the constructor parameters.
   */
  public static AuthenticationInterceptor provideRepository(NetworkModule instance,
      ActiveActivityDelegate activeActivityDelegate, TokenRepository tokenRepository,
      CredentialStore credentialStore, AuthenticationService authenticationService) {
    AuthenticationInterceptor authenticationInterceptor = instance.provideAuthInterceptor(activeActivityDelegate, tokenRepository, credentialStore, authenticationService);
    f_2.a(authenticationInterceptor, "Cannot return null from a non-@Nullable @Provides method");
    return authenticationInterceptor;
  }
}
