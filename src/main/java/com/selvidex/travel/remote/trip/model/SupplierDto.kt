/*
 * Holds a supplier's name, pnr and numFolderAgency, parsed from JSON with unknown keys ignored.
 * All three fields are nullable strings, and they travel through a Parcel in declaration order.
 */
package com.selvidex.travel.remote.trip.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class SupplierDto(
    @JsonProperty("name") val name: String?,
    @JsonProperty("pnr") val pnr: String?,
    @JsonProperty("numFolderAgency") val numFolderAgency: String?
) : Parcelable {

    /**
     * Reads the three strings in the same order writeToParcel writes them. Any of them may come
     * back null, because writeString accepts null values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(pnr)
        parcel.writeString(numFolderAgency)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SupplierDto> {
        override fun createFromParcel(parcel: Parcel): SupplierDto {
            return SupplierDto(parcel)
        }

        override fun newArray(size: Int): Array<SupplierDto?> {
            return arrayOfNulls(size)
        }
    }
}
