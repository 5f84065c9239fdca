/*
 * A hotel step paired with its TripInfo, as a list item that can be written into and recreated
 * from a Parcel.
 */
package com.selvidex.mobile.travel.scenes.trips

import android.os.Parcel
import android.os.Parcelable
import com.selvidex.travel.remote.trip.model.TripStepHotelDto

data class HotelTripStepItem(
        val step: TripStepHotelDto,
        val tripInfo: TripInfo) : TripStepItem(), Parcelable {
    /**
     * The step is read first, then the TripInfo fields inline. This matches writeToParcel, which
     * writes TripInfo without a class header.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(HotelTripStepItem::class.java.classLoader),
            TripInfo(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The step's class is written with it and resolved on reading with this class's loader;
        // changing the order of the two writes breaks the constructor's reads.
        parcel.writeParcelable(step, flags)
        // The fields are written flat, so the constructor must use TripInfo(parcel), not
        // readParcelable.
        tripInfo.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion's name, CREATOR, gives the class the static field Android reads to create
     * items from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<HotelTripStepItem> {
        override fun createFromParcel(parcel: Parcel): HotelTripStepItem {
            return HotelTripStepItem(parcel)
        }

        override fun newArray(size: Int): Array<HotelTripStepItem?> {
            return arrayOfNulls(size)
        }
    }

}
