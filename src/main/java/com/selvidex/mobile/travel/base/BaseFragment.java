package com.selvidex.mobile.travel.base;

import androidx.fragment.app.Fragment;

import d.c.c_2;
import d.c.e_2;

public abstract class BaseFragment extends c_2 implements HasInjector {

    /**
     * Package-private so BaseFragment_MembersInjector can set it without an accessor.
     */
    e_2<Fragment> childFragmentInjector;

}
