/*
 * Lets every request proceed, then acts only on status 426: it parses the body as JSON and posts a
 * kill-switch screen start to the main thread. The response is returned to the caller as is.
 */
package com.selvidex.mobile.travel.repository.retrofit

import android.os.Handler
import android.os.Looper
import com.fasterxml.jackson.databind.ObjectMapper
import com.selvidex.mobile.travel.scenes.killswitch.KillSwitchActivity
import okhttp3.Interceptor
import okhttp3.Response

/**
 * When the backend answers that this app version is blocked (426 Upgrade Required, with the
 * message and download URL in its body), opens the kill-switch screen.
 */
class KillSwitchInterceptor(private val activeActivityDelegate: ActiveActivityDelegate) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code() == HTTP_UPGRADE_REQUIRED) {
            // peekBody copies the whole body without consuming it, so the caller can still read
            // it; a body that is not JSON makes readTree throw out of intercept.
            val body = ObjectMapper().readTree(response.peekBody(Long.MAX_VALUE).bytes())
            activeActivityDelegate.getCurrentActivity()?.let { activity ->
                Handler(Looper.getMainLooper()).post {
                    KillSwitchActivity.start(activity, body?.get("url")?.textValue(), body?.get("message")?.textValue())
                }
            }
        }
        return response
    }

    private companion object {
        const val HTTP_UPGRADE_REQUIRED = 426
    }
}
