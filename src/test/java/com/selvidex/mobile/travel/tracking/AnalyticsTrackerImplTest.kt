/*
 * Feeds one event and one screen to AnalyticsTrackerImpl over an e_2 instance, then compares what
 * that instance recorded in tracked, in order. Each record carries the version given to the
 * constructor as dimension1 and the default locale's language tag as dimension2. Events give a
 * category, an action and a label, and screens give a screen name.
 */
package com.selvidex.mobile.travel.tracking

import f.b.a.e_2
import f.b.a.f_2
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class AnalyticsTrackerImplTest {

    private val tracker = e_2(f_2("http://127.0.0.1/piwik.php", 16, "test"))
    private val analytics = AnalyticsTrackerImpl("20.2", tracker)

    @Test
    fun eventsAndScreensReachTheTrackerWithBothDimensions() {
        // Read at run time so that the expectation holds whatever the default locale is.
        val language = Locale.getDefault().toLanguageTag()
        analytics.trackEvent(TrackingEvent.SSO_LOGIN_FAILED)
        analytics.trackScreen(Screen.HOME)

        assertEquals(
            listOf(
                mapOf("category" to "Login", "action" to "SSOLoginFailed", "label" to "Login with SSO failed",
                    "dimension1" to "20.2", "dimension2" to language),
                mapOf("screen" to "hp", "dimension1" to "20.2", "dimension2" to language)
            ),
            tracker.tracked
        )
    }
}
