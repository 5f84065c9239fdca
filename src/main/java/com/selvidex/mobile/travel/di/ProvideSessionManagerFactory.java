/*
 * Static-only wrapper that passes a TokenRepository and an AuthRepository to
 * AppServicesModule.provideSessionManager and throws NullPointerException if the module returns
 * null. It holds no state, so callers supply both dependencies.
 */
package com.selvidex.mobile.travel.di;

import com.selvidex.mobile.travel.account.AccountManager;
import com.selvidex.mobile.travel.state.auth.AuthRepository;
import com.selvidex.mobile.travel.tokens.TokenRepository;

import dagger.internal.Preconditions;

public final class ProvideSessionManagerFactory {
  /**
   * Builds the AccountManager through provideSessionManager, passing TokenRepository first and
   * AuthRepository second, the module method's order.
   */
  public static AccountManager provideSessionManager(AppServicesModule instance,
      TokenRepository tokenRepository, AuthRepository authRepository) {
    return Preconditions.checkNotNull(instance.provideSessionManager(tokenRepository, authRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
