/*
 * Maps each Screen to the name string sent to analytics.
 */
package com.selvidex.mobile.travel.tracking

internal fun resolveScreenName(screen: Screen) = when (screen) {
    Screen.HOME -> "hp"
    Screen.LOGIN -> "activity_login"
}
