/*
 * Launches the app as Android does, from the package's launch intent, and checks that
 * LoginActivity is that entry and has its injected members. With no stored tokens the login form
 * stays open. With stored tokens the login screen finishes at once and goes to onboarding the
 * first time, then to home once onboarding is marked as shown.
 */
package com.selvidex.mobile.travel

import com.selvidex.mobile.travel.onboarding.SharedPrefsOnBoardingStore
import com.selvidex.mobile.travel.scenes.home.HomeActivity
import com.selvidex.mobile.travel.scenes.login.LoginActivity
import com.selvidex.mobile.travel.scenes.onboarding.OnboardingActivity
import com.selvidex.mobile.travel.tokens.SharedPreferencesTokenRepository
import com.selvidex.travel.remote.auth.AuthenticationResponseDto
import f.b.a.b_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Android creates the application from the manifest, and the launcher screen is injected by AppComponentImpl. */
@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    private val app = RuntimeEnvironment.getApplication()

    private fun launcher(): LoginActivity {
        // Resolved from the manifest's launcher entry; the test fails if the package has none.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    }

    @Test
    fun theLauncherIsInjectedAndShowsTheLoginForm() {
        assertTrue(app is TravelApplication)
        val login = launcher()
        assertFalse(login.isFinishing)
        assertFalse(login.accountManager.isLoggedIn())
        assertFalse(login.onBoardingStore.isOnBoardingShowed)
        // Only reads the view model, so the test fails here if injection left it unset.
        login.authenticationViewModel.hashCode()
        // The screen reached the tracker that AppServicesModule built
        assertEquals("activity_login", b_2.trackers.last().tracked.last()["screen"])
    }

    @Test
    fun storedTokensGoStraightOnToOnboardingThenHome() {
        // Stored tokens alone, with no sign-in, make the launcher move on.
        SharedPreferencesTokenRepository(app).saveTokens(AuthenticationResponseDto("t", "Bearer", 3600, "r", "t"))
        var login = launcher()
        assertTrue(login.isFinishing)
        AppRun.follow(login, OnboardingActivity::class.java)
        // Reaching onboarding marks it as shown, and that is why the second launch goes to
        // HomeActivity.
        assertTrue(SharedPrefsOnBoardingStore(app).isOnBoardingShowed)

        login = launcher()
        assertTrue(login.isFinishing)
        assertEquals(HomeActivity::class.java.name, org.robolectric.Shadows.shadowOf(login).nextStartedActivity.component!!.className)
    }
}
