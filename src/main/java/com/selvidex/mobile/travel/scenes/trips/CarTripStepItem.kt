/*
 * A car step with its TripInfo, held as a list item that can be written to and rebuilt from a
 * Parcel.
 */
package com.selvidex.mobile.travel.scenes.trips

import android.os.Parcel
import android.os.Parcelable
import com.selvidex.travel.remote.trip.model.TripStepCarDto

data class CarTripStepItem(
        val step: TripStepCarDto,
        val tripInfo: TripInfo) : TripStepItem(), Parcelable {
    /**
     * The step is read first, then the TripInfo fields inline. This matches writeToParcel, which
     * writes TripInfo without a class header.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(CarTripStepItem::class.java.classLoader),
            TripInfo(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable also records the step's class, which readParcelable rebuilds with this
        // class's loader, so the step must stay first in both directions.
        parcel.writeParcelable(step, flags)
        // The fields are written flat, so the constructor must use TripInfo(parcel), not
        // readParcelable.
        tripInfo.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that the class exposes the static CREATOR field Android reads to rebuild
     * items from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CarTripStepItem> {
        override fun createFromParcel(parcel: Parcel): CarTripStepItem {
            return CarTripStepItem(parcel)
        }

        override fun newArray(size: Int): Array<CarTripStepItem?> {
            return arrayOfNulls(size)
        }
    }

}
