package com.selvidex.mobile.travel.ui.binding;

import androidx.annotation.NonNull;

/**
 * Tells whether a given item is handled.
 */
public interface ItemMatcher {
    /**
     * Called for each adapter item while looking up its view type, so it runs often and should be
     * cheap.
     */
    boolean matches(@NonNull Object item);
}
