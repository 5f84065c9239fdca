/*
 * Drives the login, need-help and onboarding screens through Robolectric against backend, typing
 * into the form and following the activity each click starts. signIn builds a fresh LoginActivity,
 * fills and submits the form, and checks that the progress bar shows, leaving the caller to wait
 * for the outcome. dialogMessage waits for the latest alert dialog and reads its message. A test
 * that expects a second dialog resets ShadowAlertDialog first.
 */
package com.selvidex.mobile.travel

import android.app.AlertDialog
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.selvidex.mobile.travel.scenes.home.HomeActivity
import com.selvidex.mobile.travel.scenes.login.LoginActivity
import com.selvidex.mobile.travel.scenes.needhelp.NeedHelpActivity
import com.selvidex.mobile.travel.scenes.onboarding.OnboardingActivity
import com.selvidex.mobile.travel.tokens.SharedPreferencesTokenRepository
import com.selvidex.mobile.travel.credential.KeyStoreCredentialStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Password login, need help and onboarding, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest : AppTest() {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Returns while the request is still under way; callers wait for the dialog or the finishing
     * screen themselves.
     */
    private fun signIn(username: String, password: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(ViewIds.loginUsernameEditText).setText(username)
        login.findViewById<EditText>(ViewIds.loginPasswordEditText).setText(password)
        login.findViewById<Button>(ViewIds.loginConnectButton).performClick()
        // Checked right after the click, before any answer arrives, so the progress bar must
        // already be visible.
        assertEquals(View.VISIBLE, login.findViewById<ProgressBar>(ViewIds.loginProgressBar).visibility)
        return login
    }

    private fun dialogMessage(): String {
        // Any dialog satisfies this wait, so a dialog left from an earlier sign-in in the same
        // test would be read instead of the new one.
        AppRun.waitUntil("dialog") { ShadowAlertDialog.getLatestAlertDialog() != null }
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).message.toString()
    }

    @Test
    fun passwordSignInStoresTheSessionAndOpensOnboardingThenHome() {
        val login = signIn("traveller", "traveller-pass")
        // LoginActivity finishes itself when it moves on, and the screen it started is expected to
        // be OnboardingActivity.
        AppRun.waitUntil("onboarding") { login.isFinishing }
        AppRun.follow(login, OnboardingActivity::class.java)
        // A password sign-in leaves the password in the credential store and a token pair in the
        // token repository.
        assertEquals("traveller-pass", KeyStoreCredentialStore(app).getCredential()!!.password)
        assertTrue(SharedPreferencesTokenRepository(app).getTokens() != null)

        // A second launch, with the session stored and onboarding already shown, goes to
        // HomeActivity instead.
        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        AppRun.follow(again, HomeActivity::class.java)
    }

    @Test
    fun wrongPasswordAndNoTravelAccessAreRefused() {
        val login = signIn("traveller", "wrong")
        assertEquals(app.getString(R.string.login_invalid_credentials_message), dialogMessage())
        // After a refusal the connect button is enabled again, so the user can retry.
        assertTrue(login.findViewById<Button>(ViewIds.loginConnectButton).isEnabled)

        // Clears the first refusal's dialog so dialogMessage waits for the one this sign-in
        // brings.
        ShadowAlertDialog.reset()
        val refused = signIn("notravel", "notravel-pass")
        // An account without travel access gets the forbidden message, the login screen stays open
        // and no tokens remain stored.
        assertEquals(app.getString(R.string.forbidden_force_logout_message), dialogMessage())
        assertFalse(refused.isFinishing)
        assertNull(SharedPreferencesTokenRepository(app).getTokens())
    }

    @Test
    fun needHelpShowsTheHeaderAndFourStepsAndCloses() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<Button>(ViewIds.loginHelpButton).performClick()
        val help = AppRun.follow(login, NeedHelpActivity::class.java)
        val list = help.findViewById<RecyclerView>(R.id.needHelpRecyclerView)
        // Five items: the header and the four steps.
        assertEquals(5, list.adapter!!.itemCount)
        assertTrue(stubs.start.Host.texts(list).contains(app.getString(R.string.need_help_first_step_title)))
        // clickMenuItem returns true only when the close item was handled, and the screen must
        // then be finishing.
        assertTrue(shadowOf(help).clickMenuItem(R.id.actionClose))
        assertTrue(help.isFinishing)
    }

    @Test
    fun onboardingHasThreePagesWithTheirDotAndBackThenHome() {
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val pager = onboarding.findViewById<ViewPager>(R.id.onBoardingViewPager)
        // Three onboarding pages.
        assertEquals(3, pager.adapter!!.count)
        pager.currentItem = 2
        AppRun.waitUntil("last page") { true }
        // ViewPager keeps only some pages as children, and their child order is not the page
        // order, so the last page is found by its title rather than by index.
        val last = (0 until pager.childCount).map { pager.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.stepTitleTextView).text == app.getString(R.string.onboarding_third_step_title) }
        // Robolectric's shadow reports which drawable resource the ImageView's drawable was
        // created from.
        fun dot(id: Int) = shadowOf(last.findViewById<ImageView>(id).drawable).createdFromResId
        // On the third page only the third dot uses the accent oval; the first dot uses something
        // else.
        assertEquals(R.drawable.oval_accent_color_24dp, dot(R.id.stepThirdCircleView))
        assertTrue(dot(R.id.stepFirstCircleView) != R.drawable.oval_accent_color_24dp)
        // Back on the last page steps to the previous page (index 1) rather than leaving the
        // screen.
        onboarding.onBackPressed()
        assertEquals(1, pager.currentItem)
        // The start button on the last page leads to HomeActivity.
        last.findViewById<Button>(R.id.stepStartButton).performClick()
        AppRun.follow(onboarding, HomeActivity::class.java)
    }
}
