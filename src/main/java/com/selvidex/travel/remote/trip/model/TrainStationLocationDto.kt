/*
 * Describes a station by name, position and address, parsed by Jackson and carried through a
 * Parcel. All three fields are non-null types. So unlike the positions in RentalCarDto, the
 * position here is written inline with no presence flag.
 */
package com.selvidex.travel.remote.trip.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class TrainStationLocationDto(
    @JsonProperty("name") val name: String,
    @JsonProperty("position") val position: GeoPositionDto,
    @JsonProperty("address") val address: String
) : Parcelable {

    /**
     * Each !! throws NullPointerException if the Parcel holds a null string in that slot.
     * writeToParcel writes these properties, and their types are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        GeoPositionDto.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Writes the position with no flag, so the constructor reads it directly after name and
        // before address.
        position.writeToParcel(parcel, 0)
        parcel.writeString(address)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TrainStationLocationDto> {
        override fun createFromParcel(parcel: Parcel): TrainStationLocationDto {
            return TrainStationLocationDto(parcel)
        }

        override fun newArray(size: Int): Array<TrainStationLocationDto?> {
            return arrayOfNulls(size)
        }
    }
}
