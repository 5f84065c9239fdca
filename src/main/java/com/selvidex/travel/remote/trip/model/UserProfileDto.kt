/*
 * Holds a user's profile as Jackson reads it from JSON: a required id, optional name, contact,
 * locale and employment strings, and four role flags.
 */
package com.selvidex.travel.remote.trip.model

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only id is non-nullable, and each of the four flags is false when its key is absent. The JSON
 * names expense, travel, booking and approver map to properties prefixed with is, and firstname
 * and lastname map to camel-case names.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserProfileDto(
    @JsonProperty("id") val id: String,
    @JsonProperty("title") val title: String?,
    @JsonProperty("firstname") val firstName: String?,
    @JsonProperty("lastname") val lastName: String?,
    @JsonProperty("fullname") val fullName: String?,
    @JsonProperty("languageCode") val languageCode: String?,
    @JsonProperty("currencyCode") val currencyCode: String?,
    @JsonProperty("dateFormat") val dateFormat: String?,
    @JsonProperty("workingEmailAddress") val workingEmailAddress: String?,
    @JsonProperty("homePhone") val homePhone: String?,
    @JsonProperty("businessPhone") val businessPhone: String?,
    @JsonProperty("mobilePhone") val mobilePhone: String?,
    @JsonProperty("nationality") val nationality: String?,
    @JsonProperty("countryOfResidence") val countryOfResidence: String?,
    @JsonProperty("employeeId") val employeeId: String?,
    @JsonProperty("companyName") val companyName: String?,
    @JsonProperty("dateOfBirth") val dateOfBirth: String?,
    @JsonProperty("expense") val isExpense: Boolean = false,
    @JsonProperty("travel") val isTravel: Boolean = false,
    @JsonProperty("booking") val isBooking: Boolean = false,
    @JsonProperty("approver") val isApprover: Boolean = false
)
