/*
 * Holds the fields shared by every trip step, and lets Jackson choose the concrete step class from
 * JSON. The "__type__" property selects the registered subclass, and anything unmatched falls back
 * to this base class. The same data also round-trips through an Android Parcel in one fixed field
 * order. The private Parcel constructor and writeToParcel must agree on that order, and each
 * subclass repeats it before adding its own fields.
 */
package com.selvidex.travel.remote.trip.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Maps each "__type__" value to a subclass through defaultImpl. If the type property is absent or
 * its name isn't listed here, a plain TripStepDto is built, and ignoreUnknown drops the
 * subtype-only fields.
 */
@JsonSubTypes(
    JsonSubTypes.Type(TripStepCarDto::class, name = "car"),
    JsonSubTypes.Type(TripStepFlightDto::class, name = "flight"),
    JsonSubTypes.Type(TripStepTrainDto::class, name = "train"),
    JsonSubTypes.Type(TripStepHotelDto::class, name = "hotel"),
    JsonSubTypes.Type(TripStepConnectionDto::class, name = "connection")
)
/**
 * With visible = true, the "__type__" property is also passed to the chosen class's deserializer.
 * There ignoreUnknown discards it, because no constructor parameter takes it.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "__type__", visible = true, defaultImpl = TripStepDto::class)
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
open class TripStepDto(
    @JsonProperty("segmentId") val segmentId: Int,
    @JsonProperty("startDate") val startDate: String,
    @JsonProperty("endDate") val endDate: String,
    @JsonProperty("startTimeZoneId") val startTimeZoneId: String,
    @JsonProperty("endTimeZoneId") val endTimeZoneId: String,
    @JsonProperty("compliant") val compliant: Boolean,
    @JsonProperty("price") val price: PriceDto,
    @JsonProperty("supplier") val supplier: SupplierDto,
    @JsonProperty("travelAgency") val travelAgency: TravelAgencyDto
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripStepDto> = object : Parcelable.Creator<TripStepDto> {
            override fun createFromParcel(source: Parcel): TripStepDto = TripStepDto(source)
            override fun newArray(size: Int): Array<TripStepDto?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes. If a null was written for any of the four
     * date or zone strings, !! throws. compliant is decoded from the 1/0 int.
     */
    private constructor(source: Parcel) : this(
        segmentId = source.readInt(),
        startDate = source.readString()!!,
        endDate = source.readString()!!,
        startTimeZoneId = source.readString()!!,
        endTimeZoneId = source.readString()!!,
        compliant = source.readInt() != 0,
        price = PriceDto.CREATOR.createFromParcel(source),
        supplier = SupplierDto.CREATOR.createFromParcel(source),
        travelAgency = TravelAgencyDto.CREATOR.createFromParcel(source)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(segmentId)
        dest.writeString(startDate)
        dest.writeString(endDate)
        dest.writeString(startTimeZoneId)
        dest.writeString(endTimeZoneId)
        dest.writeInt(if (compliant) 1 else 0)
        price.writeToParcel(dest, 0)
        supplier.writeToParcel(dest, 0)
        travelAgency.writeToParcel(dest, 0)
    }
}
