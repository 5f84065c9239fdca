package com.selvidex.mobile.travel.tracking;

public final class ScreenSwitchMap {
    // Maps each Screen constant to its case index in switch statements
    public static final int[] $EnumSwitchMapping$0 = new int[Screen.values().length];

    static {
        // Constants not listed keep 0, which matches no case index.
        $EnumSwitchMapping$0[Screen.HOME.ordinal()] = 1;
        $EnumSwitchMapping$0[Screen.LOGIN.ordinal()] = 2;
    }
}
