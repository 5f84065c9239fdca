package com.selvidex.mobile.travel.di;

import com.selvidex.mobile.travel.scenes.sso.SSOActivity;

import dagger.android.AndroidInjector;

/**
 * Binds SSOActivity to AndroidInjector; the empty abstract Builder takes everything from AndroidInjector.Builder.
 */
public interface SsoActivitySubcomponent extends AndroidInjector<SSOActivity> {
    abstract class Builder extends AndroidInjector.Builder<SSOActivity> {
    }
}
