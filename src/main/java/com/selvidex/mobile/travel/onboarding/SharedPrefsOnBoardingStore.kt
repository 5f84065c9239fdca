/*
 * Keeps the two onboarding flags in a private SharedPreferences file named after this class. Each
 * getter reads straight from preferences and each setter writes through the androidx edit helper,
 * which applies changes asynchronously, so no value is cached in this object.
 */
package com.selvidex.mobile.travel.onboarding

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class SharedPrefsOnBoardingStore(context: Context) : OnBoardingStore {

    companion object {

        private val PREFS_NAME = SharedPrefsOnBoardingStore::class.java.name

        /**
         * Unlike the first-time key, this key is a bare literal with no class-name prefix.
         */
        private val IS_ON_BOARDING_SHOWED_KEY = "IS_ON_BOARDING_SHOWED_KEY"

        private val FIRST_TIME_KEY = "${SharedPrefsOnBoardingStore::class.java.name}.firstTime"
    }

    private val preferences: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override var isOnBoardingShowed: Boolean
        get() = preferences.getBoolean(IS_ON_BOARDING_SHOWED_KEY, false)
        set(value) {
            preferences.edit() {
                putBoolean(IS_ON_BOARDING_SHOWED_KEY, value)
            }
        }

    override var isFirstTime: Boolean
        get() = preferences.getBoolean(FIRST_TIME_KEY, true)
        set(value) {
            preferences.edit() {
                putBoolean(FIRST_TIME_KEY, value)
            }
        }
}
