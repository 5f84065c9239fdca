package com.selvidex.mobile.travel.di;

import android.content.Context;

import com.selvidex.mobile.travel.onboarding.OnBoardingStore;

import d.d.c_2;
import d.d.f_2;

public final class ProvidePreferencesFactory implements c_2<OnBoardingStore> {
  /**
   * Calls AppServicesModule.provideLocalStorage, which yields an OnBoardingStore, not the
   * AnalyticsTracker made by ProvideStorageFactory.
   */
  public static OnBoardingStore providePreferences(AppServicesModule instance, Context context) {
    OnBoardingStore onBoardingStore = instance.provideLocalStorage(context);
    f_2.a(onBoardingStore, "Cannot return null from a non-@Nullable @Provides method");
    return onBoardingStore;
  }
}
