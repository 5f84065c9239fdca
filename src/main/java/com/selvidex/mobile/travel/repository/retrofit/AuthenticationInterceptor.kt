/*
 * Guards each request with the token held in TokenRepository. intercept checks expiry, and renew
 * tries the two AuthenticationService calls in turn through fetch. A success is saved, then read
 * back for the header, and renewal blocks the requesting thread.
 */
package com.selvidex.mobile.travel.repository.retrofit

import android.os.Handler
import android.os.Looper
import com.selvidex.mobile.travel.auth.AuthTokens
import com.selvidex.mobile.travel.auth.isExpired
import com.selvidex.mobile.travel.credential.CredentialStore
import com.selvidex.mobile.travel.scenes.login.LoginActivity
import com.selvidex.mobile.travel.tokens.TokenRepository
import com.selvidex.travel.remote.auth.AuthenticationResponseDto
import com.selvidex.travel.remote.auth.AuthenticationService
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Call

/**
 * Sends the stored token with each API call. An expired token is renewed first, with the refresh
 * token, else with the stored password; when neither works the user is signed out and sent to
 * login, and the call is not made.
 */
class AuthenticationInterceptor(
    private val activeActivityDelegate: ActiveActivityDelegate,
    private val tokensRepository: TokenRepository,
    private val credentialRepository: CredentialStore,
    private val authenticationService: AuthenticationService
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // With no stored tokens the request goes out as is, with no Authorization header.
        var tokens = tokensRepository.getTokens() ?: return chain.proceed(chain.request())
        if (tokens.isExpired()) {
            tokens = renew(tokens) ?: run {
                tokensRepository.clear()
                credentialRepository.reset()
                // Screens must be started on the main thread, hence the post; with no foreground
                // activity the sign-out still happens but no login is shown.
                activeActivityDelegate.getCurrentActivity()?.let { activity ->
                    Handler(Looper.getMainLooper()).post { LoginActivity.startLogin(activity) }
                }
                throw IOException("The session has expired")
            }
        }
        return chain.proceed(
            chain.request().newBuilder().header("Authorization", "Bearer ${tokens.idToken}").build()
        )
    }

    private fun renew(tokens: AuthTokens): AuthTokens? {
        // A failed or empty refresh reply falls through the elvis to a password login; with no
        // stored credential, renew returns null.
        val renewed = tokens.refreshToken?.let {
            fetch(authenticationService.refreshToken("Bearer ${tokens.idToken}", it, "refresh_token"))
        } ?: credentialRepository.getCredential()?.let {
            fetch(authenticationService.authenticateCall(it.username, it.password))
        } ?: return null
        tokensRepository.saveTokens(renewed)
        // Reading back means the header uses what the repository stored; a null here is handled
        // like a failed renewal.
        return tokensRepository.getTokens()
    }

    private fun fetch(call: Call<AuthenticationResponseDto>): AuthenticationResponseDto? =
        try {
            // Retrofit's body() is null for a non-2xx reply, so HTTP errors and IOExceptions both
            // become null.
            call.execute().body()
        } catch (e: IOException) {
            null
        }
}
