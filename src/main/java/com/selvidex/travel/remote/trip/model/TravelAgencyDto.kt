/*
 * Holds a travel agency's required name and optional email and phone number, filled from JSON and
 * carried through a Parcel as three strings in a fixed order.
 */
package com.selvidex.travel.remote.trip.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class TravelAgencyDto(
    @JsonProperty("name") val name: String,
    @JsonProperty("email") val email: String?,
    @JsonProperty("phoneNumber") val phoneNumber: String?
) : Parcelable {

    /**
     * Only name is forced non-null with !!, and a null in that slot throws NullPointerException.
     * Email and phone number may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The write order must match the constructor's read order: name, email, then phoneNumber.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(phoneNumber)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TravelAgencyDto> {
        override fun createFromParcel(parcel: Parcel): TravelAgencyDto {
            return TravelAgencyDto(parcel)
        }

        override fun newArray(size: Int): Array<TravelAgencyDto?> {
            return arrayOfNulls(size)
        }
    }
}
