package com.selvidex.travel.remote.approval.model

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Currency DTO.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class CurrencyDto(
    @JsonProperty("code")
    val code: String,
    @JsonProperty("name")
    val name: String?,
    @JsonProperty("defaultFractionDigits")
    val defaultFractionDigits: Int = 0
)
