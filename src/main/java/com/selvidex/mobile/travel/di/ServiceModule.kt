/*
 * Turns a Retrofit into service proxies with retrofit.create. The base URL, client and
 * interceptors each service uses come from whichever Retrofit instance is passed to it.
 */
package com.selvidex.mobile.travel.di

import app.remote.api.TripService
import app.remote.approval.ApprovalService
import com.selvidex.travel.remote.auth.AuthenticationService
import retrofit2.Retrofit

internal class ServiceModule {

    fun provideApprovalService(retrofit: Retrofit): ApprovalService {
        return retrofit.create(ApprovalService::class.java)
    }

    fun provideAuthenticationService(retrofit: Retrofit): AuthenticationService {
        return retrofit.create(AuthenticationService::class.java)
    }

    fun provideTravelService(retrofit: Retrofit): TripService {
        return retrofit.create(TripService::class.java)
    }

}
