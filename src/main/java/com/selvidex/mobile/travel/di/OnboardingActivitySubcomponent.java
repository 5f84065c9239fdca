package com.selvidex.mobile.travel.di;

import com.selvidex.mobile.travel.scenes.onboarding.OnboardingActivity;

import d.c.b_2;

/**
 * Binds OnboardingActivity to b_2; the empty abstract Builder takes everything from b_2.a_2.
 */
public interface OnboardingActivitySubcomponent extends b_2<OnboardingActivity> {
    abstract class Builder extends b_2.a_2<OnboardingActivity> {
    }
}
