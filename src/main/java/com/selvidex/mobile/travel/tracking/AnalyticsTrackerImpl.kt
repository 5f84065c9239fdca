/*
 * Sends screen views and events to the injected tracker, tagging each with the version and device
 * language.
 */
package com.selvidex.mobile.travel.tracking

import f.b.a.e_2
import java.util.Locale
import org.piwik.sdk.extra.c_2

class AnalyticsTrackerImpl(private val versionName: String,
                           private val tracker: e_2) : AnalyticsTracker {

    // Custom dimension 1 holds the app version, 2 the device language.
    override fun trackScreen(screen: Screen) {
        val helper = c_2.a().a(1, versionName)
        // toLanguageTag gives a BCP 47 tag such as "en-US".
        helper.a(2, Locale.getDefault().toLanguageTag())
        helper.a(resolveScreenName(screen)).a(tracker)
    }

    override fun trackEvent(event: TrackingEvent) {
        val helper = c_2.a().a(1, versionName)
        helper.a(2, Locale.getDefault().toLanguageTag())
        // Category and action come from the enum constant, and the label is added next.
        val eventBuilder = helper.a(event.getCategory(), event.getAction())
        eventBuilder.a(event.getLabel())
        eventBuilder.a(tracker)
    }
}
