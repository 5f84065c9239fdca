package com.selvidex.mobile.travel.di;

import com.selvidex.mobile.travel.scenes.approval.ApprovalActivity;

import d.c.b_2;

/**
 * Binds ApprovalActivity to b_2; the empty abstract Builder takes everything from b_2.a_2.
 */
public interface ApprovalActivitySubcomponent extends b_2<ApprovalActivity> {
    abstract class Builder extends b_2.a_2<ApprovalActivity> {
    }
}
