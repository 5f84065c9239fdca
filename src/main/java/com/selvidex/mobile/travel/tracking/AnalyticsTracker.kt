/*
 * Contract for recording screen views and named user events.
 */
package com.selvidex.mobile.travel.tracking

interface AnalyticsTracker {

    fun trackScreen(screen: Screen)

    fun trackEvent(event: TrackingEvent)
}
