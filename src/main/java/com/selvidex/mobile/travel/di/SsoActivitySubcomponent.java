package com.selvidex.mobile.travel.di;

import com.selvidex.mobile.travel.scenes.sso.SSOActivity;

import d.c.b_2;

/**
 * Binds SSOActivity to b_2; the empty abstract Builder takes everything from b_2.a_2.
 */
public interface SsoActivitySubcomponent extends b_2<SSOActivity> {
    abstract class Builder extends b_2.a_2<SSOActivity> {
    }
}
