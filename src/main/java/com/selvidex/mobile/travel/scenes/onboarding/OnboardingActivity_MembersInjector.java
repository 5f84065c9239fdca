/*
 * A single static setter that writes onBoardingStore into an OnboardingActivity directly, so that
 * field cannot be private.
 */
package com.selvidex.mobile.travel.scenes.onboarding;

import com.selvidex.mobile.travel.onboarding.OnBoardingStore;

public final class OnboardingActivity_MembersInjector {
  public static void injectOnBoardingStore(OnboardingActivity instance,
      OnBoardingStore onBoardingStore) {
    instance.onBoardingStore = onBoardingStore;
  }
}
