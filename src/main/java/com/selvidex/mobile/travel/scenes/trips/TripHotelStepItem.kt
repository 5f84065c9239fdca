package com.selvidex.mobile.travel.scenes.trips

import android.os.Parcel
import android.os.Parcelable
import com.selvidex.travel.remote.trip.model.TripStepHotelDto

data class TripHotelStepItem(
        val step: TripStepHotelDto,
        val tripInfo: TripInfo) : TripStepItem(), Parcelable {
    /**
     * The step is read first, then the TripInfo fields inline. This matches writeToParcel, which
     * writes TripInfo without a class header.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(TripHotelStepItem::class.java.classLoader),
            TripInfo(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(step, flags)
        // The fields are written flat, so the constructor must use TripInfo(parcel), not
        // readParcelable.
        tripInfo.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TripHotelStepItem> {
        override fun createFromParcel(parcel: Parcel): TripHotelStepItem {
            return TripHotelStepItem(parcel)
        }

        override fun newArray(size: Int): Array<TripHotelStepItem?> {
            return arrayOfNulls(size)
        }
    }

}
