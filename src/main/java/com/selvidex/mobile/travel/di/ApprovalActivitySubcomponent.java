package com.selvidex.mobile.travel.di;

import com.selvidex.mobile.travel.scenes.approval.ApprovalActivity;

import dagger.android.AndroidInjector;

/**
 * Binds ApprovalActivity to AndroidInjector; the empty abstract Builder takes everything from AndroidInjector.Builder.
 */
public interface ApprovalActivitySubcomponent extends AndroidInjector<ApprovalActivity> {
    abstract class Builder extends AndroidInjector.Builder<ApprovalActivity> {
    }
}
