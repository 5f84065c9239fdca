package com.selvidex.mobile.travel.di;

import com.selvidex.mobile.travel.account.AccountManager;
import com.selvidex.mobile.travel.state.auth.AuthRepository;
import com.selvidex.mobile.travel.tokens.TokenRepository;

import d.d.c_2;
import d.d.f_2;

public final class ProvideServiceFactory implements c_2<AccountManager> {
  /**
   * Builds the AccountManager through provideSessionManager, passing TokenRepository first and
   * AuthRepository second, the module method's order.
   */
  public static AccountManager provideService(AppServicesModule instance,
      TokenRepository tokenRepository, AuthRepository authRepository) {
    AccountManager accountManager = instance.provideSessionManager(tokenRepository, authRepository);
    f_2.a(accountManager, "Cannot return null from a non-@Nullable @Provides method");
    return accountManager;
  }
}
