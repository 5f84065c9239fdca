package com.selvidex.mobile.travel.di;

import com.selvidex.mobile.travel.scenes.login.LoginActivity;

import d.c.b_2;

/**
 * Binds LoginActivity to b_2; the empty abstract Builder takes everything from b_2.a_2.
 */
public interface LoginActivitySubcomponent extends b_2<LoginActivity> {
    abstract class Builder extends b_2.a_2<LoginActivity> {
    }
}
