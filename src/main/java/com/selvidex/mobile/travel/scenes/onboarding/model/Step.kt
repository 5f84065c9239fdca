/*
 * Parcelable value holding one page's resource ids and whether its start button shows, so it can
 * travel in a fragment's arguments Bundle.
 */
package com.selvidex.mobile.travel.scenes.onboarding.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

data class Step(
    @DrawableRes val imageId:Int,
    @StringRes val titleId: Int,
    @StringRes val subtitleId: Int,
    @IdRes val selectedCircleId: Int,
    val isButtonVisible: Boolean = false
) : Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them; changing one side alone shifts
     * every value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() > 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imageId)
        parcel.writeInt(titleId)
        parcel.writeInt(subtitleId)
        parcel.writeInt(selectedCircleId)
        // Written as 1 or 0 and read back as greater than zero, so true round-trips as 1 > 0.
        parcel.writeInt(if (isButtonVisible) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Step> {
        override fun createFromParcel(parcel: Parcel): Step {
            return Step(parcel)
        }

        override fun newArray(size: Int): Array<Step?> {
            return arrayOfNulls(size)
        }
    }
}
