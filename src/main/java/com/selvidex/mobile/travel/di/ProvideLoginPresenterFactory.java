package com.selvidex.mobile.travel.di;

import com.selvidex.mobile.travel.state.auth.AuthRepository;
import com.selvidex.mobile.travel.credential.CredentialStore;
import com.selvidex.mobile.travel.tokens.TokenRepository;
import com.selvidex.travel.remote.auth.AuthenticationService;

import d.d.c_2;
import d.d.f_2;

public final class ProvideLoginPresenterFactory implements c_2<AuthRepository> {
  /**
   * Returns an AuthRepository. The CredentialStore goes to provideAuthenticationRepository before
   * the TokenRepository, as localDataSource and localStorage, so keep that order.
   */
  public static AuthRepository provideLoginPresenter(RepositoryModule instance,
      AuthenticationService authenticationService, CredentialStore localDataSource,
      TokenRepository localStorage) {
    AuthRepository authRepository = instance.provideAuthenticationRepository(authenticationService, localDataSource, localStorage);
    f_2.a(authRepository, "Cannot return null from a non-@Nullable @Provides method");
    return authRepository;
  }
}
