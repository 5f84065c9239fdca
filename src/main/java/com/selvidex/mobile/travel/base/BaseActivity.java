package com.selvidex.mobile.travel.base;

import android.app.Fragment;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import d.c.a_2;
import d.c.e_2;
import d.c.j;

public abstract class BaseActivity extends AppCompatActivity implements j, HasInjector {

    /**
     * Package-private so BaseActivity_MembersInjector, in the same package, can assign both fields
     * directly.
     */
    e_2<Fragment> fragmentInjector;
    e_2<androidx.fragment.app.Fragment> supportFragmentInjector;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, which restores saved fragments when savedInstanceState is
        // not null; moving it later would reverse that order.
        a_2.a(this);
        super.onCreate(savedInstanceState);
    }
}
