/*
 * Enumerates the four failure categories for authentication results.
 */
package com.selvidex.mobile.travel.auth

enum class AuthError {
    INVALID_CREDENTIALS, ACCESS_DENIED, NO_INTERNET, UNKNOWN
}
