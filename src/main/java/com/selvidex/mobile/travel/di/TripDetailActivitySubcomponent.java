package com.selvidex.mobile.travel.di;

import com.selvidex.mobile.travel.scenes.trips.TripDetailActivity;

import d.c.b_2;

/**
 * Binds TripDetailActivity to b_2; the empty abstract Builder takes everything from b_2.a_2.
 */
public interface TripDetailActivitySubcomponent extends b_2<TripDetailActivity> {
    abstract class Builder extends b_2.a_2<TripDetailActivity> {
    }
}
