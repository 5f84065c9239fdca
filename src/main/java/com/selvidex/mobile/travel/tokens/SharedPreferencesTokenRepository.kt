/*
 * Keeps the id token, refresh token and expiry time in a private SharedPreferences file and
 * rebuilds AuthTokens from them. saveTokens turns the response's expiresIn into an absolute
 * timestamp at save time. getTokens later returns that fixed instant, which isExpired compares
 * with the clock. Each write goes through its own apply, and clear removes all three keys.
 */
package com.selvidex.mobile.travel.tokens

import android.content.Context
import com.selvidex.mobile.travel.auth.AuthTokens
import com.selvidex.mobile.travel.extensions.addTime
import com.selvidex.travel.remote.auth.AuthenticationResponseDto
import java.util.Date

/**
 * A SharedPreferences based authentication tokens repository.
 */
class SharedPreferencesTokenRepository(context: Context) : TokenRepository {
    private val preferences = context.getSharedPreferences(
        "SharedPreferencesTokensRepository.AuthSettings",
        Context.MODE_PRIVATE
    )

    private fun saveIdToken(idToken: String) {
        val preferences = preferences.edit()
        preferences.putString(ID_TOKEN_KEY, idToken)
        preferences.apply()
    }

    private fun getIdToken(): String? {
        return preferences.getString(ID_TOKEN_KEY, null)
    }

    /**
     * A null refresh token removes the key, so getRefreshToken then returns null.
     */
    private fun saveRefreshToken(refreshToken: String?) {
        val preferences = preferences.edit()
        preferences.putString(REFRESH_TOKEN_KEY, refreshToken)
        preferences.apply()
    }

    private fun getRefreshToken(): String? {
        return preferences.getString(REFRESH_TOKEN_KEY, null)
    }

    private fun saveTokenExpiry(date: Date) {
        val preferences = preferences.edit()
        preferences.putLong(TOKEN_EXPIRES_AT, date.time)
        preferences.apply()
    }

    /**
     * A missing expiry reads as 0, the epoch start, which isExpired treats as already expired.
     */
    private fun getTokenExpiry(): Date {
        val date = Date()
        date.time = preferences.getLong(TOKEN_EXPIRES_AT, 0L)
        return date
    }

    /**
     * Clear all saved tokens.
     */
    override fun clear() {
        val preferences = preferences.edit()
        preferences.clear()
        preferences.apply()
    }

    /**
     * Gets the authentication tokens.
     *
     * @return the currently stored tokens or null
     */
    override fun getTokens(): AuthTokens? {
        // Without an id token there are no tokens at all, whatever else is stored.
        val token = getIdToken() ?: return null
        return AuthTokens(token, getRefreshToken(), getTokenExpiry().time)
    }

    /**
     * Stores the authentication tokens.
     *
     * @param authenticationResponseDto the authentication response data.
     */
    override fun saveTokens(authenticationResponseDto: AuthenticationResponseDto) {
        saveIdToken(authenticationResponseDto.idToken)
        saveRefreshToken(authenticationResponseDto.refreshToken)
        val tokenExpiresAt = Date()
        // expiresIn is widened to Long before scaling by 1000 to milliseconds, so large values do
        // not overflow Int; for example, 3600 becomes 3600000.
        tokenExpiresAt.addTime(authenticationResponseDto.expiresIn.toLong() * 1000)
        saveTokenExpiry(tokenExpiresAt)
    }

    companion object Defaults {
        private const val ID_TOKEN_KEY = "idToken"
        private const val REFRESH_TOKEN_KEY = "refreshToken"
        private const val TOKEN_EXPIRES_AT = "token_expires_at"
    }
}
