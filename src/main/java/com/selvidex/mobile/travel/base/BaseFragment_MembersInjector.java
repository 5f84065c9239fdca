package com.selvidex.mobile.travel.base;

import androidx.fragment.app.Fragment;

import d.b_2;
import d.c.e_2;

public final class BaseFragment_MembersInjector implements b_2<BaseFragment> {
    /**
     * Overwrites any earlier value; calling it twice keeps only the last injector.
     */
    public static void injectChildFragmentInjector(BaseFragment instance,
            e_2<Fragment> childFragmentInjector) {
        instance.childFragmentInjector = childFragmentInjector;
    }
}
