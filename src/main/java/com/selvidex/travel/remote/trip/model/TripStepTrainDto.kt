/*
 * Holds one train leg of a trip, built by Jackson from JSON and passed between Android components
 * as a Parcel. The nine values common to every trip step go to the TripStepDto constructor, while
 * the train-specific fields stay on this class. writeToParcel and Creator.createFromParcel must
 * handle the same fields in the same order, because a Parcel keeps no field names, and nested DTOs
 * write and read their own fields at their places in that sequence.
 */
package com.selvidex.travel.remote.trip.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
class TripStepTrainDto(
    @JsonProperty("segmentId") private val _segmentId: Int,
    @JsonProperty("startDate") private val _startDate: String,
    @JsonProperty("endDate") private val _endDate: String,
    @JsonProperty("startTimeZoneId") private val _startTimeZoneId: String,
    @JsonProperty("endTimeZoneId") private val _endTimeZoneId: String,
    @JsonProperty("compliant") private val _compliant: Boolean,
    @JsonProperty("price") private val _price: PriceDto,
    @JsonProperty("supplier") private val _supplier: SupplierDto,
    @JsonProperty("travelAgency") private val _travelAgency: TravelAgencyDto,
    @JsonProperty("fareClass") val fareClass: String?,
    @JsonProperty("departure") val departureStation: TrainStationLocationDto,
    @JsonProperty("arrival") val arrivalStation: TrainStationLocationDto,
    @JsonProperty("trainNumber") val trainNumber: String,
    @JsonProperty("operatingSupplierName") val operatingSupplierName: String?,
    @JsonProperty("seatNumber") val seatNumber: String?,
    @JsonProperty("coachNumber") val coachNumber: String?,
    @JsonProperty("fareName") val fareName: String?,
    @JsonProperty("fareCondition") val fareCondition: String?
) : TripStepDto(
    _segmentId, _startDate, _endDate, _startTimeZoneId, _endTimeZoneId, _compliant, _price, _supplier, _travelAgency
), Parcelable {

    /**
     * Writes fields in a fixed order that createFromParcel reads back one for one, so adding,
     * removing or reordering a write without the matching read shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(_segmentId)
        parcel.writeString(_startDate)
        parcel.writeString(_endDate)
        parcel.writeString(_startTimeZoneId)
        parcel.writeString(_endTimeZoneId)
        // The flag is stored as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (_compliant) 1 else 0)
        // Each nested DTO appends its own fields here, so its CREATOR must consume exactly what it
        // wrote for the reads after it to line up.
        _price.writeToParcel(parcel, 0)
        _supplier.writeToParcel(parcel, 0)
        _travelAgency.writeToParcel(parcel, 0)
        parcel.writeString(fareClass)
        departureStation.writeToParcel(parcel, 0)
        arrivalStation.writeToParcel(parcel, 0)
        parcel.writeString(trainNumber)
        parcel.writeString(operatingSupplierName)
        parcel.writeString(seatNumber)
        parcel.writeString(coachNumber)
        parcel.writeString(fareName)
        parcel.writeString(fareCondition)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<TripStepTrainDto> {
        override fun createFromParcel(`in`: Parcel) = TripStepTrainDto(
            _segmentId = `in`.readInt(),
            _startDate = `in`.readString(),
            _endDate = `in`.readString(),
            _startTimeZoneId = `in`.readString(),
            _endTimeZoneId = `in`.readString(),
            _compliant = `in`.readInt() != 0,
            _price = com.selvidex.travel.remote.trip.model.PriceDto.CREATOR.createFromParcel(`in`),
            _supplier = com.selvidex.travel.remote.trip.model.SupplierDto.CREATOR.createFromParcel(`in`),
            _travelAgency = com.selvidex.travel.remote.trip.model.TravelAgencyDto.CREATOR.createFromParcel(`in`),
            fareClass = `in`.readString(),
            departureStation = com.selvidex.travel.remote.trip.model.TrainStationLocationDto.CREATOR.createFromParcel(`in`),
            arrivalStation = com.selvidex.travel.remote.trip.model.TrainStationLocationDto.CREATOR.createFromParcel(`in`),
            trainNumber = `in`.readString(),
            operatingSupplierName = `in`.readString(),
            seatNumber = `in`.readString(),
            coachNumber = `in`.readString(),
            fareName = `in`.readString(),
            fareCondition = `in`.readString()
        )

        override fun newArray(size: Int): Array<TripStepTrainDto?> {
            return arrayOfNulls(size)
        }
    }
}
