/*
 * Fixed set of screens that can be reported to analytics.
 */
package com.selvidex.mobile.travel.tracking

enum class Screen {
    HOME,
    LOGIN
}
