package com.selvidex.mobile.travel.tokens

import com.selvidex.mobile.travel.auth.AuthTokens
import com.selvidex.travel.remote.auth.AuthenticationResponseDto

/**
 * Holds a single set of authentication tokens, and each save overwrites the previous set.
 */
interface TokenRepository {
     /**
     * Gets the authentication tokens.
     *
     * @return the currently stored tokens or null
     */
    fun getTokens(): AuthTokens?

    /**
     * Stores the authentication tokens.
     *
     * @param authenticationResponseDto the authentication response data.
     */
    fun saveTokens(authenticationResponseDto: AuthenticationResponseDto)

    /**
     * Clear all saved tokens.
     */
    fun clear()
}
