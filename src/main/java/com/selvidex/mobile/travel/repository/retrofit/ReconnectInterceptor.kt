/*
 * Acts only on 401 responses that arrive while an activity is in the foreground, and picks the
 * branch from the grant type in CredentialStore. The response is returned unchanged in every case,
 * so callers still see the 401.
 */
package com.selvidex.mobile.travel.repository.retrofit

import android.os.Handler
import android.os.Looper
import com.selvidex.mobile.travel.credential.CredentialStore
import com.selvidex.mobile.travel.scenes.login.LoginActivity
import com.selvidex.mobile.travel.scenes.sso.SSOActivity
import com.selvidex.mobile.travel.tokens.TokenRepository
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Response

/**
 * When the backend rejects the session, reconnects the way the user signed in: an SSO user through
 * the SSO screen, anyone else back to login, signed out.
 */
class ReconnectInterceptor(
    private val activeActivityDelegate: ActiveActivityDelegate,
    private val tokensRepository: TokenRepository,
    private val credentialRepository: CredentialStore
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code() != HttpURLConnection.HTTP_UNAUTHORIZED) {
            return response
        }
        // With no foreground activity this returns before clear, so the stored tokens survive.
        val activity = activeActivityDelegate.getCurrentActivity() ?: return response
        val email = credentialRepository.getEmail()
        tokensRepository.clear()
        // An authorization-code user with no stored email falls to the login branch and is signed
        // out.
        if (credentialRepository.getGrantType() == CredentialStore.GrantType.AUTHORIZATION_CODE && email != null) {
            Handler(Looper.getMainLooper()).post { SSOActivity.startSso(activity, email, attemptingReconnection = true) }
        } else {
            // Only this branch resets credentials; the SSO branch keeps them for the reconnection.
            credentialRepository.reset()
            Handler(Looper.getMainLooper()).post { LoginActivity.startLogin(activity) }
        }
        return response
    }
}
