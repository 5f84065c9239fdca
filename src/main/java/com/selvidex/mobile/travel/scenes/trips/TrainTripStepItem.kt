/*
 * A train step paired with its TripInfo, kept as a list item that can be flattened into a Parcel
 * and read back.
 */
package com.selvidex.mobile.travel.scenes.trips

import android.os.Parcel
import android.os.Parcelable
import com.selvidex.travel.remote.trip.model.TripStepTrainDto

data class TrainTripStepItem(
        val step: TripStepTrainDto,
        val tripInfo: TripInfo) : TripStepItem(), Parcelable {
    /**
     * The step is read first, then the TripInfo fields inline. This matches writeToParcel, which
     * writes TripInfo without a class header.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(TrainTripStepItem::class.java.classLoader),
            TripInfo(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable stores the step with its class, and the constructor restores it with
        // this class's loader; reading or writing TripInfo first would misread both parts.
        parcel.writeParcelable(step, flags)
        // The fields are written flat, so the constructor must use TripInfo(parcel), not
        // readParcelable.
        tripInfo.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrainTripStepItem> {
        override fun createFromParcel(parcel: Parcel): TrainTripStepItem {
            return TrainTripStepItem(parcel)
        }

        override fun newArray(size: Int): Array<TrainTripStepItem?> {
            // Returns an array of size nulls for the platform to fill.
            return arrayOfNulls(size)
        }
    }

}
