/*
 * Runs the single sign-on flow: it opens the sign-in page in a custom browser tab for the given
 * email, receives the redirect carrying an authorization code in onNewIntent, logs in with that
 * code through the login view model, then loads the profile and routes onward. The launched flag,
 * the stored code and the reconnection flag together let onResume tell whether the user left the
 * tab without finishing. Login and profile results are observed only between onStart and onStop.
 * Each failure path returns to the login screen with an error and finishes this activity, logging
 * out first once a login attempt has answered.
 */
package com.selvidex.mobile.travel.scenes.sso

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.core.content.ContextCompat
import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.account.AccountManager
import com.selvidex.mobile.travel.extensions.isValidEmail
import com.selvidex.mobile.travel.onboarding.OnBoardingStore
import com.selvidex.mobile.travel.scenes.home.HomeActivity
import com.selvidex.mobile.travel.scenes.login.LoginViewModel
import com.selvidex.mobile.travel.scenes.login.LoginActivity
import com.selvidex.mobile.travel.scenes.onboarding.OnboardingActivity
import com.selvidex.mobile.travel.state.Resource
import com.selvidex.mobile.travel.state.auth.SsoError
import com.selvidex.mobile.travel.tracking.AnalyticsTracker
import com.selvidex.mobile.travel.tracking.TrackingEvent
import com.selvidex.mobile.travel.ui2.BaseDrawerActivity
import javax.inject.Inject

class SSOActivity : BaseDrawerActivity() {

    @Inject
    lateinit var authenticationViewModel: LoginViewModel

    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var onBoardingStore: OnBoardingStore

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Set in onCreate from the extra and read both when building the sign-in URL and when logging
     * in with the code from the redirect.
     */
    lateinit var email: String
    /**
     * When true, onCreate opens the tab at once for a valid address, and onResume does not send
     * the user back to login for a missing code.
     */
    private var attemptingReconnection: Boolean = false
    private var authCode: String? = null
    /**
     * Keeps the tab from opening twice, since onResume opens it only while this is still false.
     */
    private var customTabLaunched = false
    /**
     * Kept so onDestroy can unbind the service bound when the tab was launched.
     */
    private var customTabsConnection: CustomTabsServiceConnection? = null

    companion object {

        private const val EXTRA_EMAIL = "SSOActivity.EXTRA_EMAIL"
        private const val EXTRA_ATTEMPTING_RECONNECTION = "SSOActivity.EXTRA_ATTEMPTING_RECONNECTION"
        private const val EXTRA_FROM_LOGIN = "SSOActivity.EXTRA_FROM_LOGIN"

        /**
         * From the login screen the new task replaces the old one (clear task together with new
         * task) and the from-login extra is set; every caller gets single-top, so an instance
         * already on top receives the intent in onNewIntent instead of a second copy being
         * created.
         */
        @JvmStatic
        fun startSso(
            callerActivity: Activity,
            email: String,
            attemptingReconnection: Boolean = false
        ) {
            val intent = Intent(callerActivity, SSOActivity::class.java)
            if (callerActivity is LoginActivity) {
                intent.putExtra(EXTRA_FROM_LOGIN, true)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

            intent.putExtra(EXTRA_EMAIL, email)
            intent.putExtra(EXTRA_ATTEMPTING_RECONNECTION, attemptingReconnection)
            callerActivity.startActivity(intent)
        }

    }

    /**
     * The first-time flag is cleared before onboarding launches, so onboarding is offered only
     * once; onboarding receives this activity's intent, while every other path launches home, and
     * each branch finishes this activity.
     */
    private fun routeAfterSso() {
        // If first time, send to Onboarding, otherwise to Home
        if (onBoardingStore.isFirstTime) {
            onBoardingStore.isFirstTime = false
            OnboardingActivity.launch(this, intent)
            finish()
        } else {
            // If the caller was login activity, go to Home
            intent?.extras?.let {
                val fromLogin = it.getBoolean(EXTRA_FROM_LOGIN, false)
                if (fromLogin) {
                    HomeActivity.launch(this)
                    finish()
                    return
                }
            }

            HomeActivity.launch(this)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val email = intent?.extras?.getString(EXTRA_EMAIL)
        // A missing extras bundle yields false, and getBoolean also returns false when the key is
        // absent.
        val attemptingReconnection = intent?.extras?.getBoolean(EXTRA_ATTEMPTING_RECONNECTION) ?: false

        // This should never happen but if it does, return to login
        if (email != null) {
            this.email = email
            this.attemptingReconnection = attemptingReconnection
            // For a reconnection with a valid address the tab opens here; in every other case
            // customTabLaunched is still false, so the first onResume opens it.
            if (email.isValidEmail() && attemptingReconnection) {
                launchCustomTab(email)
            }
        } else {
            // With no email there is nothing to sign in with, so the user goes straight back to
            // login with the SSO error.
            LoginActivity.startLoginWithSsoError(this)
            finish()
        }
    }

    override fun onDestroy() {
        // Releases the connection bound in launchCustomTab; nothing is unbound when no tab was
        // ever launched.
        customTabsConnection?.let { unbindService(it) }
        email = ""
        customTabLaunched = false
        super.onDestroy()
    }

    override fun onBackPressed() {
        // It must be impossible to press the back button in this screen
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // The redirect carries either a code parameter on success or an error_type parameter on
        // failure; a null intent or missing data Uri takes the failure branch with the
        // unknown-error message.
        val authCodeParam = intent?.data?.getQueryParameter("code")

        if (authCodeParam != null) {
            // Stored before onResume runs after this callback, so the return from the tab is not
            // mistaken for the user closing it.
            authCode = authCodeParam
            authenticationViewModel.loginWithEmailCode(email, authCodeParam)
        } else {
            val errorParam = intent?.data?.getQueryParameter("error_type")
            returnToLogin(getErrorMessage(errorParam))
        }
    }

    override fun onResume() {
        super.onResume()
        // If the user closed the custom tab without getting a code, return to login
        if (customTabLaunched && authCode == null && !attemptingReconnection) {
            LoginActivity.startLoginWithSsoError(this)
            finish()
        } else if (!customTabLaunched) {
            launchCustomTab(email)
        }
    }

    /**
     * Observes the results of the login call and of the profile loading
     */
    override fun onStart() {
        super.onStart()
        // SUCCESS starts the profile load, whose outcome the second observer handles; loading and
        // other states are ignored.
        authenticationViewModel.authResult.observe(this, {
            when (it.state) {
                Resource.Status.SUCCESS -> {
                    analytics.trackEvent(TrackingEvent.SSO_LOGIN_SUCCESS)
                    authenticationViewModel.loadProfile()
                }
                Resource.Status.ERROR -> {
                    analytics.trackEvent(TrackingEvent.SSO_LOGIN_FAILED)
                    // The session is cleared so the login screen starts signed out.
                    accountManager.logout()
                    LoginActivity.startLoginWithSsoError(this)
                    finish()
                }
                else -> {}
            }
        })
        authenticationViewModel.profileResult.observe(this, {
            when (it.state) {
                Resource.Status.SUCCESS -> {
                    // Only profiles flagged for travel proceed; false logs out and shows the
                    // access error, and a null flag or missing data leaves the screen waiting.
                    when (it.data?.isTravel) {
                        true -> routeAfterSso()
                        false -> {
                            accountManager.logout()
                            LoginActivity.startLoginWithAccessError(this)
                            finish()
                        }
                        else -> {}
                    }
                }
                Resource.Status.ERROR -> {
                    accountManager.logout()
                    LoginActivity.startLoginWithSsoError(this)
                    finish()
                }
                else -> {}
            }
        })
    }

    /**
     * Removing here pairs with registering in onStart, so each start adds exactly one observer per
     * result.
     */
    override fun onStop() {
        authenticationViewModel.authResult.removeObservers(this)
        authenticationViewModel.profileResult.removeObservers(this)
        super.onStop()
    }

    private fun getErrorMessage(errorType: String?): String {
        // Compares error_type with the enum constant names exactly, so an unknown or null value
        // falls back to the message of UNKNOWN.
        val error = SsoError.values().firstOrNull { it.name == errorType }
        return getString(error?.stringRes ?: SsoError.UNKNOWN.stringRes)
    }

    private fun returnToLogin(errorMessage: String) {
        LoginActivity.startLoginWithSsoError(this, errorMessage)
        finish()
    }

    /**
     * The flag is set before binding so an onResume arriving during the bind does not launch
     * again; the email is URI-encoded into the query, and both redirect targets use the app's own
     * scheme to come back here.
     */
    private fun launchCustomTab(email: String) {
        customTabLaunched = true
        // Build the URL
        val authenticatePath = "https://auth.example/cas/sso/tenant?" +
                "email=${Uri.encode(email)}&" +
                "clientId=CLIENT_ID_PLACEHOLDER&" +
                "redirectUri=tvld-travel://&" +
                "errorRedirectUri=tvld-travel://"

        val uri = Uri.parse(authenticatePath)
        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.intent.data = uri

        // The page opens only from the connection callback, so if the service cannot be bound no
        // tab appears.
        CustomTabsClient.bindCustomTabsService(
            this,
            "com.android.chrome",
            object :
                CustomTabsServiceConnection() {
                override fun onCustomTabsServiceConnected(
                    componentName: ComponentName,
                    client: CustomTabsClient
                ) {
                    val intentBuilder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
                    intentBuilder.setToolbarColor(
                        ContextCompat.getColor(
                            this@SSOActivity,
                            R.color.colorPrimaryDark
                        )
                    )
                    intentBuilder.setShowTitle(true)
                    val tabsIntent: CustomTabsIntent = intentBuilder.build()
                    // On API 25 and lower the tab starts in a cleared new task.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                        tabsIntent.intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    // A flags value of 0 is passed, asking the browser to warm up just before the
                    // launch.
                    client.warmup(0L)
                    tabsIntent.launchUrl(this@SSOActivity, uri)
                }

                override fun onServiceDisconnected(name: ComponentName) {
                    //  no-op
                }
            }.also { customTabsConnection = it }
        )
    }
}
