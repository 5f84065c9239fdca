/*
 * Runs the login screen, which has a classic username and password form and an SSO mode that asks
 * only for an email. In classic mode the connect button calls LoginViewModel.login. The activity
 * observes authResult and, on success, requests the profile. It then observes profileResult: a
 * travel user goes on to onboarding or home, and anyone else is logged out with an access-denied
 * dialog. Observers are attached in onResume and removed in onPause. The companion launchers
 * restart this screen with extras that onCreate turns into error dialogs. The ssoMode flag chooses
 * both the layout and what the connect button does.
 */
package com.selvidex.mobile.travel.scenes.login

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import java.net.HttpURLConnection
import javax.inject.Inject

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.ViewIds
import com.selvidex.mobile.travel.account.AccountManager
import com.selvidex.mobile.travel.extensions.hide
import com.selvidex.mobile.travel.extensions.isValidEmail
import com.selvidex.mobile.travel.extensions.invisible
import com.selvidex.mobile.travel.extensions.visible
import com.selvidex.mobile.travel.extensions.show
import com.selvidex.mobile.travel.scenes.home.HomeActivity
import com.selvidex.mobile.travel.scenes.needhelp.NeedHelpActivity
import com.selvidex.mobile.travel.scenes.onboarding.OnboardingActivity
import com.selvidex.mobile.travel.scenes.sso.SSOActivity
import com.selvidex.mobile.travel.onboarding.OnBoardingStore
import com.selvidex.mobile.travel.state.getErrorType
import com.selvidex.mobile.travel.state.Resource
import com.selvidex.mobile.travel.auth.AuthError
import com.selvidex.mobile.travel.tracking.AnalyticsTracker
import com.selvidex.mobile.travel.tracking.Screen
import com.selvidex.mobile.travel.tracking.TrackingEvent
import com.selvidex.mobile.travel.ui2.BaseDrawerActivity
import com.selvidex.travel.remote.trip.model.UserProfileDto

class LoginActivity : BaseDrawerActivity() {

    // Login mode.
    // When activated, the current Activity displays an email edit text and a button, which will start the SSO
    // authentication for the given email.
    private var ssoMode: Boolean = false

    @Inject lateinit var authenticationViewModel: LoginViewModel

    @Inject lateinit var onBoardingStore: OnBoardingStore
    /**
     * Filled by injection and read in onCreate through isLoggedIn, so it must be set before that
     * call or the lateinit access throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var accountManager: AccountManager
    @Inject lateinit var analytics: AnalyticsTracker

    companion object {
        /**
         * Only onCreate reads these keys back; the class-name prefix keeps them apart from other
         * extras on the same Intent.
         */
        private const val EXTRA_USER_HAS_NOT_ACCESS_TO_TRAVEL = "LoginActivity.EXTRA_USER_HAS_NOT_ACCESS_TO_TRAVEL"

        private const val EXTRA_USER_SSO_FAILED = "LoginActivity.EXTRA_USER_SSO_FAILED"
        private const val EXTRA_FORWARD_ERROR_MESSAGE = "LoginActivity.EXTRA_FORWARD_ERROR_MESSAGE"

        /**
         * Show a clean new login
         */
        fun startLogin(callerActivity: Activity) {
            // NEW_TASK with CLEAR_TASK empties the existing task, so this login screen becomes its
            // only activity and Back cannot return to the screens before it.
            Intent(callerActivity, LoginActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                callerActivity.startActivity(this)
            }
        }

        /**
         * Unlike startLogin, it also finishes the caller itself, and onCreate shows the
         * access-denied dialog because of the extra.
         */
        fun startLoginWithAccessError(callerActivity: Activity) {
            Intent(callerActivity, LoginActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtra(EXTRA_USER_HAS_NOT_ACCESS_TO_TRAVEL, true)
                callerActivity.startActivity(this)
                callerActivity.finish()
            }
        }

        /**
         * A null errorMessage is stored as a null extra, so getStringExtra returns null and the
         * SSO failure dialog has a title but no message text.
         */
        fun startLoginWithSsoError(callerActivity: Activity, errorMessage: String? = null) {
            Intent(callerActivity, LoginActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(EXTRA_USER_SSO_FAILED, true)
                putExtra(EXTRA_FORWARD_ERROR_MESSAGE, errorMessage)
                callerActivity.startActivity(this)
            }
        }

    }

    /**
     * Restores the classic form. Its visible-password variation plus no-suggestions stops the
     * keyboard from offering suggestions on the username.
     */
    private fun showUsernameLayout() {
        findViewById<TextInputLayout>(ViewIds.loginUsernameEditTextLayout).hint = getString(R.string.login_username_placeholder)
        findViewById<TextInputEditText>(ViewIds.loginUsernameEditText).inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        findViewById<TextInputLayout>(ViewIds.loginPasswordEditTextLayout).visible()
        findViewById<Button>(ViewIds.loginHelpButton).visible()
        findViewById<Button>(ViewIds.loginWithSSOButton).text = getString(R.string.login_with_sso_button)
    }

    /**
     * The same username field now holds the email, so both modes read
     * ViewIds.loginUsernameEditText. The toggle button's label switches to offer a return to
     * classic login.
     */
    private fun showSsoLayout() {
        findViewById<TextInputLayout>(ViewIds.loginUsernameEditTextLayout).hint = getString(R.string.login_email_placeholder)
        findViewById<TextInputEditText>(ViewIds.loginUsernameEditText).inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        findViewById<TextInputLayout>(ViewIds.loginPasswordEditTextLayout).invisible()
        findViewById<Button>(ViewIds.loginHelpButton).invisible()
        findViewById<Button>(ViewIds.loginWithSSOButton).text = getString(R.string.login_with_classic_authentication_button)
    }

    /**
     * Undoes showLoadingState; each error path calls it so the user can submit again.
     */
    private fun enableConnectButton() {
        findViewById<Button>(ViewIds.loginConnectButton).isEnabled = true
        findViewById<ProgressBar>(ViewIds.loginProgressBar).hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        // If the user is already logged in, execute login complete actions
        if (accountManager.isLoggedIn()) {
            completeLogin()
        }

        // Configure action when clicking actions buttons
        findViewById<Button>(ViewIds.loginConnectButton).setOnClickListener { onConnectButtonClick(it) }
        findViewById<Button>(ViewIds.loginHelpButton).setOnClickListener { onNeedHelpButtonClick(it) }
        findViewById<Button>(ViewIds.loginWithSSOButton).setOnClickListener { onSSOButtonClick(it) }

        // User was sent back here because they have no access to travel
        if (intent.getBooleanExtra(EXTRA_USER_HAS_NOT_ACCESS_TO_TRAVEL, false)) {
            showAccessDeniedDialog()
        }

        // User was sent back here after a failed SSO authentication
        if (intent.getBooleanExtra(EXTRA_USER_SSO_FAILED, false)) {
            showSsoFailedDialog(intent.getStringExtra(EXTRA_FORWARD_ERROR_MESSAGE))
        }
    }

    override fun onPause() {
        // onResume adds fresh observers each time with this activity as owner. Removing them here
        // keeps one observer per LiveData, so a result is not handled twice after a pause and
        // resume.
        authenticationViewModel.authResult.removeObservers(this)
        authenticationViewModel.profileResult.removeObservers(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreen(Screen.LOGIN)

        // Success here only means authentication passed. Login is not complete until profileResult
        // confirms the user may use travel.
        authenticationViewModel.authResult.observe(this) { resource: Resource<Unit> ->
            when (resource.state) {
                Resource.Status.SUCCESS -> authenticationViewModel.loadProfile()
                // getErrorType turns the error into a string, which showLoginErrorDialog matches
                // against AuthError values.
                Resource.Status.ERROR -> showLoginErrorDialog(getErrorType(resource.error))
                Resource.Status.LOADING -> showLoadingState()
            }
        }

        authenticationViewModel.profileResult.observe(this) { resource: Resource<UserProfileDto> ->
            when (resource.state) {
                Resource.Status.LOADING -> showLoadingState()
                Resource.Status.ERROR -> {
                    // The profile failed even though authentication succeeded, so the session is
                    // logged out. Only an HTTP 403 also shows the access-denied dialog.
                    enableConnectButton()
                    // A forbidden profile request shows the force logout dialog
                    if (resource.error?.code == HttpURLConnection.HTTP_FORBIDDEN) {
                        showAccessDeniedDialog()
                    }
                    accountManager.logout()
                }
                Resource.Status.SUCCESS -> {
                    // If data or isTravel is null, neither branch runs, so the progress bar and
                    // disabled button from the loading state stay as they are.
                    if (resource.data?.isTravel == true) {
                        completeLogin()
                    } else if (resource.data?.isTravel == false) {
                        enableConnectButton()
                        accountManager.logout()
                        showAccessDeniedDialog()
                    }
                }
                else -> {}
            }
        }
    }

    private fun showLoadingState() {
        // Disabling connect while a request runs blocks repeated submissions until a result
        // re-enables it.
        findViewById<ProgressBar>(ViewIds.loginProgressBar).show()
        findViewById<Button>(ViewIds.loginConnectButton).isEnabled = false
    }

    private fun clearCredentialFields() {
        // Called on every mode toggle, so an email typed in SSO mode is not sent as a username,
        // and the reverse.
        findViewById<TextInputEditText>(ViewIds.loginUsernameEditText).setText("")
        findViewById<TextInputEditText>(ViewIds.loginPasswordEditText).setText("")
    }

    /**
     * Report user activity, show onboarding if necessary, and navigate to home screen.
     */
    private fun completeLogin() {
        analytics.trackEvent(TrackingEvent.ACCOUNT_LOGIN_SUCCESS)

        // The first login goes through onboarding; once isOnBoardingShowed is set, later logins go
        // straight to home.
        if (onBoardingStore.isOnBoardingShowed) {
            HomeActivity.launch(this)
        } else {
            OnboardingActivity.launch(this)
        }

        // Finishing removes login from the back stack, so Back from home or onboarding does not
        // return here.
        finish()
    }

    private fun handleSsoEmail(email: String) {
        // Only a well-formed email starts SSO; anything else shows a dialog and leaves the user on
        // this screen.
        if (email.isValidEmail()) {
            SSOActivity.startSso(this, email)
        } else {
            AlertDialog.Builder(this).apply {
                setTitle(null)
                setTitle(R.string.sorry)
                setMessage(null)
                setMessage(R.string.sso_error__invalid_email)
                setPositiveButton(R.string.close, null)
            }.create().show()
        }
    }

    private fun onConnectButtonClick(view: View) {
        if (ssoMode) {
            handleSsoEmail((findViewById<TextInputEditText>(ViewIds.loginUsernameEditText).text?.toString() ?: "").trim())
        } else {
            authenticationViewModel.login(
                (findViewById<TextInputEditText>(ViewIds.loginUsernameEditText).text?.toString() ?: "").trim(),
                (findViewById<TextInputEditText>(ViewIds.loginPasswordEditText).text?.toString() ?: "").trim())
        }
    }

    private fun onSSOButtonClick(view: View) {
        // Each press flips the mode. For example, false becomes true, which shows the SSO layout
        // and tracks SSO_LOGIN_CLICKED; only entering SSO is tracked.
        ssoMode = !ssoMode

        clearCredentialFields()

        if (ssoMode) {
            showSsoLayout()
            analytics.trackEvent(TrackingEvent.SSO_LOGIN_CLICKED)
        } else {
            showUsernameLayout()
        }
    }

    private fun onNeedHelpButtonClick(view: View) {
        NeedHelpActivity.start(this)
    }

    private fun showAccessDeniedDialog() {
        AlertDialog.Builder(this).apply {
            setTitle(null)
            setTitle(R.string.forbidden_force_logout_title)
            setMessage(null)
            setMessage(R.string.forbidden_force_logout_message)
            setPositiveButton(R.string.all_close, null)
        }.create().show()
    }

    private fun showSsoFailedDialog(message: String?) {
        // Forcing SSO mode means a retry after a failed SSO starts in the SSO layout, and connect
        // goes to handleSsoEmail.
        ssoMode = true
        showSsoLayout()

        AlertDialog.Builder(this).apply {
            setTitle(null)
            setTitle(R.string.sorry)
            setMessage(message)
            setPositiveButton(R.string.close, null)
        }.create().show()
    }

    private fun showLoginErrorDialog(errorType: String?) {
        enableConnectButton()

        // If the error string equals AuthError.INVALID_CREDENTIALS.toString(), the
        // invalid-credentials text is shown; null or any unmatched string falls to unknown_error.
        val errorMessage: Int = when (errorType) {
            AuthError.ACCESS_DENIED.toString() -> R.string.forbidden_force_logout_message
            AuthError.INVALID_CREDENTIALS.toString() -> R.string.login_invalid_credentials_message
            else -> R.string.unknown_error
        }

        AlertDialog.Builder(this).apply {
            setTitle(null)
            setTitle(R.string.login_failed_title)
            setMessage(null)
            if (errorMessage != 0) setMessage(errorMessage)
            setPositiveButton(R.string.close, null)
        }.create().show()
    }
}
