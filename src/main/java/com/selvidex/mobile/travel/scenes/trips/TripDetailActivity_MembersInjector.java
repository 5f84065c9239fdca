/*
 * Writes the analytics tracker straight into TripDetailActivity.analytics, with no provider and no
 * null check.
 */
package com.selvidex.mobile.travel.scenes.trips;

import com.selvidex.mobile.travel.tracking.AnalyticsTracker;

public final class TripDetailActivity_MembersInjector {
  public static void injectAnalytics(TripDetailActivity instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
