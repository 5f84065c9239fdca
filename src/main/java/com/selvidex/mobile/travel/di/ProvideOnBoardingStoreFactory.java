/*
 * Static-only wrapper that passes a Context to AppServicesModule.provideOnBoardingStore and throws
 * NullPointerException if the module returns null; it keeps no state.
 */
package com.selvidex.mobile.travel.di;

import android.content.Context;

import com.selvidex.mobile.travel.onboarding.OnBoardingStore;

import dagger.internal.Preconditions;

public final class ProvideOnBoardingStoreFactory {
  /**
   * Calls AppServicesModule.provideOnBoardingStore, which yields an OnBoardingStore.
   */
  public static OnBoardingStore provideOnBoardingStore(AppServicesModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideOnBoardingStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
