package com.selvidex.mobile.travel.base;

import androidx.fragment.app.Fragment;

import dagger.android.DaggerApplication;
import dagger.android.DispatchingAndroidInjector;

public abstract class BaseFragment extends DaggerApplication implements HasInjector {

    /**
     * Package-private so BaseFragment_MembersInjector can set it without an accessor.
     */
    DispatchingAndroidInjector<Fragment> childFragmentInjector;

}
