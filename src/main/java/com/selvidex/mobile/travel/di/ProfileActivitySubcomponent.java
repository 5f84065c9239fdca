package com.selvidex.mobile.travel.di;

import com.selvidex.mobile.travel.scenes.profile.activity.ProfileActivity;

import d.c.b_2;

/**
 * Binds ProfileActivity to b_2; the empty abstract Builder takes everything from b_2.a_2.
 */
public interface ProfileActivitySubcomponent extends b_2<ProfileActivity> {
    abstract class Builder extends b_2.a_2<ProfileActivity> {
    }
}
