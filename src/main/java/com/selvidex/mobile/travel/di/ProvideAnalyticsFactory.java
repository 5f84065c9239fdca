/*
 * Exposes AppServicesModule.provideAnalytics as a Factory of AnalyticsTracker. The factory holds
 * the module and a Context provider. get() and the static provideInstance both read that provider
 * once and pass the Context to provideAnalytics. provideAnalytics returns the module's tracker, or
 * throws NullPointerException with the non-@Nullable message if the tracker is null.
 */
package com.selvidex.mobile.travel.di;

import android.content.Context;

import com.selvidex.mobile.travel.tracking.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the provider for a Context and calls provideAnalytics again, so this class
 * caches no AnalyticsTracker.
 */
public final class ProvideAnalyticsFactory implements Factory<AnalyticsTracker> {
  private final javax.inject.Provider<Context> contextProvider;

  private final AppServicesModule module;

  public ProvideAnalyticsFactory(AppServicesModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsTracker get() {
    return provideAnalytics(module, contextProvider.get());
  }

  /**
   * Only wraps the constructor; the Context provider is not called until get().
   */
  public static ProvideAnalyticsFactory create(AppServicesModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new ProvideAnalyticsFactory(module, contextProvider);
  }

  /**
   * Gives the same result as get() without building a factory instance.
   */
  public static AnalyticsTracker provideInstance(AppServicesModule module,
      javax.inject.Provider<Context> contextProvider) {
    return provideAnalytics(module, contextProvider.get());
  }

  /**
   * Returns the module's tracker unchanged when it is not null.
   */
  public static AnalyticsTracker provideAnalytics(AppServicesModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
