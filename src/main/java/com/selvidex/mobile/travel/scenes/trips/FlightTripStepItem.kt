/*
 * A flight step with its TripInfo, held as a list item that can be written to and rebuilt from a
 * Parcel.
 */
package com.selvidex.mobile.travel.scenes.trips

import android.os.Parcel
import android.os.Parcelable
import com.selvidex.travel.remote.trip.model.TripStepFlightDto

data class FlightTripStepItem(
        val step: TripStepFlightDto,
        val tripInfo: TripInfo) : TripStepItem(), Parcelable {
    /**
     * The step is read first, then the TripInfo fields inline. This matches writeToParcel, which
     * writes TripInfo without a class header.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(FlightTripStepItem::class.java.classLoader),
            TripInfo(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable stores the step's class along with it, and readParcelable needs this
        // class's loader to rebuild it, so the step must stay first in both directions.
        parcel.writeParcelable(step, flags)
        // The fields are written flat, so the constructor must use TripInfo(parcel), not
        // readParcelable.
        tripInfo.writeToParcel(parcel, 0)
    }

    /**
     * Zero, because the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlightTripStepItem> {
        override fun createFromParcel(parcel: Parcel): FlightTripStepItem {
            return FlightTripStepItem(parcel)
        }

        override fun newArray(size: Int): Array<FlightTripStepItem?> {
            return arrayOfNulls(size)
        }
    }

}
