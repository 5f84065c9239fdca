package com.selvidex.travel.remote.approval.model

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.selvidex.travel.remote.approval.jackson.ApprovalDateSerializer
import java.util.Date

/**
 * Approval list item DTO.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class ApprovalDto(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("approved")
    val approved: Boolean = false,
    @JsonProperty("userId")
    val userId: String,
    @JsonProperty("userName")
    val userName: String?,
    @JsonProperty("price")
    val price: Double,
    @JsonProperty("currency")
    val currency: CurrencyDto,
    @JsonProperty("deadline")
    @JsonDeserialize(`using` = ApprovalDateSerializer::class)
    val deadline: Date?,
    @JsonProperty("tripDateStart")
    @JsonDeserialize(`using` = ApprovalDateSerializer::class)
    val tripDateStart: Date?,
    @JsonProperty("tripDateEnd")
    @JsonDeserialize(`using` = ApprovalDateSerializer::class)
    val tripDateEnd: Date?,
    @JsonProperty("city")
    val city: String?,
    @JsonProperty("country")
    val country: String?,
    @JsonProperty("numberOfPassengers")
    val numberOfPassengers: Int = 0,
    @JsonProperty("passengers")
    val passengers: List<PassengerDto>?,
    @JsonProperty("urgent")
    val urgent: Boolean = false,
    @JsonProperty("inPolicy")
    val inPolicy: Boolean = false
)
