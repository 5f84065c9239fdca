/*
 * Lets a BaseDrawerActivity get its AccountManager in one of two ways: through injectMembers,
 * which asks the provider again on each call, or by passing an already resolved manager straight
 * to injectAccountManager.
 */
package com.selvidex.mobile.travel.drawer;

import com.selvidex.mobile.travel.account.AccountManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets accountManager on BaseDrawerActivity by direct field assignment, so that field cannot be
 * private.
 */
public final class BaseDrawerActivity_MembersInjector implements MembersInjector<BaseDrawerActivity> {
  /**
   * Stored once by the constructor and queried only inside injectMembers, so building the injector
   * resolves nothing.
   */
  private final Provider<AccountManager> accountManagerProvider;

  public BaseDrawerActivity_MembersInjector(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(BaseDrawerActivity instance) {
    injectAccountManager(instance, accountManagerProvider.get());
  }

  public static void injectAccountManager(BaseDrawerActivity instance, AccountManager accountManager) {
    // Can be called with an already-resolved manager, without going through the provider.
    instance.accountManager = accountManager;
  }
}
