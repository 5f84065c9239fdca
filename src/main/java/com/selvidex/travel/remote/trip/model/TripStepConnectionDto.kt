/*
 * Describes a trip step that adds only durationInMinutes to the shared step fields. It takes those
 * shared fields as private parameters and passes them to TripStepDto. Jackson fills it from JSON
 * and ignores unknown keys. writeToParcel and the private Parcel constructor move the same ten
 * values in the same order.
 */
package com.selvidex.travel.remote.trip.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
class TripStepConnectionDto(
    @JsonProperty("segmentId") private val _segmentId: Int,
    @JsonProperty("startDate") private val _startDate: String,
    @JsonProperty("endDate") private val _endDate: String,
    @JsonProperty("startTimeZoneId") private val _startTimeZoneId: String,
    @JsonProperty("endTimeZoneId") private val _endTimeZoneId: String,
    @JsonProperty("compliant") private val _compliant: Boolean,
    @JsonProperty("price") private val _price: PriceDto,
    @JsonProperty("supplier") private val _supplier: SupplierDto,
    @JsonProperty("travelAgency") private val _travelAgency: TravelAgencyDto,
    @JsonProperty("durationInMinutes") val durationInMinutes: Int
) : TripStepDto(
    segmentId = _segmentId,
    startDate = _startDate,
    endDate = _endDate,
    startTimeZoneId = _startTimeZoneId,
    endTimeZoneId = _endTimeZoneId,
    compliant = _compliant,
    price = _price,
    supplier = _supplier,
    travelAgency = _travelAgency
), Parcelable {

    /**
     * Reads the shared fields in the same sequence TripStepCarDto uses, then the duration. A
     * required string that reads back null makes its !! throw.
     */
    private constructor(parcel: Parcel) : this(
        _segmentId = parcel.readInt(),
        _startDate = parcel.readString()!!,
        _endDate = parcel.readString()!!,
        _startTimeZoneId = parcel.readString()!!,
        _endTimeZoneId = parcel.readString()!!,
        _compliant = parcel.readInt() != 0,
        _price = PriceDto.CREATOR.createFromParcel(parcel),
        _supplier = SupplierDto.CREATOR.createFromParcel(parcel),
        _travelAgency = TravelAgencyDto.CREATOR.createFromParcel(parcel),
        durationInMinutes = parcel.readInt()
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeInt(this._segmentId)
        parcel.writeString(this._startDate)
        parcel.writeString(this._endDate)
        parcel.writeString(this._startTimeZoneId)
        parcel.writeString(this._endTimeZoneId)
        // Compliant is stored as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (this._compliant) 1 else 0)
        // Nested objects are written inline with no class name, matching the direct CREATOR reads
        // in the Parcel constructor.
        this._price.writeToParcel(parcel, 0)
        this._supplier.writeToParcel(parcel, 0)
        this._travelAgency.writeToParcel(parcel, 0)
        // This is written last, so the reader's final readInt picks it up. A new field must be
        // appended at the same position on both sides.
        parcel.writeInt(this.durationInMinutes)
    }

    class Creator : Parcelable.Creator<TripStepConnectionDto> {
        override fun createFromParcel(parcel: Parcel) = TripStepConnectionDto(parcel)

        /**
         * Returns an array of nulls sized for the framework to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<TripStepConnectionDto?>(size)
    }

    companion object {
        /**
         * This is the static field the framework finds when a TripDto steps list holds this step
         * type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TripStepConnectionDto> = TripStepConnectionDto.Creator()
    }
}
