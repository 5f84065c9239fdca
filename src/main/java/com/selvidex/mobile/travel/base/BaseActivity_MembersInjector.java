package com.selvidex.mobile.travel.base;

import android.app.Fragment;

import d.b_2;
import d.c.e_2;

/**
 * Static setters write BaseActivity fields directly; whatever value is passed, null included, is
 * stored unchecked.
 */
public final class BaseActivity_MembersInjector implements b_2<BaseActivity> {
    public static void injectFragmentInjector(BaseActivity instance,
            e_2<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    public static void injectSupportFragmentInjector(BaseActivity instance,
            e_2<androidx.fragment.app.Fragment> supportFragmentInjector) {
        instance.supportFragmentInjector = supportFragmentInjector;
    }
}
