package com.selvidex.travel.remote.auth

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Authentication response
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class AuthenticationResponseDto (
    /**
     * The access token
     */
    @JsonProperty("access_token")
    val accessToken: String,

    /**
     * The token type
     */
    @JsonProperty("token_type")
    val tokenType: String,

    /**
     * The delay before the access token expires
     */
    @JsonProperty("expires_in")
    val expiresIn: Long,

    /**
     * The refresh token
     */
    @JsonProperty("refresh_token")
    val refreshToken: String?,

    /**
     * The id token
     */
    @JsonProperty("id_token")
    val idToken: String
)
