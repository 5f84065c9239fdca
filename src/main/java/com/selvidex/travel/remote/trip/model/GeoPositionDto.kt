/*
 * Holds a latitude and longitude pair read from JSON and written to a Parcel as two doubles.
 * AirportLocationDto writes it inline after a presence flag and reads it back through this
 * CREATOR.
 */
package com.selvidex.travel.remote.trip.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * GeoPosition
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class GeoPositionDto(
    /**
     * Latitude
     */
    @JsonProperty("latitude")
    val latitude: Double,
    /**
     * Longitude
     */
    @JsonProperty("longitude")
    val longitude: Double,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    companion object CREATOR : Parcelable.Creator<GeoPositionDto> {
        /**
         * Kotlin evaluates arguments left to right, so the first double becomes latitude, which
         * matches the write order. For example, 48.85 then 2.35 reads back as latitude 48.85 and
         * longitude 2.35.
         */
        override fun createFromParcel(parcel: Parcel): GeoPositionDto {
            return GeoPositionDto(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<GeoPositionDto?> {
            return arrayOfNulls(size)
        }
    }
}
