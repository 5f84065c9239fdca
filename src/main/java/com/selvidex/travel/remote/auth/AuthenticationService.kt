/*
 * Declares the Retrofit endpoints that ask the OIDC token path for tokens, and each one parses the
 * reply into AuthenticationResponseDto. The two password endpoints put grant_type, tenant and
 * scope in the query string and send the credentials as form fields. Some endpoints return
 * LiveData of ApiResponse, so they depend on a matching call adapter. The others return a plain
 * Call.
 */
package com.selvidex.travel.remote.auth

import androidx.lifecycle.LiveData
import app.remote.result.ApiResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthenticationService {

    /**
     * Every form field except code has a default, so callers usually pass only the authorization
     * code that came back to the redirect URI.
     */
    @FormUrlEncoded
    @POST("cas/oidc/token")
    fun authenticateFromAuthorizationCode(
        @Field("client_id") client_id: String = "YOUR_CLIENT_ID",
        @Field("client_secret") client_secret: String = "YOUR_CLIENT_SECRET",
        @Field("grant_type") grant_type: String = "authorization_code",
        @Field("redirect_uri") redirect_uri: String = "tvld-travel://",
        @Field("code") code: String
    ): LiveData<ApiResponse<AuthenticationResponseDto>>

    /**
     * Here client_id goes in the query string, while the authorization-code exchange sends it as a
     * form field.
     */
    @FormUrlEncoded
    @POST("cas/oidc/token?grant_type=password&tenant=refPool&scope=openid")
    fun authenticate(
        @Field("username") username: String,
        @Field("password") password: String,
        @Query("client_id") client_id: String = "YOUR_CLIENT_ID"
    ): LiveData<ApiResponse<AuthenticationResponseDto>>

    /**
     * This sends the same request as authenticate, but without client_id, and the caller runs the
     * Call with execute or enqueue.
     */
    @FormUrlEncoded
    @POST("cas/oidc/token?grant_type=password&tenant=refPool&scope=openid")
    fun authenticateCall(
        @Field("username") username: String,
        @Field("password") password: String
    ): Call<AuthenticationResponseDto>

    /**
     * The request has no body: the refresh token and grant type go in the query, and the caller
     * builds the Authorization header. Because the path starts with a slash, it resolves from the
     * base URL's host root.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("/cas/oidc/token")
    fun refreshToken(
        @Header("Authorization") authorization: String,
        @Query("refresh_token") refreshToken: String,
        @Query("grant_type") grantType: String,
        @Query("client_id") client_id: String = "YOUR_CLIENT_ID"
    ): Call<AuthenticationResponseDto>

}
