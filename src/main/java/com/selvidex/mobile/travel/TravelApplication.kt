/*
 * Builds the app's dependency graph with backend URLs and a timeout, and tracks the foreground
 * activity for ActiveActivityDelegate callers. A lifecycle callback sets that activity on resume
 * and clears it on pause.
 */
package com.selvidex.mobile.travel

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.selvidex.mobile.travel.injection.AppComponentImpl
import com.selvidex.mobile.travel.base.BaseApplication
import com.selvidex.mobile.travel.repository.retrofit.ActiveActivityDelegate
import dagger.android.AndroidInjector

class TravelApplication : BaseApplication(), ActiveActivityDelegate {

    /**
     * Written only by the lifecycle callbacks below; null while no activity is resumed.
     */
    private var currentActivity: Activity? = null

    override fun getCurrentActivity(): Activity? {
        return currentActivity
    }

    override fun applicationInjector(): AndroidInjector<out BaseApplication> {
        // Every backend URL shares the one base from backendUrl, so changing the system property
        // moves all three endpoints together.
        val builder = AppComponentImpl.builder()
        builder.setContext(this)
        builder.setCasUrl(backendUrl("travel-mobile/"))
        builder.setApprovalUrl(backendUrl("approval-mobile/v1/travel/"))
        // An empty path yields the bare base URL.
        builder.setApiUrl(backendUrl(""))
        builder.setActiveActivityDelegate(this)

        // The unit of this value is set by the builder, not here.
        builder.setTimeout(90L)
        return builder.build()

    }


    /**
     * The backend's address is "https://mobile.booking-platform.example/" unless the setting
     * (system property "travel.backend.url") gives another one.
     */
    private fun backendUrl(path: String) =
        System.getProperty("travel.backend.url", "https://mobile.booking-platform.example/") + path

    override fun onCreate() {
        super.onCreate()
        // Callbacks must be registered here, before any activity resumes, or currentActivity would
        // stay null.
        registerActivityCallbacks()
    }

    private fun registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                // Android pauses the outgoing activity before resuming the next, so this
                // null-then-set order leaves a brief window with no current activity.
                currentActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {
                currentActivity = null
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        })
    }
}
