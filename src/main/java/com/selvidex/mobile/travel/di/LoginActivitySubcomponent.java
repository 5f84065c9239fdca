package com.selvidex.mobile.travel.di;

import com.selvidex.mobile.travel.scenes.login.LoginActivity;

import dagger.android.AndroidInjector;

/**
 * Binds LoginActivity to AndroidInjector; the empty abstract Builder takes everything from AndroidInjector.Builder.
 */
public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {
    }
}
