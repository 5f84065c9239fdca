/*
 * Abstract application base on DaggerApplication that holds a DispatchingAndroidInjector for
 * Fragment; the field has no initializer, so it stays null until something assigns it.
 */
package com.selvidex.mobile.travel.base;

import androidx.fragment.app.Fragment;

import dagger.android.DaggerApplication;
import dagger.android.DispatchingAndroidInjector;

public abstract class BaseApplication extends DaggerApplication implements HasInjector {

    /**
     * Package-private so BaseApplication_MembersInjector can set it without an accessor.
     */
    DispatchingAndroidInjector<Fragment> supportFragmentInjector;

}
