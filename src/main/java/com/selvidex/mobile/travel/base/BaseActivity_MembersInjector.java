/*
 * Static setters write Dagger's framework and support fragment injectors straight into a
 * BaseActivity's package-private fields, and each call replaces the field's previous value.
 */
package com.selvidex.mobile.travel.base;

import android.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class BaseActivity_MembersInjector {
    public static void injectFragmentInjector(BaseActivity instance,
            DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    public static void injectSupportFragmentInjector(BaseActivity instance,
            DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector) {
        instance.supportFragmentInjector = supportFragmentInjector;
    }
}
