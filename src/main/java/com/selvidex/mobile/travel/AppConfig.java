/*
 * Holds one app-wide constant: the default detail level, BRIEF.
 */
package com.selvidex.mobile.travel;

import com.selvidex.mobile.travel.ui.detail.DetailLevel;

public final class AppConfig {
 public static final DetailLevel DEFAULT_DETAIL_LEVEL = DetailLevel.BRIEF;
}
