/*
 * Lists the kinds of SSO failure, each tied to a string resource that holds its user-facing
 * message.
 */
package com.selvidex.mobile.travel.state.auth

import androidx.annotation.StringRes
import com.selvidex.mobile.travel.R

enum class SsoError(
    @StringRes val stringRes: Int
) {
    INVALID_EMAIL_ADDRESS(R.string.sso_error__invalid_email),
    CONFIGURATION_NOT_FOUND(R.string.sso_error__configuration_not_found),
    UNKNOWN(R.string.sso_error__unknown)
}
