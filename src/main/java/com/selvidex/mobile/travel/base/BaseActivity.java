/*
 * Abstract base activity that receives its fragment injectors from Dagger's AndroidInjection and
 * hands out the framework-fragment injector through fragmentInjector.
 */
package com.selvidex.mobile.travel.base;

import android.app.Fragment;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasFragmentInjector;

public abstract class BaseActivity extends AppCompatActivity implements HasFragmentInjector, HasInjector {

    /**
     * Package-private with no setter, so BaseActivity_MembersInjector in the same package assigns
     * both injectors directly.
     */
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so both fields are set before the superclass
        // restores any fragments that may ask for them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override public AndroidInjector<Fragment> fragmentInjector() {
        return fragmentInjector;
    }
}
