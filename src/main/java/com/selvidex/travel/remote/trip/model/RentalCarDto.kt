/*
 * Holds an address and position plus an agency's city, address, position and phone number, filled
 * from JSON by Jackson and passed between Android components through a Parcel. Unknown JSON keys
 * are ignored, and every field may be null. A Parcel stores values by position only, so
 * writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.selvidex.travel.remote.trip.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class RentalCarDto(
    @JsonProperty("address") val address: String?,
    @JsonProperty("position") val position: GeoPositionDto?,
    @JsonProperty("agencyCity") val agencyCity: String?,
    @JsonProperty("agencyAddress") val agencyAddress: String?,
    @JsonProperty("agencyPosition") val agencyPosition: GeoPositionDto?,
    @JsonProperty("agencyPhoneNumber") val agencyPhoneNumber: String?
) : Parcelable {

    // Nullable positions are preceded by a presence flag (1 = present, 0 = null).
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) GeoPositionDto.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) GeoPositionDto.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()
    )

    /**
     * Writes the fields in the exact order the Parcel constructor reads them. Moving or dropping
     * one write shifts every later read onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        // The 1 or 0 written here is the flag the constructor checks before it reads a nested
        // GeoPositionDto. Skipping it would make the constructor read position data as the next
        // string.
        if (position != null) {
            parcel.writeInt(1)
            position.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(agencyCity)
        parcel.writeString(agencyAddress)
        if (agencyPosition != null) {
            parcel.writeInt(1)
            agencyPosition.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(agencyPhoneNumber)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RentalCarDto> {
        override fun createFromParcel(parcel: Parcel): RentalCarDto {
            return RentalCarDto(parcel)
        }

        override fun newArray(size: Int): Array<RentalCarDto?> {
            return arrayOfNulls(size)
        }
    }
}
