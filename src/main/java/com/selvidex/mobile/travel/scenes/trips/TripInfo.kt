/*
 * A trip summary that can be carried in a Bundle or an Intent as a Parcelable.
 */
package com.selvidex.mobile.travel.scenes.trips

import android.os.Parcel
import android.os.Parcelable
import com.selvidex.travel.remote.trip.model.StatusDto

data class TripInfo(
        val name: String?,
        val departureDate: String,
        val arrivalDate: String,
        val status: StatusDto,
        val statusLabel: String?) : Parcelable {

    /**
     * Fields are read in the exact order that writeToParcel writes them, so reordering either side
     * mismatches the values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            StatusDto.valueOf(parcel.readString()),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(departureDate)
        parcel.writeString(arrivalDate)
        // The status is stored by its enum name, which the parcel constructor turns back into a
        // value with valueOf.
        parcel.writeString(status.name)
        parcel.writeString(statusLabel)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TripInfo> {
        override fun createFromParcel(parcel: Parcel): TripInfo {
            return TripInfo(parcel)
        }

        override fun newArray(size: Int): Array<TripInfo?> {
            return arrayOfNulls(size)
        }
    }

}
