/*
 * Builds app-wide services from the dependencies passed in: an AccountManager that combines the
 * token and auth repositories, an onboarding store built from a Context, and an analytics tracker.
 * Each method constructs a new object on every call, so whether the app shares one instance
 * depends on how the caller scopes and caches the results.
 */
package com.selvidex.mobile.travel.di

import android.content.Context
import com.selvidex.mobile.travel.account.AccountManager
import com.selvidex.mobile.travel.onboarding.OnBoardingStore
import com.selvidex.mobile.travel.onboarding.SharedPrefsOnBoardingStore
import com.selvidex.mobile.travel.state.auth.AuthRepository
import com.selvidex.mobile.travel.tokens.TokenRepository
import com.selvidex.mobile.travel.tracking.AnalyticsTracker
import com.selvidex.mobile.travel.tracking.AnalyticsTrackerImpl

internal class AppServicesModule {

    fun provideSessionManager(
        tokensRepository: TokenRepository,
        authenticationRepository: AuthRepository
    ): AccountManager {
        // The token repository is passed before the auth repository, in that order, to the
        // AccountManager constructor.
        return AccountManager(tokensRepository, authenticationRepository)
    }

    fun provideOnBoardingStore(context: Context): OnBoardingStore =
        SharedPrefsOnBoardingStore(context)

    fun provideAnalytics(context: Context): AnalyticsTracker {
        // Matomo Tracker for Analytics
        val tracker = f.b.a.b_2.a(context)
            .a(f.b.a.f_2("https://analytics.example/piwik.php", 16, "matomo_android_travel"))

        // The tracker built above is wrapped in AnalyticsTrackerImpl together with a fixed string,
        // and a new pair is created on each call.
        return AnalyticsTrackerImpl("20.2", tracker)
    }
}
