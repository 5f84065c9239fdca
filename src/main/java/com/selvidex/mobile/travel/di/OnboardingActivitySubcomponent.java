package com.selvidex.mobile.travel.di;

import com.selvidex.mobile.travel.scenes.onboarding.OnboardingActivity;

import dagger.android.AndroidInjector;

/**
 * Binds OnboardingActivity to AndroidInjector; the empty abstract Builder takes everything from AndroidInjector.Builder.
 */
public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {
    abstract class Builder extends AndroidInjector.Builder<OnboardingActivity> {
    }
}
