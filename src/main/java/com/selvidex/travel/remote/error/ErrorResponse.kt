/*
 * Holds an error body read by Jackson. Unknown keys are ignored, and both fields are nullable, so
 * a partial error body still parses.
 */
package com.selvidex.travel.remote.error

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class ErrorResponse(
    /**
     * The error type, optional
     */
    @JsonProperty("errorType")
    val errorType: String?,

    /**
     * The error message, optional
     */
    @JsonProperty("message")
    val message: String?
)
