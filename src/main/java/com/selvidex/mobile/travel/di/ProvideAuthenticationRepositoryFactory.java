/*
 * Static-only wrapper around RepositoryModule.provideAuthenticationRepository. The service,
 * credential store and token repository go through unchanged, and a null repository from the
 * module becomes a NullPointerException. It keeps no state and implements no Factory, so callers
 * supply every dependency.
 */
package com.selvidex.mobile.travel.di;

import com.selvidex.mobile.travel.state.auth.AuthRepository;
import com.selvidex.mobile.travel.credential.CredentialStore;
import com.selvidex.mobile.travel.tokens.TokenRepository;
import com.selvidex.travel.remote.auth.AuthenticationService;

import dagger.internal.Preconditions;

public final class ProvideAuthenticationRepositoryFactory {
  /**
   * Returns an AuthRepository. The CredentialStore goes to provideAuthenticationRepository before
   * the TokenRepository, so keep that order.
   */
  public static AuthRepository provideAuthenticationRepository(RepositoryModule instance,
      AuthenticationService authenticationService, CredentialStore credentialStore,
      TokenRepository tokenRepository) {
    return Preconditions.checkNotNull(instance.provideAuthenticationRepository(authenticationService, credentialStore, tokenRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
