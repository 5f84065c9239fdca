/*
 * Holds one provider per HomeActivity field and turns them into values only inside injectMembers.
 * Each static setter does a single field write and can also be called alone with a ready value.
 */
package com.selvidex.mobile.travel.scenes.home;

import com.selvidex.mobile.travel.account.AccountManager;
import com.selvidex.mobile.travel.tracking.AnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the viewModel, accountManager and analytics fields of a HomeActivity.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Asked again on every injectMembers call, so one injector can serve many activities.
   */
  private final Provider<HomeViewModel> viewModelProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Providers are stored as given; a null one fails only later, when injectMembers calls get on
   * it.
   */
  public HomeActivity_MembersInjector(Provider<HomeViewModel> viewModelProvider,
      Provider<AccountManager> accountManagerProvider, Provider<AnalyticsTracker> analyticsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Each provider is resolved once per call, in this order. If one throws, the fields after it
    // stay unset.
    injectViewModel(instance, viewModelProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * These are direct field writes, so the target fields must remain non-private and in this
   * package.
   */
  public static void injectViewModel(HomeActivity instance, HomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAccountManager(HomeActivity instance,
      AccountManager accountManager) {
    // Writes whatever it is given, null included, and a later call overwrites the earlier value;
    // none of the three setters checks its argument.
    instance.accountManager = accountManager;
  }

  public static void injectAnalytics(HomeActivity instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
