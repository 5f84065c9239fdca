/*
 * Models a flight step: the shared trip-step fields plus flight details, built either by Jackson
 * for the "flight" type name or from a Parcel. The constructor takes the base fields as private
 * underscore parameters and passes them to TripStepDto, so the copies and the inherited properties
 * hold the same values. In the Parcel, the base block comes first and the flight fields follow.
 * The private Parcel constructor and writeToParcel must stay in step field by field.
 */
package com.selvidex.travel.remote.trip.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
class TripStepFlightDto(
    @JsonProperty("segmentId") private val _segmentId: Int,
    @JsonProperty("startDate") private val _startDate: String,
    @JsonProperty("endDate") private val _endDate: String,
    @JsonProperty("startTimeZoneId") private val _startTimeZoneId: String,
    @JsonProperty("endTimeZoneId") private val _endTimeZoneId: String,
    @JsonProperty("compliant") private val _compliant: Boolean,
    @JsonProperty("price") private val _price: PriceDto,
    @JsonProperty("supplier") private val _supplier: SupplierDto,
    @JsonProperty("travelAgency") private val _travelAgency: TravelAgencyDto,

    @JsonProperty("departure") val departure: AirportLocationDto,
    @JsonProperty("arrival") val arrival: AirportLocationDto,
    @JsonProperty("flightNumber") val flightNumber: String,
    @JsonProperty("seatNumber") val seatNumber: String?,
    @JsonProperty("fareClass") val fareClass: String?,
    @JsonProperty("durationInMinutes") val durationInMinutes: Int,
    @JsonProperty("operatingSupplierName") val operatingSupplierName: String?,
    @JsonProperty("nightFlight") val nightFlight: Boolean,
    @JsonProperty("aircraft") val aircraft: String?,
    @JsonProperty("co2Kg") val co2Kg: Double?,
    @JsonProperty("fareCondition") val fareCondition: String?,
) : TripStepDto(_segmentId, _startDate, _endDate, _startTimeZoneId, _endTimeZoneId, _compliant, _price, _supplier, _travelAgency), Parcelable {

    /**
     * Android looks up CREATOR reflectively on the parceled object's class. A TripStepFlightDto
     * written that way is rebuilt here with its flight fields, not by the base CREATOR.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripStepFlightDto> = object : Parcelable.Creator<TripStepFlightDto> {
            override fun createFromParcel(source: Parcel): TripStepFlightDto = TripStepFlightDto(source)
            override fun newArray(size: Int): Array<TripStepFlightDto?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads the nine base fields in TripStepDto's order, then the flight fields. flightNumber uses
     * !! and throws if a null was written, while the other String? reads accept null. co2Kg reads
     * a presence int first, and reads a double only when that int is non-zero.
     */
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

        departure = AirportLocationDto.CREATOR.createFromParcel(source),
        arrival = AirportLocationDto.CREATOR.createFromParcel(source),
        flightNumber = source.readString()!!,
        seatNumber = source.readString(),
        fareClass = source.readString(),
        durationInMinutes = source.readInt(),
        operatingSupplierName = source.readString(),
        nightFlight = source.readInt() != 0,
        aircraft = source.readString(),
        co2Kg = if (source.readInt() != 0) source.readDouble() else null,
        fareCondition = source.readString()
    )

    /**
     * Writes the private copies instead of calling super.writeToParcel, so this base block must be
     * kept identical to TripStepDto's by hand.
     */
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

        departure.writeToParcel(dest, 0)
        arrival.writeToParcel(dest, 0)
        dest.writeString(flightNumber)
        dest.writeString(seatNumber)
        dest.writeString(fareClass)
        dest.writeInt(durationInMinutes)
        dest.writeString(operatingSupplierName)
        dest.writeInt(if (nightFlight) 1 else 0)
        dest.writeString(aircraft)
        // Parcel has no null double, so a flag goes first. For example, 12.5 is written as 1 then
        // 12.5, and null as a lone 0, matching the conditional read in the Parcel constructor.
        co2Kg?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: run { dest.writeInt(0) }
        dest.writeString(fareCondition)
    }
}
