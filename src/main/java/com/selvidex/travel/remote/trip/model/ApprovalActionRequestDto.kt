/*
 * Carries one mutable comment for an approval action. It is sent as JSON through Jackson and
 * written to a Parcel as a single string.
 */
package com.selvidex.travel.remote.trip.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class ApprovalActionRequestDto(
    @JsonProperty("comment")
    var comment: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comment)
    }

    companion object CREATOR : Parcelable.Creator<ApprovalActionRequestDto> {
        /**
         * This reads back the one string that writeToParcel wrote, and !! enforces the property's
         * non-null type.
         */
        override fun createFromParcel(parcel: Parcel): ApprovalActionRequestDto {
            return ApprovalActionRequestDto(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ApprovalActionRequestDto?> {
            return arrayOfNulls(size)
        }
    }
}
