package com.selvidex.mobile.travel

import android.app.AlertDialog
import android.widget.Button
import android.widget.EditText
import com.selvidex.mobile.travel.scenes.login.LoginActivity
import com.selvidex.mobile.travel.scenes.onboarding.OnboardingActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import stubs.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    companion object {
        lateinit var backend: BackendStandIn
        @BeforeClass @JvmStatic fun start() { backend = AppRun.start() }
        @AfterClass @JvmStatic fun stop() = backend.stop()
    }

    private fun signIn(username: String, password: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(ViewIds.loginUsernameEditText).setText(username)
        login.findViewById<EditText>(ViewIds.loginPasswordEditText).setText(password)
        login.findViewById<Button>(ViewIds.loginConnectButton).performClick()
        return login
    }

    @Test
    fun travellerSignsInAndReachesOnboarding() {
        val login = signIn("traveller", "traveller-pass")
        AppRun.waitUntil("onboarding") { login.isFinishing }
        val onboarding = AppRun.follow(login, OnboardingActivity::class.java)
        assertNotNull(onboarding)
    }

    @Test
    fun wrongPasswordShowsTheLoginFailedDialog() {
        val login = signIn("traveller", "nope")
        AppRun.waitUntil("dialog") { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(login.getString(R.string.login_invalid_credentials_message), org.robolectric.Shadows.shadowOf(dialog).message)
    }
}
