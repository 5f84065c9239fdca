package com.selvidex.mobile.travel.di;

import com.selvidex.mobile.travel.scenes.trips.TripDetailActivity;

import dagger.android.AndroidInjector;

/**
 * Binds TripDetailActivity to AndroidInjector; the empty abstract Builder takes everything from AndroidInjector.Builder.
 */
public interface TripDetailActivitySubcomponent extends AndroidInjector<TripDetailActivity> {
    abstract class Builder extends AndroidInjector.Builder<TripDetailActivity> {
    }
}
