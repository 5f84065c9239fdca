/*
 * Appends client_id to the URL of every request that has no client_id value yet; for example,
 * /token?grant_type=password goes out as /token?grant_type=password&client_id= followed by
 * clientId.
 */
package com.selvidex.mobile.travel.repository.retrofit

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the client id to each token request that does not carry one.
 */
class ClientIdInterceptor(private val clientId: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A value already present is kept, and none is added.
        if (request.url().queryParameter(CLIENT_ID) != null) {
            return chain.proceed(request)
        }
        val url = request.url().newBuilder().addQueryParameter(CLIENT_ID, clientId).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    private companion object {
        const val CLIENT_ID = "client_id"
    }
}
