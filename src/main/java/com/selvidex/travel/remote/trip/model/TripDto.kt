/*
 * Holds one trip as Jackson reads it from JSON, ignoring unknown keys, and lets it be passed
 * between Android components as a Parcelable. writeToParcel flattens every field into a Parcel in
 * a fixed order. The private Parcel constructor, reached through CREATOR, reads them back in that
 * same order. Any field added or moved must change on both sides.
 */
package com.selvidex.travel.remote.trip.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class TripDto(
    @JsonProperty("tripId") val tripId: Int,
    @JsonProperty("status") val status: StatusDto,
    @JsonProperty("statusName") val statusName: String?,
    @JsonProperty("departureDate") val departureDate: String,
    @JsonProperty("arrivalDate") val arrivalDate: String,
    @JsonProperty("policy") val policy: Boolean,
    @JsonProperty("price") val price: PriceDto,
    @JsonProperty("dueDate") val dueDate: String?,
    @JsonProperty("name") val name: String?,
    @JsonProperty("cityName") val cityName: String?,
    @JsonProperty("destinationImageUrl") val destinationImageUrl: String?,
    @JsonProperty("cancellable") val cancellable: Boolean,
    @JsonProperty("steps") val tripSteps: List<TripStepDto>,
    @JsonProperty("customerSupportPhoneNumber") val customerSupportPhoneNumber: String?
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them. A required string that comes back null
     * makes its !! throw. Steps arrive as a count, then each item with its class name, so a list
     * of mixed step subclasses is rebuilt with each item's own CREATOR.
     */
    private constructor(parcel: Parcel) : this(
        tripId = parcel.readInt(),
        status = StatusDto.valueOf(parcel.readString()!!),
        statusName = parcel.readString(),
        departureDate = parcel.readString()!!,
        arrivalDate = parcel.readString()!!,
        policy = parcel.readInt() != 0,
        price = PriceDto.CREATOR.createFromParcel(parcel),
        dueDate = parcel.readString(),
        name = parcel.readString(),
        cityName = parcel.readString(),
        destinationImageUrl = parcel.readString(),
        cancellable = parcel.readInt() != 0,
        tripSteps = List(parcel.readInt()) { parcel.readParcelable(TripDto::class.java.classLoader)!! },
        customerSupportPhoneNumber = parcel.readString()
    )

    /**
     * Zero means no field carries a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeInt(tripId)
        // Status is stored as its name string and rebuilt with StatusDto.valueOf, so the written
        // name must be one that valueOf accepts.
        parcel.writeString(status.name)
        parcel.writeString(statusName)
        parcel.writeString(departureDate)
        parcel.writeString(arrivalDate)
        // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (policy) 1 else 0)
        // Price is written inline with no class name, so the reader must use PriceDto.CREATOR
        // directly.
        price.writeToParcel(parcel, 0)
        parcel.writeString(dueDate)
        parcel.writeString(name)
        parcel.writeString(cityName)
        parcel.writeString(destinationImageUrl)
        parcel.writeInt(if (cancellable) 1 else 0)
        // The count goes first so the reader knows how many steps follow. An empty list writes 0
        // and reads back empty.
        parcel.writeInt(tripSteps.size)
        tripSteps.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeString(customerSupportPhoneNumber)
    }

    class Creator : Parcelable.Creator<TripDto> {
        override fun createFromParcel(parcel: Parcel) = TripDto(parcel)

        override fun newArray(size: Int) = arrayOfNulls<TripDto?>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable framework looks up by
         * that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TripDto> = TripDto.Creator()
    }
}
