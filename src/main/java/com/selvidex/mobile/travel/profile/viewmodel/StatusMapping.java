package com.selvidex.mobile.travel.profile.viewmodel;

import com.selvidex.mobile.travel.state.Resource;

/**
 * Maps each Resource.Status ordinal to a switch index: SUCCESS gets 1, and every other status
 * stays 0.
 */
public final class StatusMapping {
    // Switch indices for resource statuses
    public static final int[] $EnumSwitchMapping$0 = new int[Resource.Status.values().length];

    static {
        $EnumSwitchMapping$0[Resource.Status.SUCCESS.ordinal()] = 1;
    }
}
