/*
 * Reports tokens as expired once the clock reaches or passes their expiry.
 */
package com.selvidex.mobile.travel.auth

import java.util.Date

fun AuthTokens.isExpired(): Boolean {
    return tokenExpiresAt <= Date().time
}
