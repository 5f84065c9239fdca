/*
 * Describes a rental car step of a trip. The shared step fields are taken as private constructor
 * parameters and handed to TripStepDto, while pickup, dropoff, model and the other car fields are
 * kept here. Jackson builds it from JSON through the annotated constructor and skips unknown keys.
 * writeToParcel and the private Parcel constructor copy all fields, shared ones first, in one
 * fixed order that both sides must keep.
 */
package com.selvidex.travel.remote.trip.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
class TripStepCarDto(
    @JsonProperty("segmentId") private val _segmentId: Int,
    @JsonProperty("startDate") private val _startDate: String,
    @JsonProperty("endDate") private val _endDate: String,
    @JsonProperty("startTimeZoneId") private val _startTimeZoneId: String,
    @JsonProperty("endTimeZoneId") private val _endTimeZoneId: String,
    @JsonProperty("compliant") private val _compliant: Boolean,
    @JsonProperty("price") private val _price: PriceDto,
    @JsonProperty("supplier") private val _supplier: SupplierDto,
    @JsonProperty("travelAgency") private val _travelAgency: TravelAgencyDto,
    @JsonProperty("pickup") val pickup: RentalCarDto,
    @JsonProperty("dropoff") val dropoff: RentalCarDto,
    @JsonProperty("model") val model: String,
    @JsonProperty("confirmationNumber") val confirmationNumber: String?,
    @JsonProperty("co2") val co2: String?,
    @JsonProperty("bookingWarnings") val bookingWarnings: List<String>?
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
     * Mirrors writeToParcel field for field. Nested objects are read straight through their
     * CREATORs because no class name is stored for them, so each must be exactly the type that was
     * written.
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
        pickup = RentalCarDto.CREATOR.createFromParcel(parcel),
        dropoff = RentalCarDto.CREATOR.createFromParcel(parcel),
        model = parcel.readString()!!,
        confirmationNumber = parcel.readString(),
        co2 = parcel.readString(),
        bookingWarnings = parcel.createStringArrayList()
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
        // Each nested object writes itself inline with flags 0, and the reader consumes them in
        // this exact sequence.
        this._price.writeToParcel(parcel, 0)
        this._supplier.writeToParcel(parcel, 0)
        this._travelAgency.writeToParcel(parcel, 0)
        this.pickup.writeToParcel(parcel, 0)
        this.dropoff.writeToParcel(parcel, 0)
        parcel.writeString(this.model)
        parcel.writeString(this.confirmationNumber)
        parcel.writeString(this.co2)
        // A null list is written as a length of -1, which createStringArrayList turns back into
        // null. An empty list stays empty, so null and empty remain distinct.
        parcel.writeStringList(this.bookingWarnings)
    }

    class Creator : Parcelable.Creator<TripStepCarDto> {
        /**
         * Only forwards to the private Parcel constructor, which is the sole reader of this
         * layout.
         */
        override fun createFromParcel(parcel: Parcel) = TripStepCarDto(parcel)

        override fun newArray(size: Int) = arrayOfNulls<TripStepCarDto?>(size)
    }

    companion object {
        /**
         * This is the static CREATOR the framework uses to rebuild this type, including when it
         * appears as an element of TripDto.tripSteps.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TripStepCarDto> = TripStepCarDto.Creator()
    }
}
