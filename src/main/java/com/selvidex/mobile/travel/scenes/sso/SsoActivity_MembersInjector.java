/*
 * Writes four SSOActivity fields, one per static setter, with no providers and no checks on the
 * values. The setters are independent, so their order does not matter, and any setter not called
 * leaves its field as it was.
 */
package com.selvidex.mobile.travel.scenes.sso;

import com.selvidex.mobile.travel.account.AccountManager;
import com.selvidex.mobile.travel.onboarding.OnBoardingStore;
import com.selvidex.mobile.travel.scenes.login.LoginViewModel;
import com.selvidex.mobile.travel.tracking.AnalyticsTracker;

public final class SsoActivity_MembersInjector {
  public static void injectAuthenticationViewModel(SSOActivity instance,
      LoginViewModel authenticationViewModel) {
    instance.authenticationViewModel = authenticationViewModel;
  }

  public static void injectAccountManager(SSOActivity instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectOnBoardingStore(SSOActivity instance, OnBoardingStore onBoardingStore) {
    instance.onBoardingStore = onBoardingStore;
  }

  public static void injectAnalytics(SSOActivity instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
