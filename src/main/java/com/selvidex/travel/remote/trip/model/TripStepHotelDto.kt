/*
 * Models a hotel step: the shared trip-step fields plus the hotel's address, stay length, ratings
 * and booking details. Jackson builds it for the "hotel" type name, or it is rebuilt from a
 * Parcel. Base values arrive as private underscore parameters and are handed on to TripStepDto.
 * The Parcel layout is the base block followed by the hotel fields, read back by the private
 * constructor in the same order. Adding, removing or moving a field means changing both sides
 * together.
 */
package com.selvidex.travel.remote.trip.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON key "position" fills addressPosition; every other key matches its property name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
class TripStepHotelDto(
    @JsonProperty("segmentId") private val _segmentId: Int,
    @JsonProperty("startDate") private val _startDate: String,
    @JsonProperty("endDate") private val _endDate: String,
    @JsonProperty("startTimeZoneId") private val _startTimeZoneId: String,
    @JsonProperty("endTimeZoneId") private val _endTimeZoneId: String,
    @JsonProperty("compliant") private val _compliant: Boolean,
    @JsonProperty("price") private val _price: PriceDto,
    @JsonProperty("supplier") private val _supplier: SupplierDto,
    @JsonProperty("travelAgency") private val _travelAgency: TravelAgencyDto,

    @JsonProperty("address") val address: String,
    @JsonProperty("position") val addressPosition: GeoPositionDto?,
    @JsonProperty("totalDays") val totalDays: Int?,
    @JsonProperty("totalNights") val totalNights: Int?,
    @JsonProperty("rating") val rating: Int?,
    @JsonProperty("starRating") val starRating: Int?,
    @JsonProperty("name") val name: String,
    @JsonProperty("roomDescription") val roomDescription: String?,
    @JsonProperty("cancellationPolicy") val cancellationPolicy: String?,
    @JsonProperty("phoneNumber") val phoneNumber: String?,
    @JsonProperty("confirmationNumber") val confirmationNumber: String?,
    @JsonProperty("voucherUrl") val voucherUrl: String?,
    @JsonProperty("pictureUrl") val pictureUrl: String?
) : TripStepDto(_segmentId, _startDate, _endDate, _startTimeZoneId, _endTimeZoneId, _compliant, _price, _supplier, _travelAgency), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripStepHotelDto> = object : Parcelable.Creator<TripStepHotelDto> {
            override fun createFromParcel(source: Parcel): TripStepHotelDto = TripStepHotelDto(source)
            override fun newArray(size: Int): Array<TripStepHotelDto?> = arrayOfNulls(size)
        }
    }

    // Each nullable object and Int is preceded by a 1/0 presence int, and its value is read only
    // after a 1. address and name use !! and throw on a written null, while the String? fields
    // read null as it is.
    private constructor(source: Parcel) : this(
        _segmentId = source.readInt(),
        _startDate = source.readString()!!,
        _endDate = source.readString()!!,
        _startTimeZoneId = source.readString()!!,
        _endTimeZoneId = source.readString()!!,
        _compliant = source.readInt() != 0,
        _price = PriceDto.CREATOR.createFromParcel(source),
        _supplier = SupplierDto.CREATOR.createFromParcel(source),
        _travelAgency = TravelAgencyDto.CREATOR.createFromParcel(source),

        address = source.readString()!!,
        addressPosition = if (source.readInt() != 0) GeoPositionDto.CREATOR.createFromParcel(source) else null,
        totalDays = if (source.readInt() != 0) source.readInt() else null,
        totalNights = if (source.readInt() != 0) source.readInt() else null,
        rating = if (source.readInt() != 0) source.readInt() else null,
        starRating = if (source.readInt() != 0) source.readInt() else null,
        name = source.readString()!!,
        roomDescription = source.readString(),
        cancellationPolicy = source.readString(),
        phoneNumber = source.readString(),
        confirmationNumber = source.readString(),
        voucherUrl = source.readString(),
        pictureUrl = source.readString()
    )

    // The base block repeats TripStepDto.writeToParcel using the private copies. It must keep the
    // same order that this class's constructor reads.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(_segmentId)
        dest.writeString(_startDate)
        dest.writeString(_endDate)
        dest.writeString(_startTimeZoneId)
        dest.writeString(_endTimeZoneId)
        dest.writeInt(if (_compliant) 1 else 0)
        _price.writeToParcel(dest, 0)
        _supplier.writeToParcel(dest, 0)
        _travelAgency.writeToParcel(dest, 0)

        dest.writeString(address)
        // A present position writes 1 and then its own fields, while an absent one writes only 0.
        // That way the reader never calls GeoPositionDto.CREATOR for a missing position.
        addressPosition?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: run { dest.writeInt(0) }

        // For example, totalDays = 3 writes 1 then 3, and null writes just 0. totalNights, rating
        // and starRating below follow the same pattern in this order.
        totalDays?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }

        totalNights?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }

        rating?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }

        starRating?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }
        // The remaining strings go through writeString, which stores null by itself, so they need
        // no flag. name is non-null here and is read back with !!.
        dest.writeString(name)
        dest.writeString(roomDescription)
        dest.writeString(cancellationPolicy)
        dest.writeString(phoneNumber)
        dest.writeString(confirmationNumber)
        dest.writeString(voucherUrl)
        dest.writeString(pictureUrl)
    }
}
