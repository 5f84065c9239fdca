package com.selvidex.mobile.travel.di;

import com.selvidex.mobile.travel.scenes.profile.activity.ProfileActivity;

import dagger.android.AndroidInjector;

/**
 * Binds ProfileActivity to AndroidInjector; the empty abstract Builder takes everything from AndroidInjector.Builder.
 */
public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
    abstract class Builder extends AndroidInjector.Builder<ProfileActivity> {
    }
}
