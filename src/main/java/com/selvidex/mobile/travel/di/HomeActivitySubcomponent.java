package com.selvidex.mobile.travel.di;

import com.selvidex.mobile.travel.scenes.home.HomeActivity;

import dagger.android.AndroidInjector;

/**
 * Binds HomeActivity to AndroidInjector; the empty abstract Builder takes everything from AndroidInjector.Builder.
 */
public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    abstract class Builder extends AndroidInjector.Builder<HomeActivity> {
    }
}
