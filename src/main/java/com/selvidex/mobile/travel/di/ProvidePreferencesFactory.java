package com.selvidex.mobile.travel.di;

import android.content.Context;

import com.selvidex.mobile.travel.onboarding.OnBoardingStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePreferencesFactory {
  /**
   * Calls AppServicesModule.provideLocalStorage, which yields an OnBoardingStore, not the
   * AnalyticsTracker made by ProvideStorageFactory.
   */
  public static OnBoardingStore providePreferences(AppServicesModule instance, Context context) {
    OnBoardingStore onBoardingStore = instance.provideLocalStorage(context);
    Preconditions.checkNotNull(onBoardingStore, "Cannot return null from a non-@Nullable @Provides method");
    return onBoardingStore;
  }
}
