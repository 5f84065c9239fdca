/*
 * Holds an id token, an optional refresh token and an expiry instant in epoch milliseconds, with
 * value equality over all three fields.
 */
package com.selvidex.mobile.travel.auth

class AuthTokens(
    val idToken: String,
    val refreshToken: String?,
    val tokenExpiresAt: Long
) {
    override fun equals(other: Any?): Boolean {
        return this === other || other is AuthTokens && idToken == other.idToken &&
            refreshToken == other.refreshToken && tokenExpiresAt == other.tokenExpiresAt
    }

    override fun hashCode(): Int {
        // A null refresh token contributes 0, so equal token sets always give equal hashes.
        return 31 * (31 * idToken.hashCode() + (refreshToken?.hashCode() ?: 0)) + tokenExpiresAt.hashCode()
    }

    override fun toString(): String {
        return "AuthenticationTokens(idToken=$idToken, refreshToken=$refreshToken, tokenExpiresAt=$tokenExpiresAt)"
    }
}
