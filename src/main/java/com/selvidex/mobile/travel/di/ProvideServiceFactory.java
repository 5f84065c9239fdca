package com.selvidex.mobile.travel.di;

import com.selvidex.mobile.travel.account.AccountManager;
import com.selvidex.mobile.travel.state.auth.AuthRepository;
import com.selvidex.mobile.travel.tokens.TokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideServiceFactory {
  /**
   * Builds the AccountManager through provideSessionManager, passing TokenRepository first and
   * AuthRepository second, the module method's order.
   */
  public static AccountManager provideService(AppServicesModule instance,
      TokenRepository tokenRepository, AuthRepository authRepository) {
    AccountManager accountManager = instance.provideSessionManager(tokenRepository, authRepository);
    Preconditions.checkNotNull(accountManager, "Cannot return null from a non-@Nullable @Provides method");
    return accountManager;
  }
}
