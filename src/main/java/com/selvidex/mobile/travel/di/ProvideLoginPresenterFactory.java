package com.selvidex.mobile.travel.di;

import com.selvidex.mobile.travel.state.auth.AuthRepository;
import com.selvidex.mobile.travel.credential.CredentialStore;
import com.selvidex.mobile.travel.tokens.TokenRepository;
import com.selvidex.travel.remote.auth.AuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideLoginPresenterFactory {
  /**
   * Returns an AuthRepository. The CredentialStore goes to provideAuthenticationRepository before
   * the TokenRepository, as localDataSource and localStorage, so keep that order.
   */
  public static AuthRepository provideLoginPresenter(RepositoryModule instance,
      AuthenticationService authenticationService, CredentialStore localDataSource,
      TokenRepository localStorage) {
    AuthRepository authRepository = instance.provideAuthenticationRepository(authenticationService, localDataSource, localStorage);
    Preconditions.checkNotNull(authRepository, "Cannot return null from a non-@Nullable @Provides method");
    return authRepository;
  }
}
