/*
 * Interceptors call it to find an activity from which to start a new screen.
 */
package com.selvidex.mobile.travel.repository.retrofit

import android.app.Activity

/**
 * Hands out the activity in the foreground, or null between one activity pausing and the next
 * resuming.
 */
interface ActiveActivityDelegate {
    fun getCurrentActivity(): Activity?
}
