/*
 * Analytics events, each fixing the category, action and label strings sent with it.
 */
package com.selvidex.mobile.travel.tracking

enum class TrackingEvent(private val category: String,
                         private val action: String,
                         private val label: String) {


    /**
     * Three SSO outcomes share category "Login" and differ by action and label.
     */
    SSO_LOGIN_CLICKED("Login", "SSOLoginClicked", "SSO Login clicked"),
    SSO_LOGIN_SUCCESS("Login", "SSOLoginSuccess", "Login with SSO succeeded"),
    SSO_LOGIN_FAILED("Login", "SSOLoginFailed", "Login with SSO failed"),

    ACCOUNT_LOGIN_SUCCESS("Login", "AccountLoginSuccess", "Login with account succeeded"),

    /**
     * Usage-count events: TRIP_DETAILS reports category "Travel app usage" with action
     * "TravelAppUsageTripDetailsCount".
     */
    TRIP_DETAILS("Travel app usage", "TravelAppUsageTripDetailsCount",
            "When the user accesses their trip details"),
    TRIP_SEGMENT_DETAILS("Travel app usage", "TravelAppUsageTripSegmentsCount",
            "When the user accesses their trip segment details");


    fun getCategory(): String {
        return category
    }

    fun getLabel(): String {
        return label
    }

    fun getAction(): String {
        return action
    }
}
