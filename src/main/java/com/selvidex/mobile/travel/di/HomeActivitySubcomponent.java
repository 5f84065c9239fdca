package com.selvidex.mobile.travel.di;

import com.selvidex.mobile.travel.scenes.home.HomeActivity;

import d.c.b_2;

/**
 * Binds HomeActivity to b_2; the empty abstract Builder takes everything from b_2.a_2.
 */
public interface HomeActivitySubcomponent extends b_2<HomeActivity> {
    abstract class Builder extends b_2.a_2<HomeActivity> {
    }
}
