/*
 * Static helper that writes a DispatchingAndroidInjector into a BaseApplication; it lives in the
 * same package because the target field has no access modifier.
 */
package com.selvidex.mobile.travel.base;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class BaseApplication_MembersInjector {
    /**
     * Overwrites any earlier value; calling it twice keeps only the last injector.
     */
    public static void injectSupportFragmentInjector(BaseApplication instance,
            DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
        instance.supportFragmentInjector = supportFragmentInjector;
    }
}
