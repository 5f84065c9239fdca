/*
 * Holds an airport location read from JSON by Jackson, and it can also pass through an Android
 * Parcel. writeToParcel and CREATOR must agree on one layout: four strings, then an int flag, then
 * the nested GeoPositionDto's two doubles only if that flag is set.
 */
package com.selvidex.travel.remote.trip.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Airport location
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class AirportLocationDto(
    /**
     * IATA code
     */
    @JsonProperty("iataCode")
    val iataCode: String,

    /**
     * airport name
     */
    @JsonProperty("name")
    val name: String?,

    /**
     * city name
     */
    @JsonProperty("city")
    val city: String?,

    /**
     * terminal name
     */
    @JsonProperty("terminal")
    val terminal: String?,

    /**
     * GeoPosition
     */
    @JsonProperty("position")
    val position: GeoPositionDto?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order must match the read order in createFromParcel. Swapping two writeString
     * calls would quietly move values into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(iataCode)
        dest.writeString(name)
        dest.writeString(city)
        dest.writeString(terminal)
        // The flag lets a null position survive the round trip. Reading 0 gives null, and any
        // other value hands the parcel to GeoPositionDto.CREATOR.
        if (position != null) {
            dest.writeInt(1)
            position.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<AirportLocationDto> {
        /**
         * iataCode is non-null, so its read is forced with !!, and a null string in that slot
         * throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): AirportLocationDto {
            return AirportLocationDto(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // a leading flag tells whether a position follows
                if (parcel.readInt() != 0) GeoPositionDto.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<AirportLocationDto?> {
            return arrayOfNulls(size)
        }
    }
}
