/*
 * Declares two read-write Boolean flags that an onboarding store must expose.
 */
package com.selvidex.mobile.travel.onboarding

interface OnBoardingStore {

    var isOnBoardingShowed: Boolean

    var isFirstTime: Boolean
}
