/*
 * Keeps one provider per LoginActivity field and asks each for a value only when injectMembers
 * runs. Each value goes to a static setter that does one field write, and the setters can also be
 * used alone with values already in hand.
 */
package com.selvidex.mobile.travel.scenes.login;

import com.selvidex.mobile.travel.account.AccountManager;
import com.selvidex.mobile.travel.onboarding.OnBoardingStore;
import com.selvidex.mobile.travel.tracking.AnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills four fields of a LoginActivity. The view model goes into authenticationViewModel.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginViewModel> authenticationViewModelProvider;

  /**
   * All four providers are final and set only by the constructor, so one injector can fill any
   * number of activities, asking the providers again each time.
   */
  private final Provider<OnBoardingStore> onBoardingStoreProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Only stores the providers; none is asked for a value here, so a null one fails later, at get
   * in injectMembers.
   */
  public LoginActivity_MembersInjector(Provider<LoginViewModel> authenticationViewModelProvider,
      Provider<OnBoardingStore> onBoardingStoreProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.authenticationViewModelProvider = authenticationViewModelProvider;
    this.onBoardingStoreProvider = onBoardingStoreProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each provider is resolved once per call, in this order. If one throws, the fields after it
    // stay unset.
    injectAuthenticationViewModel(instance, authenticationViewModelProvider.get());
    injectOnBoardingStore(instance, onBoardingStoreProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * These are direct field writes, so the target fields must remain non-private and in this
   * package.
   */
  public static void injectAuthenticationViewModel(LoginActivity instance,
      LoginViewModel authenticationViewModel) {
    // Writes whatever is passed, null included; no setter here checks its argument, and a second
    // call overwrites the first value.
    instance.authenticationViewModel = authenticationViewModel;
  }

  public static void injectOnBoardingStore(LoginActivity instance, OnBoardingStore onBoardingStore) {
    instance.onBoardingStore = onBoardingStore;
  }

  public static void injectAccountManager(LoginActivity instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectAnalytics(LoginActivity instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
