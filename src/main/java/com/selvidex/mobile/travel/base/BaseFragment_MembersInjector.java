package com.selvidex.mobile.travel.base;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class BaseFragment_MembersInjector {
    /**
     * Overwrites any earlier value; calling it twice keeps only the last injector.
     */
    public static void injectChildFragmentInjector(BaseFragment instance,
            DispatchingAndroidInjector<Fragment> childFragmentInjector) {
        instance.childFragmentInjector = childFragmentInjector;
    }
}
