package com.selvidex.travel.remote.approval.model

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Passenger dto.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class PassengerDto(
    @JsonProperty("id")
    var id: String,
    @JsonProperty("name")
    var name: String?
)
