/*
 * Top-level response body that Jackson maps to a list of trips plus an integer count of corrupted
 * trips, ignoring any extra keys.
 */
package com.selvidex.travel.remote.trip.model

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class TripsResponseDto(
    @JsonProperty("trips") val trips: List<TripDto>,
    @JsonProperty("corruptedTripsCount") val corruptedTripsCount: Int
)
