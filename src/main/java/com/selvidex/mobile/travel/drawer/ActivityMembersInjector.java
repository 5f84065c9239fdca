package com.selvidex.mobile.travel.drawer;

import com.selvidex.mobile.travel.account.AccountManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets accountManager on BaseDrawerActivity by direct field assignment, so that field cannot be
 * private.
 */
public final class ActivityMembersInjector implements MembersInjector<BaseDrawerActivity> {
  private final Provider<AccountManager> accountManagerProvider;

  public ActivityMembersInjector(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(BaseDrawerActivity instance) {
    injectFields(instance, accountManagerProvider.get());
  }

  public static void injectFields(BaseDrawerActivity instance, AccountManager accountManager) {
    // Can be called with an already-resolved manager, without going through the provider.
    instance.accountManager = accountManager;
  }
}
