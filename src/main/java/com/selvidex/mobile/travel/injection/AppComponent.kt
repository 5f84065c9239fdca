/*
 * Declares the injector for TravelApplication, together with a builder that collects the runtime
 * settings the modules need: a timeout, a Context, the active-activity delegate and three base
 * URLs.
 */
package com.selvidex.mobile.travel.injection

import android.content.Context
import com.selvidex.mobile.travel.TravelApplication
import com.selvidex.mobile.travel.repository.retrofit.ActiveActivityDelegate

internal interface AppComponent : dagger.android.AndroidInjector<TravelApplication> {

    /**
     * Every setter returns the builder so the calls can be chained, and build() produces the
     * component.
     */
    interface ConfigBuilder {
        fun setTimeout(timeout: Long): ConfigBuilder
        fun setContext(context: Context): ConfigBuilder
        fun setActiveActivityDelegate(activityDelegate: ActiveActivityDelegate): ConfigBuilder
        fun setApiUrl(apiUrl: String): ConfigBuilder
        fun setCasUrl(casUrl: String): ConfigBuilder
        fun setApprovalUrl(approvalUrl: String): ConfigBuilder
        fun build(): AppComponent
    }
}
