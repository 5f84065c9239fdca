package com.selvidex.mobile.travel.di;

import android.content.Context;

import com.selvidex.mobile.travel.tracking.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the provider for a Context and calls provideAnalytics again, so this class
 * caches no AnalyticsTracker.
 */
public final class ProvideStorageFactory implements Factory<AnalyticsTracker> {
  private final javax.inject.Provider<Context> contextProvider;

  private final AppServicesModule module;

  public ProvideStorageFactory(AppServicesModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsTracker get() {
    return provideLocalStorage(module, contextProvider.get());
  }

  public static ProvideStorageFactory create(AppServicesModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new ProvideStorageFactory(module, contextProvider);
  }

  /**
   * Gives the same result as get() without building a factory instance.
   */
  public static AnalyticsTracker provideInstance(AppServicesModule module,
      javax.inject.Provider<Context> contextProvider) {
    return provideLocalStorage(module, contextProvider.get());
  }

  /**
   * This static provideLocalStorage calls provideAnalytics. It is not
   * AppServicesModule.provideLocalStorage, which ProvidePreferencesFactory uses.
   */
  public static AnalyticsTracker provideLocalStorage(AppServicesModule instance, Context context) {
    AnalyticsTracker analyticsTracker = instance.provideAnalytics(context);
    Preconditions.checkNotNull(analyticsTracker, "Cannot return null from a non-@Nullable @Provides method");
    return analyticsTracker;
  }
}
