/*
 * Runs SSO sign-in from LoginActivity. The SSO button turns the username field into an email
 * field, connecting starts SSOActivity, and SSOActivity opens a custom tab. BrowserStandIn.signIn
 * then gives the intent that is delivered back to SSOActivity as a new intent. signInWith returns
 * the intent SSOActivity starts as it finishes: onboarding on success, or login carrying an error
 * for an email with no company configuration.
 */
package com.selvidex.mobile.travel

import android.app.AlertDialog
import android.widget.Button
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.selvidex.mobile.travel.credential.CredentialStore
import com.selvidex.mobile.travel.credential.KeyStoreCredentialStore
import com.selvidex.mobile.travel.scenes.login.LoginActivity
import com.selvidex.mobile.travel.scenes.onboarding.OnboardingActivity
import com.selvidex.mobile.travel.scenes.sso.SSOActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubs.browser.BrowserStandIn

/** SSO sign-in through the custom tab, the browser stand-in and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SsoTest : AppTest() {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Installed before each test so that the custom tab reaches backend.
     */
    @Before
    fun browser() = BrowserStandIn.install(app, backend)

    /** From the login screen in SSO mode, through the company page, to the activity the redirect leads to. */
    private fun signInWith(email: String): android.content.Intent {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<Button>(ViewIds.loginWithSSOButton).performClick()
        // In SSO mode the field's hint becomes the email placeholder.
        assertEquals(app.getString(R.string.login_email_placeholder), login.findViewById<TextInputLayout>(ViewIds.loginUsernameEditTextLayout).hint)
        login.findViewById<EditText>(ViewIds.loginUsernameEditText).setText(email)
        login.findViewById<Button>(ViewIds.loginConnectButton).performClick()
        // The connect click started SSOActivity; its intent is used to build that activity here.
        val intent = shadowOf(login).nextStartedActivity
        val sso = Robolectric.buildActivity(SSOActivity::class.java, intent).setup()
        // Waits until SSOActivity has launched the custom tab.
        AppRun.waitUntil("the custom tab") { shadowOf(sso.get()).peekNextStartedActivity() != null }
        // Delivers the redirect through onNewIntent, as when the browser returns to the app.
        sso.newIntent(BrowserStandIn.signIn(sso.get()))
        AppRun.waitUntil("the SSO result") { sso.get().isFinishing }
        // Read only once SSOActivity is finishing, so the intent is the one its result leads to.
        return shadowOf(sso.get()).nextStartedActivity
    }

    @Test
    fun companyUserSignsInThroughTheCompanyPage() {
        assertEquals(OnboardingActivity::class.java.name, signInWith("sso.user@company.example").component!!.className)
        val credentials = KeyStoreCredentialStore(app)
        assertEquals("sso.user@company.example", credentials.getEmail())
        // The email is kept, and the grant type is recorded as authorization code rather than
        // password.
        assertEquals(CredentialStore.GrantType.AUTHORIZATION_CODE, credentials.getGrantType())
    }

    @Test
    fun invalidAndUnknownEmailsGoBackToLogin() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<Button>(ViewIds.loginWithSSOButton).performClick()
        login.findViewById<EditText>(ViewIds.loginUsernameEditText).setText("not-an-email")
        login.findViewById<Button>(ViewIds.loginConnectButton).performClick()
        // A malformed email is refused on the login screen with a dialog.
        assertEquals(app.getString(R.string.sso_error__invalid_email),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).message.toString())
        // Pressing the SSO button again switches back to username mode.
        login.findViewById<Button>(ViewIds.loginWithSSOButton).performClick()
        assertEquals(app.getString(R.string.login_username_placeholder), login.findViewById<TextInputLayout>(ViewIds.loginUsernameEditTextLayout).hint)

        // An email with no company configuration ends back on the login screen.
        val back = signInWith("someone@unknown.example")
        assertEquals(LoginActivity::class.java.name, back.component!!.className)
        // The returned intent makes the new LoginActivity show the configuration error and open in
        // email mode.
        val again = Robolectric.buildActivity(LoginActivity::class.java, back).setup().get()
        assertEquals(app.getString(R.string.sso_error__configuration_not_found),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).message.toString())
        assertEquals(app.getString(R.string.login_email_placeholder), again.findViewById<TextInputLayout>(ViewIds.loginUsernameEditTextLayout).hint)
    }
}
