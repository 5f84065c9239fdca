/*
 * Reports login state from stored tokens and forwards logout to the auth repository.
 */
package com.selvidex.mobile.travel.account

import com.selvidex.mobile.travel.state.auth.AuthRepository
import com.selvidex.mobile.travel.tokens.TokenRepository

class AccountManager(private val tokensRepository: TokenRepository,
                     private val authenticationRepository: AuthRepository) {

    fun isLoggedIn(): Boolean {
        // Any non-null token object counts as logged in; validity or expiry is not checked here.
        return tokensRepository.getTokens() != null
    }

    fun logout() {
        authenticationRepository.logout()
    }
}
