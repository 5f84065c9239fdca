/*
 * Builds the HTTP stack in two layers: OkHttp clients with their interceptor chains, then Retrofit
 * instances that each bind one client to a base URL and a JSON converter. The CAS client chains
 * the kill-switch and client-id interceptors and sets no timeouts. The API client sets the given
 * timeouts and chains the authentication, kill-switch and reconnect interceptors. The three
 * interceptor factories at the bottom feed these client methods, and the Retrofit methods take
 * whichever client they are handed.
 */
package com.selvidex.mobile.travel.di

import app.remote.result.CallAdapterFactory
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.selvidex.mobile.travel.repository.retrofit.ActiveActivityDelegate
import com.selvidex.mobile.travel.repository.retrofit.AuthenticationInterceptor
import com.selvidex.mobile.travel.repository.retrofit.ClientIdInterceptor
import com.selvidex.mobile.travel.repository.retrofit.KillSwitchInterceptor
import com.selvidex.mobile.travel.repository.retrofit.ReconnectInterceptor
import com.selvidex.mobile.travel.credential.CredentialStore
import com.selvidex.mobile.travel.tokens.TokenRepository
import com.selvidex.travel.remote.auth.AuthenticationService
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

internal class NetworkModule {

    fun provideCasClient(
        casRequestsInterceptor: ClientIdInterceptor,
        killSwitchInterceptor: KillSwitchInterceptor
    ): OkHttpClient {
        // OkHttp runs application interceptors in the order they are added, so each request
        // reaches the kill-switch interceptor before the client-id one; with no timeouts set,
        // OkHttp's defaults apply.
        return OkHttpClient().newBuilder()
            .addInterceptor(killSwitchInterceptor)
            .addInterceptor(casRequestsInterceptor)
            .build()
    }

    fun provideCasRetrofit(
        okHttpClient: OkHttpClient,
        casUrl: String
    ): Retrofit {
        val retrofitBuilder = Retrofit.Builder()
        // Retrofit's baseUrl throws IllegalArgumentException for a URL it cannot parse, or for one
        // with path segments that does not end in "/".
        retrofitBuilder.baseUrl(casUrl)
        retrofitBuilder.client(okHttpClient)
        // The default factory uses a plain ObjectMapper, so, unlike the API Retrofit below,
        // responses with unknown JSON properties fail to deserialize.
        retrofitBuilder.addConverterFactory(JacksonConverterFactory.create())
            .addCallAdapterFactory(CallAdapterFactory())
        return retrofitBuilder.build()
    }

    fun provideApiClient(
        authenticationInterceptor: AuthenticationInterceptor,
        killSwitchInterceptor: KillSwitchInterceptor,
        reconnectInterceptor: ReconnectInterceptor,
        timeout: Long
    ): OkHttpClient {
        // The single timeout value is read in seconds for both read and connect, so a value of 30
        // allows 30 s for each; the write timeout keeps OkHttp's default. Authentication runs
        // first and reconnect runs last, nearest the network.
        return OkHttpClient().newBuilder()
            .readTimeout(timeout, TimeUnit.SECONDS)
            .connectTimeout(timeout, TimeUnit.SECONDS)
            .addInterceptor(authenticationInterceptor)
            .addInterceptor(killSwitchInterceptor)
            .addInterceptor(reconnectInterceptor)
            .build()
    }

    fun provideApprovalRetrofit(
        okHttpClient: OkHttpClient,
        approvalUrl: String
    ): Retrofit {
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(approvalUrl)
        retrofitBuilder.client(okHttpClient)
        // This uses the same default Jackson setup as the CAS Retrofit, not the lenient mapper
        // from provideJsonConverterFactory.
        retrofitBuilder.addConverterFactory(JacksonConverterFactory.create())
            .addCallAdapterFactory(CallAdapterFactory())
        return retrofitBuilder.build()
    }

    /**
     * This creates a new ObjectMapper on each call, and only provideApiRetrofit uses it.
     */
    private fun provideJsonConverterFactory(): JacksonConverterFactory {
        val jsonObjectMapper = ObjectMapper().apply {
            // do not fail on unknown properties, instead skip them
            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            // An enum value the app does not know maps to the constant marked
            // @JsonEnumDefaultValue instead of failing.
            configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE, true)
            // KotlinModule lets Jackson build Kotlin classes through their constructors, so that
            // default parameter values fill in missing fields.
            registerModule(KotlinModule())
        }

        return JacksonConverterFactory.create(jsonObjectMapper)
    }

    fun provideCasInterceptor(): ClientIdInterceptor {
        return ClientIdInterceptor("YOUR_CAS_CLIENT_ID")
    }

    fun provideKillSwitchInterceptor(
        activeActivityDelegate: ActiveActivityDelegate
    ): KillSwitchInterceptor {
        return KillSwitchInterceptor(activeActivityDelegate)
    }

    /**
     * The reconnect and authentication interceptors get the same activity delegate, token
     * repository and credential store; only the authentication interceptor also gets an
     * AuthenticationService.
     */
    fun provideReconnectInterceptor(
        activeActivityDelegate: ActiveActivityDelegate,
        tokensRepository: TokenRepository,
        credentialRepository: CredentialStore
    ): ReconnectInterceptor {
        return ReconnectInterceptor(activeActivityDelegate, tokensRepository, credentialRepository)
    }

    fun provideAuthInterceptor(
        activeActivityDelegate: ActiveActivityDelegate,
        tokensRepository: TokenRepository,
        credentialRepository: CredentialStore,
        authenticationService: AuthenticationService
    ): AuthenticationInterceptor {
        return AuthenticationInterceptor(
            activeActivityDelegate,
            tokensRepository,
            credentialRepository,
            authenticationService
        )
    }

    fun provideApiRetrofit(
        okHttpClient: OkHttpClient,
        apiUrl: String
    ): Retrofit {
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(apiUrl)
        retrofitBuilder.client(okHttpClient)
        // Only this Retrofit gets the lenient mapper, so the API responses alone tolerate extra
        // fields and unknown enum values.
        retrofitBuilder.addConverterFactory(provideJsonConverterFactory())
            .addCallAdapterFactory(CallAdapterFactory())
        return retrofitBuilder.build()
    }
}
